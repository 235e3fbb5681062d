/*
 * Supplies the NavigationManager field of a FaqListAdapter from a Dagger provider. injectMembers
 * rejects a null adapter with NullPointerException before touching the provider, then assigns one
 * value per call. injectMNavigationManager performs the same write for a provider the caller
 * gives.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;

import javax.inject.Provider;

public final class FaqListAdapter_MembersInjector implements MembersInjector<FaqListAdapter> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public FaqListAdapter_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<FaqListAdapter> create(
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new FaqListAdapter_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(FaqListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMNavigationManager(FaqListAdapter instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // Without the null check, a null instance throws only after get() has already run.
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }
}
