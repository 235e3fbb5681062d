/*
 * Fills the six injectable fields of a ConfirmOperationDialogFragment from six providers held
 * since construction. The injector is built once through create or the constructor, and
 * injectMembers is then called once per fragment: it pulls one value from each provider and
 * assigns it straight to the fragment's package-visible field. The static inject methods do the
 * same for a single field. Nothing is cached here, so every injection asks each provider again,
 * and whether fragments share a value depends on how each provider is bound.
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

/**
 * The providers are final and set once, so one injector can fill any number of fragments of this
 * type.
 */
public final class ConfirmOperationDialogFragment_MembersInjector implements MembersInjector<ConfirmOperationDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Preference<String>> mFCMTokenPreferenceProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<WifiScanInterface> mWifiAdapterProvider;

  /**
   * Stores the providers as given without checking them. A null provider is not caught here and
   * fails only when its get is called during injection.
   */
  public ConfirmOperationDialogFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Preference<String>> mFCMTokenPreferenceProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<WifiScanInterface> mWifiAdapterProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mFCMTokenPreferenceProvider = mFCMTokenPreferenceProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mWifiAdapterProvider = mWifiAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns the injector typed
   * as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ConfirmOperationDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Preference<String>> mFCMTokenPreferenceProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<WifiScanInterface> mWifiAdapterProvider) {  
      return new ConfirmOperationDialogFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mFCMTokenPreferenceProvider, mSessionProvider, mAdapterProvider, mWifiAdapterProvider);
  }

  @Override
  public void injectMembers(ConfirmOperationDialogFragment instance) {
    // Rejects a null fragment before any provider is asked. This way no provider is called for
    // nothing, and the failure names its cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order. If a provider throws, the fields before it are
    // already written and the later ones, such as mWifiAdapter, stay unset.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mFCMTokenPreference = mFCMTokenPreferenceProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mWifiAdapter = mWifiAdapterProvider.get();
  }

  /**
   * Sets only mNaviComponent. Unlike injectMembers, these single-field helpers do not check the
   * fragment for null, so a null instance throws at the assignment.
   */
  public static void injectMNaviComponent(ConfirmOperationDialogFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(ConfirmOperationDialogFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMFCMTokenPreference(ConfirmOperationDialogFragment instance, Provider<Preference<String>> mFCMTokenPreferenceProvider) {
    instance.mFCMTokenPreference = mFCMTokenPreferenceProvider.get();
  }

  public static void injectMSession(ConfirmOperationDialogFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMAdapter(ConfirmOperationDialogFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMWifiAdapter(ConfirmOperationDialogFragment instance, Provider<WifiScanInterface> mWifiAdapterProvider) {
    instance.mWifiAdapter = mWifiAdapterProvider.get();
  }
}
