/*
 * Supplies the single NavigationManager field of a CircleListAdapter from a Dagger provider.
 * injectMembers rejects a null adapter and then takes one value from the provider per call. The
 * static injectMNavigationManager does the same write for a provider the caller supplies, without
 * the null check.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;

import javax.inject.Provider;

public final class CircleListAdapter_MembersInjector implements MembersInjector<CircleListAdapter> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public CircleListAdapter_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<CircleListAdapter> create(
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new CircleListAdapter_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(CircleListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMNavigationManager(CircleListAdapter instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // A null instance here fails only after get() has already been called.
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }
}
