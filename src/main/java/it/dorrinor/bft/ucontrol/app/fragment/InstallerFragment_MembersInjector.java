/*
 * Fills the four injected fields of an InstallerFragment from providers kept since construction.
 * injectMembers calls each provider once per call and assigns the results directly, overwriting
 * earlier values. The static per-field methods let a caller set one field from its own provider
 * without building an injector.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class InstallerFragment_MembersInjector implements MembersInjector<InstallerFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;

  /**
   * Parameters follow the order of the provider fields, not InstallerFragment's declaration order,
   * so callers must pass mAdapterProvider before mSessionProvider.
   */
  public InstallerFragment_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<InstallerFragment> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Session> mSessionProvider) {
    return new InstallerFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(InstallerFragment instance) {
    // The null check runs before any provider is called, so a null fragment triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values come from get() at injection time, so a fragment injected later may receive a
    // different object, depending on the provider.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Only mNaviComponent is written, and the other three fields keep whatever they held.
   */
  public static void injectMNaviComponent(InstallerFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(InstallerFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(InstallerFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(InstallerFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
