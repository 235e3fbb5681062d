/*
 * Sets LoginActivity's four @Inject fields, including the Boolean preference, from stored
 * Providers. The constructor, or create, keeps one provider per field. injectMembers rejects a
 * null activity, then calls get() on each provider in field order and writes each result into its
 * field. The static inject methods each set one field from a provider that is passed in, and leave
 * the other fields as they are.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider;

  public LoginActivity_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mFirstLaunchPreferenceProvider = mFirstLaunchPreferenceProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Null is rejected with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get() calls run here in field order, so if one provider throws, the fields after it stay
    // unset. Each injection may receive new or shared objects, depending on how each one is bound.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mFirstLaunchPreference = mFirstLaunchPreferenceProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {
      return new LoginActivity_MembersInjector(
          mNaviComponentProvider,
          mNavigationManagerProvider,
          mSessionProvider,
          mFirstLaunchPreferenceProvider);
  }

  public static void injectMNaviComponent(LoginActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(LoginActivity instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(LoginActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets only the preference field, and the other three fields keep whatever they already held.
   */
  public static void injectMFirstLaunchPreference(LoginActivity instance, Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {
    instance.mFirstLaunchPreference = mFirstLaunchPreferenceProvider.get();
  }
}
