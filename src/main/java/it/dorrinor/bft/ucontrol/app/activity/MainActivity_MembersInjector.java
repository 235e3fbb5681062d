/*
 * Fills MainActivity's injected fields from one Provider per field. The constructor, or create,
 * captures the eight providers; injectMembers then calls get() on each in field order and assigns
 * the result, after rejecting a null activity. The static inject methods each set a single field
 * from a provider passed in and need no instance of this class. Whether get() returns a shared or
 * a fresh object depends on the providers supplied.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them for the current
   * objects.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;
  private final Provider<User> mUserProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Preference<String>> mBranchIoTokenPreferenceProvider;
  private final Provider<Preference<Boolean>> mFirstLandPreferenceProvider;
  private final Provider<Preference<Boolean>> mNeedsGeofencePreferenceProvider;

  public MainActivity_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Preference<String>> mBranchIoTokenPreferenceProvider,
      Provider<Preference<Boolean>> mFirstLandPreferenceProvider,
      Provider<Preference<Boolean>> mNeedsGeofencePreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mUserProvider = mUserProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mBranchIoTokenPreferenceProvider = mBranchIoTokenPreferenceProvider;
    this.mFirstLandPreferenceProvider = mFirstLandPreferenceProvider;
    this.mNeedsGeofencePreferenceProvider = mNeedsGeofencePreferenceProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Preference<String>> mBranchIoTokenPreferenceProvider,
      Provider<Preference<Boolean>> mFirstLandPreferenceProvider,
      Provider<Preference<Boolean>> mNeedsGeofencePreferenceProvider) {
    return new MainActivity_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mSessionProvider,
        mUserProvider,
        mAdapterProvider,
        mBranchIoTokenPreferenceProvider,
        mFirstLandPreferenceProvider,
        mNeedsGeofencePreferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails fast with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order; if a provider throws, the earlier fields stay set and
    // the later ones are untouched.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mBranchIoTokenPreference = mBranchIoTokenPreferenceProvider.get();
    instance.mFirstLandPreference = mFirstLandPreferenceProvider.get();
    instance.mNeedsGeofencePreference = mNeedsGeofencePreferenceProvider.get();
  }

  /**
   * Sets only this field. Unlike injectMembers there is no explicit null check, so a null instance
   * fails on the field write.
   */
  public static void injectMNaviComponent(MainActivity instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(MainActivity instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(MainActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMUser(MainActivity instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }

  public static void injectMAdapter(MainActivity instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMBranchIoTokenPreference(MainActivity instance,
      Provider<Preference<String>> mBranchIoTokenPreferenceProvider) {
    instance.mBranchIoTokenPreference = mBranchIoTokenPreferenceProvider.get();
  }

  public static void injectMFirstLandPreference(MainActivity instance,
      Provider<Preference<Boolean>> mFirstLandPreferenceProvider) {
    instance.mFirstLandPreference = mFirstLandPreferenceProvider.get();
  }

  public static void injectMNeedsGeofencePreference(MainActivity instance,
      Provider<Preference<Boolean>> mNeedsGeofencePreferenceProvider) {
    instance.mNeedsGeofencePreference = mNeedsGeofencePreferenceProvider.get();
  }
}
