/*
 * Dagger member injector for the messaging service. It sets the token preference and the session
 * fields from their providers, either together through injectMembers or one at a time through the
 * static helpers.
 */
package it.dorrinor.bft.ucontrol.app.service;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Preference<String>> mTokenPreferenceProvider;

  private final Provider<Session> mSessionProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<Preference<String>> mTokenPreferenceProvider, Provider<Session> mSessionProvider) {
    this.mTokenPreferenceProvider = mTokenPreferenceProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Preference<String>> mTokenPreferenceProvider, Provider<Session> mSessionProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mTokenPreferenceProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // A null instance is rejected with a NullPointerException that carries a message, before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. Each provider is asked once per injection, so the
    // provider decides whether the service gets a shared or a fresh object.
    instance.mTokenPreference = mTokenPreferenceProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMTokenPreference(
      MyFirebaseMessagingService instance, Provider<Preference<String>> mTokenPreferenceProvider) {
    // The static helpers skip the null check.
    instance.mTokenPreference = mTokenPreferenceProvider.get();
  }

  public static void injectMSession(
      MyFirebaseMessagingService instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
