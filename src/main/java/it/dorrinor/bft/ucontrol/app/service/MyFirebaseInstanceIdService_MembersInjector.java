/*
 * Dagger member injector that fills the service's FCM token preference field from a provider,
 * either through the MembersInjector interface or through the static helper.
 */
package it.dorrinor.bft.ucontrol.app.service;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIdService_MembersInjector
    implements MembersInjector<MyFirebaseInstanceIdService> {
  private final Provider<Preference<String>> mFCMTokenPreferenceProvider;

  public MyFirebaseInstanceIdService_MembersInjector(
      Provider<Preference<String>> mFCMTokenPreferenceProvider) {
    this.mFCMTokenPreferenceProvider = mFCMTokenPreferenceProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIdService> create(
      Provider<Preference<String>> mFCMTokenPreferenceProvider) {
    return new MyFirebaseInstanceIdService_MembersInjector(mFCMTokenPreferenceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIdService instance) {
    // A null instance fails at once with a message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFCMTokenPreference = mFCMTokenPreferenceProvider.get();
  }

  public static void injectMFCMTokenPreference(
      MyFirebaseInstanceIdService instance,
      Provider<Preference<String>> mFCMTokenPreferenceProvider) {
    // Unlike injectMembers, this helper does no null check, and each call asks the provider for a
    // value again.
    instance.mFCMTokenPreference = mFCMTokenPreferenceProvider.get();
  }
}
