/*
 * Supplies the four injectable fields of a ConfirmDeleteCircleSubjectDialogFragment from
 * javax.inject Providers held since construction. injectMembers checks the fragment for null, then
 * asks each provider for a value once and assigns it directly to the fragment's package-visible
 * fields. The static inject methods do the same for one field, using a provider given by the
 * caller, and keep no state. create just wraps the constructor.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConfirmDeleteCircleSubjectDialogFragment_MembersInjector
    implements MembersInjector<ConfirmDeleteCircleSubjectDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  public ConfirmDeleteCircleSubjectDialogFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<ConfirmDeleteCircleSubjectDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    // Returns a new injector on each call; no instance is cached.
    return new ConfirmDeleteCircleSubjectDialogFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(ConfirmDeleteCircleSubjectDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow a fixed order. A provider that throws leaves the earlier fields filled
    // and the later ones untouched. Every call asks each provider anew, so a second injection can
    // replace the objects the fragment already holds.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * There is no null check here: the provider is called first, and the write to a null fragment
   * then throws a NullPointerException.
   */
  public static void injectMNaviComponent(
      ConfirmDeleteCircleSubjectDialogFragment instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      ConfirmDeleteCircleSubjectDialogFragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      ConfirmDeleteCircleSubjectDialogFragment instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      ConfirmDeleteCircleSubjectDialogFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
