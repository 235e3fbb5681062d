/*
 * Sets the NaviComponent, NavigationManager and Session fields of PairingActivity from the
 * providers given at construction. injectMembers first rejects a null activity and then fills all
 * three fields in that order. The static methods each set one field from a provider passed in.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class PairingActivity_MembersInjector implements MembersInjector<PairingActivity> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  public PairingActivity_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * A factory that wraps the constructor and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<PairingActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    return new PairingActivity_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(PairingActivity instance) {
    // The check comes first, so no provider is touched when the argument is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting the same activity a second time replaces the
    // previous values.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance, so a null instance fails
   * with NullPointerException on the field write.
   */
  public static void injectMNaviComponent(
      PairingActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      PairingActivity instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      PairingActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
