/*
 * Sets UControlApplication's injected API interface and user from providers. injectMembers rejects
 * a null instance and then fills both fields, while the two static helpers each fill one field
 * without that check; a value is fetched from its provider on every call.
 */
package it.dorrinor.bft.ucontrol.app.application;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class UControlApplication_MembersInjector
    implements MembersInjector<UControlApplication> {
  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<User> mUserProvider;

  public UControlApplication_MembersInjector(
      Provider<UControlInterface> mAdapterProvider, Provider<User> mUserProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mUserProvider = mUserProvider;
  }

  public static MembersInjector<UControlApplication> create(
      Provider<UControlInterface> mAdapterProvider, Provider<User> mUserProvider) {
    return new UControlApplication_MembersInjector(mAdapterProvider, mUserProvider);
  }

  @Override
  public void injectMembers(UControlApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
    // mUser must be set for the token refresh in onActivityStarted, which is skipped while it is
    // null.
    instance.mUser = mUserProvider.get();
  }

  public static void injectMAdapter(
      UControlApplication instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMUser(UControlApplication instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }
}
