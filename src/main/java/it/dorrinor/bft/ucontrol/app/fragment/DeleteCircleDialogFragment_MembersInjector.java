/*
 * Fills the four injectable fields of a DeleteCircleDialogFragment from providers held since
 * construction. The injector is built once through create or the constructor, and injectMembers is
 * then called for each fragment: it calls get on every provider and writes the results straight
 * into the fragment's package-visible fields. The static inject methods set one field each from a
 * provider passed in. No values are kept here, so each injection asks the providers anew.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class DeleteCircleDialogFragment_MembersInjector implements MembersInjector<DeleteCircleDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  /**
   * Keeps the providers as given. A null provider is not detected until its get is called.
   */
  public DeleteCircleDialogFragment_MembersInjector(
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
   * Static factory taking the providers in the same order as the constructor. It returns the
   * injector as its interface type.
   */
  public static MembersInjector<DeleteCircleDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {  
      return new DeleteCircleDialogFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(DeleteCircleDialogFragment instance) {
    // Fails fast on a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. If a provider throws partway, the earlier fields are set
    // and the later ones are left null.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets just one field. These helpers skip the null check that injectMembers does, so a null
   * instance throws at the assignment.
   */
  public static void injectMNaviComponent(DeleteCircleDialogFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(DeleteCircleDialogFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(DeleteCircleDialogFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(DeleteCircleDialogFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
