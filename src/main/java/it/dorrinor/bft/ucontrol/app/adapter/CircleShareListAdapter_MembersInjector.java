/*
 * Supplies the NavigationManager field of a CircleShareListAdapter from a Dagger provider.
 * injectMembers checks the adapter for null, then asks the provider once per call, so the
 * provider's scope decides whether adapters share one manager. injectMNavigationManager writes the
 * same field from a provider the caller gives.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;

import javax.inject.Provider;

public final class CircleShareListAdapter_MembersInjector implements MembersInjector<CircleShareListAdapter> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public CircleShareListAdapter_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<CircleShareListAdapter> create(
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new CircleShareListAdapter_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(CircleShareListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMNavigationManager(CircleShareListAdapter instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // There is no null check here, so a null instance throws only after get() has been called.
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }
}
