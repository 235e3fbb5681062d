/*
 * Fills PairingFailFragment's three @Inject fields for Dagger from providers stored at
 * construction. injectMembers rejects a null fragment, then calls get once on each provider and
 * writes the results into the fragment's fields. The static inject methods set one field at a time
 * from a provider passed in. Nothing is cached, so each injection asks the providers again.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class PairingFailFragment_MembersInjector implements MembersInjector<PairingFailFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;

  public PairingFailFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<PairingFailFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    return new PairingFailFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(PairingFailFragment instance) {
    // Fails before any provider is called, so a null fragment leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. If any provider throws, the fields after it remain unset.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Single-field injectors that read the given provider once and assign the result.
   */
  public static void injectMNaviComponent(
      PairingFailFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      PairingFailFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      PairingFailFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
