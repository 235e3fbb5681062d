/*
 * Fills a LoginFragment's eight @Inject fields from Providers given at construction. The
 * constructor and create only store the providers. injectMembers then calls get on each provider
 * and assigns the result straight to the matching field, so those fields must stay non-private and
 * in this package. Each static inject method sets one field from a given provider and leaves the
 * other fields untouched.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<User> mUserProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * These two providers have the same type, so only their position in the constructor and create
   * arguments decides which token lands in which field. Swapping them would cross the Firebase and
   * Branch.io preferences with no compile error.
   */
  private final Provider<Preference<String>> mFirebaseTokenPreferenceProvider;

  private final Provider<Preference<String>> mBranchIoTokenPreferenceProvider;

  public LoginFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<User> mUserProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider,
      Provider<Preference<String>> mBranchIoTokenPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mUserProvider = mUserProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mActivityProvider = mActivityProvider;
    this.mFirebaseTokenPreferenceProvider = mFirebaseTokenPreferenceProvider;
    this.mBranchIoTokenPreferenceProvider = mBranchIoTokenPreferenceProvider;
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order; see the note above on
   * the two preference providers.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<User> mUserProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider,
      Provider<Preference<String>> mFirebaseTokenPreferenceProvider,
      Provider<Preference<String>> mBranchIoTokenPreferenceProvider) {
    return new LoginFragment_MembersInjector(
      mNaviComponentProvider, 
      mNavigationManagerProvider, 
      mUserProvider, 
      mAdapterProvider, 
      mSessionProvider, 
      mActivityProvider, 
      mFirebaseTokenPreferenceProvider, 
      mBranchIoTokenPreferenceProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null instance is rejected up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is reassigned on each call. Whether get returns a new or a shared object depends
    // on how each provider was built, not on this class.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
    instance.mBranchIoTokenPreference = mBranchIoTokenPreferenceProvider.get();
  }

  /**
   * Sets only mNaviComponent, calling the given provider once.
   */
  public static void injectMNaviComponent(
      LoginFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      LoginFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMUser(
      LoginFragment instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }

  public static void injectMAdapter(
      LoginFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      LoginFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMActivity(
      LoginFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMFirebaseTokenPreference(
      LoginFragment instance, Provider<Preference<String>> mFirebaseTokenPreferenceProvider) {
    instance.mFirebaseTokenPreference = mFirebaseTokenPreferenceProvider.get();
  }

  /**
   * Sets only mBranchIoTokenPreference. The caller must pass the Branch.io provider, because the
   * compiler cannot tell it apart from the Firebase one.
   */
  public static void injectMBranchIoTokenPreference(
      LoginFragment instance, Provider<Preference<String>> mBranchIoTokenPreferenceProvider) {
    instance.mBranchIoTokenPreference = mBranchIoTokenPreferenceProvider.get();
  }
}
