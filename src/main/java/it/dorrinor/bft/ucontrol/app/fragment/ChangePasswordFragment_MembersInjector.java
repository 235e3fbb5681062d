/*
 * Fills the six injected fields of a ChangePasswordFragment from providers given at construction.
 * The constructor and create take the providers in the same fixed order. injectMembers sets all
 * six in one pass. The static inject methods each set a single field from a provider passed in.
 * Values are fetched with get on every call and never stored by this class.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * One provider per injected field. The fields are final, so the sources stay fixed for the life
   * of the injector.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<User> mUserProvider;

  private final Provider<Preference<String>> mFirebaseTokenPreferenceProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mUserProvider = mUserProvider;
    this.mFirebaseTokenPreferenceProvider = mFirebaseTokenPreferenceProvider;
  }

  /**
   * Argument order matches the constructor. Each provider has a distinct type, so swapped
   * arguments fail to compile.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
      return new ChangePasswordFragment_MembersInjector(
          mNaviComponentProvider,
          mNavigationManagerProvider,
          mAdapterProvider,
          mSessionProvider,
          mUserProvider,
          mFirebaseTokenPreferenceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order of the provider fields. The token preference comes last, but the
    // fragment reads it only after a successful password change.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
  }

  /**
   * Each static method sets one field and leaves the rest untouched. Unlike injectMembers, none of
   * them checks for a null instance first.
   */
  public static void injectMNaviComponent(
      ChangePasswordFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      ChangePasswordFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      ChangePasswordFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      ChangePasswordFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMUser(
      ChangePasswordFragment instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }

  /**
   * Replaces only the token preference, which changePassword passes to logout on success.
   */
  public static void injectMFirebaseTokenPreference(
      ChangePasswordFragment instance,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
  }
}
