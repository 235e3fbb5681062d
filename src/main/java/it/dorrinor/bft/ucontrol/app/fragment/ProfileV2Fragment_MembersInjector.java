/*
 * Dagger member injector that fills the fragment's seven @Inject fields from providers. The
 * constructor, or create, stores one provider per field. injectMembers rejects a null fragment,
 * then calls each provider's get in declaration order, so every field is set on each injection.
 * The static per-field methods each set a single field from a given provider, for callers that
 * inject fields one at a time.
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

public final class ProfileV2Fragment_MembersInjector implements MembersInjector<ProfileV2Fragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call obtains its objects
   * through get at that moment.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<User> mUserProvider;

  private final Provider<Preference<String>> mFirebaseTokenPreferenceProvider;

  public ProfileV2Fragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mSessionProvider = mSessionProvider;
    this.mUserProvider = mUserProvider;
    this.mFirebaseTokenPreferenceProvider = mFirebaseTokenPreferenceProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor, in the same order as
   * the fields.
   */
  public static MembersInjector<ProfileV2Fragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    return new ProfileV2Fragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mAdapterProvider,
        mPicassoProvider,
        mSessionProvider,
        mUserProvider,
        mFirebaseTokenPreferenceProvider);
  }

  @Override
  public void injectMembers(ProfileV2Fragment instance) {
    // Fails fast with a clear message instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider's get throws, the earlier fields stay set
    // and the later ones keep their previous values.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
  }

  /**
   * Sets only mNaviComponent. The other static methods below do the same for their one field,
   * without the null check that injectMembers makes.
   */
  public static void injectMNaviComponent(ProfileV2Fragment instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(ProfileV2Fragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(ProfileV2Fragment instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPicasso(ProfileV2Fragment instance,
      Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMSession(ProfileV2Fragment instance,
      Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMUser(ProfileV2Fragment instance,
      Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }

  public static void injectMFirebaseTokenPreference(ProfileV2Fragment instance,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    // Like the others, this obtains the preference through get at call time; the fragment reads
    // its value only when logout is clicked.
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
  }
}
