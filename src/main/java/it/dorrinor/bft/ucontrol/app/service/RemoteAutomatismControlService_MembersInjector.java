/*
 * Dagger member injector that sets the service's UControlInterface field from a provider, through
 * injectMembers or the static injectMAdapter helper.
 */
package it.dorrinor.bft.ucontrol.app.service;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class RemoteAutomatismControlService_MembersInjector
    implements MembersInjector<RemoteAutomatismControlService> {
  private final Provider<UControlInterface> mAdapterProvider;

  public RemoteAutomatismControlService_MembersInjector(
      Provider<UControlInterface> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RemoteAutomatismControlService> create(
      Provider<UControlInterface> mAdapterProvider) {
    return new RemoteAutomatismControlService_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(RemoteAutomatismControlService instance) {
    // A null instance throws with a message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAdapter(
      RemoteAutomatismControlService instance,
      Provider<UControlInterface> mAdapterProvider) {
    // This helper has no null check, and a null instance fails on the field write.
    instance.mAdapter = mAdapterProvider.get();
  }
}
