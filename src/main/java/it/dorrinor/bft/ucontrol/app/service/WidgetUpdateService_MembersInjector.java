/*
 * Dagger member injector that sets the widget service's UControlInterface field from a provider,
 * through injectMembers or the static injectMAdapter helper.
 */
package it.dorrinor.bft.ucontrol.app.service;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class WidgetUpdateService_MembersInjector
    implements MembersInjector<WidgetUpdateService> {
  private final Provider<UControlInterface> mAdapterProvider;

  public WidgetUpdateService_MembersInjector(Provider<UControlInterface> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<WidgetUpdateService> create(
      Provider<UControlInterface> mAdapterProvider) {
    return new WidgetUpdateService_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(WidgetUpdateService instance) {
    // A null instance throws with a message before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(
      WidgetUpdateService instance, Provider<UControlInterface> mAdapterProvider) {
    // This helper has no null check and asks the provider again on every call.
    instance.mAdapter = mAdapterProvider.get();
  }
}
