/*
 * Fills the navi component, navigation manager and session fields of a PairingStep2Fragment from
 * providers. The constructor or create stores the three providers. injectMembers then writes all
 * three fields in one call, and the static methods each write one field from a provider given per
 * call. Each provider is asked with get at the moment of injection, so nothing is cached between
 * injections.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

/**
 * Writes the fragment's package-visible fields directly, so it has to live in the fragment's
 * package.
 */
public final class PairingStep2Fragment_MembersInjector
    implements MembersInjector<PairingStep2Fragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  public PairingStep2Fragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<PairingStep2Fragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    return new PairingStep2Fragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(PairingStep2Fragment instance) {
    // Null is refused before any provider runs, with an exception that states the reason.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one provider throws, the fields after it in this order stay unassigned.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Single-field forms that let a caller inject fields one by one with its own provider.
   */
  public static void injectMNaviComponent(
      PairingStep2Fragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      PairingStep2Fragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      PairingStep2Fragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
