/*
 * Fills the three injected fields of a BaseCheckPasswordDialogFragment from providers given at
 * construction. injectMembers sets all three in one pass, calling get on each provider every time.
 * The static inject methods each set one field from a provider passed in, without needing an
 * injector instance.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class BaseCheckPasswordDialogFragment_MembersInjector implements MembersInjector<BaseCheckPasswordDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  public BaseCheckPasswordDialogFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BaseCheckPasswordDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider) {
      return new BaseCheckPasswordDialogFragment_MembersInjector(
          mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BaseCheckPasswordDialogFragment instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because get runs on every call, whether two fragments share an object depends on the
    // provider.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only mNaviComponent and leaves the other fields untouched. Unlike injectMembers, it does
   * no null check first.
   */
  public static void injectMNaviComponent(
      BaseCheckPasswordDialogFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      BaseCheckPasswordDialogFragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      BaseCheckPasswordDialogFragment instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
