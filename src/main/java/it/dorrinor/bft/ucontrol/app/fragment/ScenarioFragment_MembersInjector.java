/*
 * Fills the six injected fields of a ScenarioFragment from Providers. The providers are fixed when
 * the object is built, through the constructor or create, and injectMembers pulls one value from
 * each and writes it into the fragment's package-visible fields. The static inject methods do the
 * same for a single field, using a provider passed in.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismActionListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleShareListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ScenarioFragment_MembersInjector implements MembersInjector<ScenarioFragment> {
  private final Provider<AutomatismActionListAdapter> mActionListAdapterProvider;
  private final Provider<CircleShareListAdapter> mShareListAdapterProvider;
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;

  public ScenarioFragment_MembersInjector(
      Provider<AutomatismActionListAdapter> mActionListAdapterProvider,
      Provider<CircleShareListAdapter> mShareListAdapterProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    this.mActionListAdapterProvider = mActionListAdapterProvider;
    this.mShareListAdapterProvider = mShareListAdapterProvider;
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ScenarioFragment> create(
      Provider<AutomatismActionListAdapter> mActionListAdapterProvider,
      Provider<CircleShareListAdapter> mShareListAdapterProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    return new ScenarioFragment_MembersInjector(mActionListAdapterProvider, mShareListAdapterProvider, mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(ScenarioFragment instance) {
    // A null fragment is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether two fragments share an adapter or a session
    // depends on how those providers are scoped.
    instance.mActionListAdapter = mActionListAdapterProvider.get();
    instance.mShareListAdapter = mShareListAdapterProvider.get();
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * These helpers set one field each from the given provider. They skip the null check, so a null
   * instance raises the plain NullPointerException of the field access.
   */
  public static void injectMActionListAdapter(ScenarioFragment instance, Provider<AutomatismActionListAdapter> mActionListAdapterProvider) {
    instance.mActionListAdapter = mActionListAdapterProvider.get();
  }

  public static void injectMShareListAdapter(ScenarioFragment instance, Provider<CircleShareListAdapter> mShareListAdapterProvider) {
    instance.mShareListAdapter = mShareListAdapterProvider.get();
  }

  public static void injectMNaviComponent(ScenarioFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(ScenarioFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(ScenarioFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(ScenarioFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
