/*
 * Fills the three injected fields of an AutomatismListAdapter from Dagger providers. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers asks
 * each provider once per call and writes the result into the adapter's package-visible fields. The
 * static inject methods each set one field from a provider the caller passes in. The provider's
 * scope decides whether several adapters share one instance.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class AutomatismListAdapter_MembersInjector implements MembersInjector<AutomatismListAdapter> {
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<FragmentComponent> mInjectorProvider;

  public AutomatismListAdapter_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<FragmentComponent> mInjectorProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mInjectorProvider = mInjectorProvider;
  }

  public static MembersInjector<AutomatismListAdapter> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<FragmentComponent> mInjectorProvider) {
    return new AutomatismListAdapter_MembersInjector(mNavigationManagerProvider, mAdapterProvider, mInjectorProvider);
  }

  @Override
  public void injectMembers(AutomatismListAdapter instance) {
    // A null target is rejected before any provider is asked, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. If a provider throws, the fields after it keep their
    // previous values.
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mInjector = mInjectorProvider.get();
  }

  /**
   * The single-field setters skip the null check. Because Java evaluates the right side of the
   * assignment first, a null instance fails only after get() has already run.
   */
  public static void injectMNavigationManager(AutomatismListAdapter instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(AutomatismListAdapter instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMInjector(AutomatismListAdapter instance,
      Provider<FragmentComponent> mInjectorProvider) {
    instance.mInjector = mInjectorProvider.get();
  }
}
