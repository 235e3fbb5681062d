/*
 * Fills RegisterActivity's injected navigation component, navigation manager and session from
 * Dagger providers. The providers are stored by the constructor or create, and values are fetched
 * only when injectMembers runs, which calls get() on each provider for every injection. The static
 * inject methods each assign a single field from a supplied provider.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;

  public RegisterActivity_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    return new RegisterActivity_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order navi component, navigation manager, session. Each get() may
    // build a new value or return a shared one, depending on how the provider is configured.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMNaviComponent(RegisterActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(RegisterActivity instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(RegisterActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
