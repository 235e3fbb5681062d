/*
 * Fills the six injected fields of a ProfileFragment from providers supplied at construction.
 * injectMembers calls every provider once per call, so a provider that hands out new objects gives
 * each injection fresh instances. The static inject methods each set a single field from a given
 * provider.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<Session> mSessionProvider;
  private final Provider<User> mUserProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers or a static
   * inject method runs.
   */
  public ProfileFragment_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Picasso> mPicassoProvider, Provider<Session> mSessionProvider, Provider<User> mUserProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mSessionProvider = mSessionProvider;
    this.mUserProvider = mUserProvider;
  }

  /**
   * Only forwards to the constructor, in the same parameter order: NaviComponent,
   * NavigationManager, UControlInterface, Picasso, Session, User.
   */
  public static MembersInjector<ProfileFragment> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Picasso> mPicassoProvider, Provider<Session> mSessionProvider, Provider<User> mUserProvider) {
    return new ProfileFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mPicassoProvider, mSessionProvider, mUserProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The null check comes first, so a null fragment fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields must be set before onResume runs, because it uses mSession, mAdapter,
    // mNaviComponent and mUser without null checks.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mUser = mUserProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not check instance; a null instance fails on the
   * field write after the provider has already been called.
   */
  public static void injectMNaviComponent(ProfileFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(ProfileFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(ProfileFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPicasso(ProfileFragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMSession(ProfileFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMUser(ProfileFragment instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }
}
