/*
 * Sets the fragment's seven @Inject fields from Providers supplied at construction. create() is a
 * static way to call that constructor. injectMembers rejects a null fragment before touching any
 * provider. It then calls get() on every provider once per call and assigns each result to its
 * field. The static inject methods each set one field from a Provider passed in the same call,
 * without using the stored providers.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.f2prateek.rx.preferences.Preference;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ProfileEditV2Fragment_MembersInjector implements MembersInjector<ProfileEditV2Fragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<User> mUserProvider;
  /**
   * The fragment's field carries the "FCMToken" qualifier, but this provider is typed only as
   * Preference<String>. Whoever builds the injector must pass the qualified one.
   */
  private final Provider<Preference<String>> mFirebaseTokenPreferenceProvider;

  public ProfileEditV2Fragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<User> mUserProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mUserProvider = mUserProvider;
    this.mFirebaseTokenPreferenceProvider = mFirebaseTokenPreferenceProvider;
  }

  public static MembersInjector<ProfileEditV2Fragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<User> mUserProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    return new ProfileEditV2Fragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mAdapterProvider,
        mSessionProvider,
        mPicassoProvider,
        mUserProvider,
        mFirebaseTokenPreferenceProvider);
  }

  @Override
  public void injectMembers(ProfileEditV2Fragment instance) {
    // The null check runs before any provider is used, so a null fragment causes no provider
    // lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew on each injection, so whether two fragments share an object depends on
    // how each provider is scoped.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
  }

  /**
   * Sets only this one field, fetching a fresh value from the given provider. The providers held
   * by this injector are not used.
   */
  public static void injectMNaviComponent(
      ProfileEditV2Fragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      ProfileEditV2Fragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      ProfileEditV2Fragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      ProfileEditV2Fragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMPicasso(
      ProfileEditV2Fragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMUser(
      ProfileEditV2Fragment instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }

  public static void injectMFirebaseTokenPreference(
      ProfileEditV2Fragment instance, Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
  }
}
