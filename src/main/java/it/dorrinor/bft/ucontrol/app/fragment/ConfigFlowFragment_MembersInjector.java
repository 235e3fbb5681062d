/*
 * Fills the six injectable fields of a ConfigFlowFragment from six javax.inject Providers, all
 * held since construction. injectMembers calls get() on each provider once per call and writes the
 * result straight into the fragment's fields, so those fields have to be visible from this
 * package. Whether repeated calls yield the same object depends on each provider's scope. The
 * static inject methods set one field at a time from a provider the caller passes in and keep no
 * state, and create is a plain factory for the constructor.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConfigFlowFragment_MembersInjector
    implements MembersInjector<ConfigFlowFragment> {
  /**
   * Each provider field is final and set once in the constructor; nothing here checks them for
   * null, so a null provider only fails with a NullPointerException when injection reaches it.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<WifiScanInterface> mWifiAdapterProvider;

  private final Provider<Preference<String>> mFCMTokenPreferenceProvider;

  public ConfigFlowFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<WifiScanInterface> mWifiAdapterProvider,
      Provider<Preference<String>> mFCMTokenPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mWifiAdapterProvider = mWifiAdapterProvider;
    this.mFCMTokenPreferenceProvider = mFCMTokenPreferenceProvider;
  }

  /**
   * Builds a new injector from the six providers, taken in the same order as the constructor; no
   * instance is cached between calls.
   */
  public static MembersInjector<ConfigFlowFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<WifiScanInterface> mWifiAdapterProvider,
      Provider<Preference<String>> mFCMTokenPreferenceProvider) {
    return new ConfigFlowFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mSessionProvider,
        mAdapterProvider,
        mWifiAdapterProvider,
        mFCMTokenPreferenceProvider);
  }

  @Override
  public void injectMembers(ConfigFlowFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; if a provider's get() throws, the fields assigned before
    // it stay set and the later ones keep their old values.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mWifiAdapter = mWifiAdapterProvider.get();
    instance.mFCMTokenPreference = mFCMTokenPreferenceProvider.get();
  }

  /**
   * These single-field setters have no null check: the provider is called first, and the write to
   * a null fragment then throws a NullPointerException.
   */
  public static void injectMNaviComponent(
      ConfigFlowFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      ConfigFlowFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      ConfigFlowFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMAdapter(
      ConfigFlowFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMWifiAdapter(
      ConfigFlowFragment instance, Provider<WifiScanInterface> mWifiAdapterProvider) {
    instance.mWifiAdapter = mWifiAdapterProvider.get();
  }

  public static void injectMFCMTokenPreference(
      ConfigFlowFragment instance, Provider<Preference<String>> mFCMTokenPreferenceProvider) {
    instance.mFCMTokenPreference = mFCMTokenPreferenceProvider.get();
  }
}
