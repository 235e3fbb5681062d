/*
 * Fills the four injectable fields of a DeleteScenarioDialogFragment from providers held since
 * construction. The injector is built once through create or the constructor, and injectMembers is
 * called per fragment: it calls get on each provider and writes the results into the fragment's
 * package-visible fields. The static inject methods set a single field each from a provider passed
 * in. No values are stored here, so every injection asks the providers again.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class DeleteScenarioDialogFragment_MembersInjector implements MembersInjector<DeleteScenarioDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  /**
   * Stores the providers unchecked. A null provider only fails when its get is called.
   */
  public DeleteScenarioDialogFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order. It returns the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<DeleteScenarioDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {  
      return new DeleteScenarioDialogFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(DeleteScenarioDialogFragment instance) {
    // Throws before any provider is asked, so a null fragment never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. A provider that throws leaves the earlier fields set and
    // the later ones null.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets one field only. Unlike injectMembers, these helpers do not check the instance for null,
   * so a null fragment throws at the assignment.
   */
  public static void injectMNaviComponent(DeleteScenarioDialogFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(DeleteScenarioDialogFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(DeleteScenarioDialogFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(DeleteScenarioDialogFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
