/*
 * Fills the five injected fields of an HourGlassFragment from Dagger providers. A component builds
 * the injector through create or the constructor and later calls injectMembers with a live
 * fragment. Each call asks every provider once, so each provider's scope decides whether the
 * fragment gets a shared or a fresh instance. The static inject methods each set one field from a
 * provider passed in and do not use the stored ones.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import javax.inject.Provider;

public final class HourGlassFragment_MembersInjector
    implements MembersInjector<HourGlassFragment> {
  /**
   * The providers are stored as given and not checked here, so a null provider fails only when
   * injectMembers calls it.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<WifiScanInterface> mWifiAdapterProvider;

  public HourGlassFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<WifiScanInterface> mWifiAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mWifiAdapterProvider = mWifiAdapterProvider;
  }

  /**
   * Keeps no cache, so each call returns a separate injector typed only as MembersInjector.
   */
  public static MembersInjector<HourGlassFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<WifiScanInterface> mWifiAdapterProvider) {
    return new HourGlassFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mSessionProvider,
        mAdapterProvider,
        mWifiAdapterProvider);
  }

  @Override
  public void injectMembers(HourGlassFragment instance) {
    // A null fragment is rejected before any provider is asked, so no provider work happens for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order; if a provider throws, the earlier fields stay
    // set and the later ones keep their old values.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mWifiAdapter = mWifiAdapterProvider.get();
  }

  /**
   * Unlike injectMembers, these static methods do no null check on the fragment and read the
   * provider argument rather than a stored field; each writes exactly one field.
   */
  public static void injectMNaviComponent(
      HourGlassFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      HourGlassFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      HourGlassFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMAdapter(
      HourGlassFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMWifiAdapter(
      HourGlassFragment instance, Provider<WifiScanInterface> mWifiAdapterProvider) {
    instance.mWifiAdapter = mWifiAdapterProvider.get();
  }
}
