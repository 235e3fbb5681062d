/*
 * Injects six dependencies into AutomatismListFragment, including its list adapter and the User,
 * by reading one javax.inject provider per field when injectMembers is called. The constructor and
 * the static create factory only keep the providers, so one injector can serve many fragments.
 * Each call gets whatever the providers return at that moment. The static per-field methods each
 * perform one assignment from a provider the caller passes, for components that set members
 * individually.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class AutomatismListFragment_MembersInjector implements MembersInjector<AutomatismListFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * Supplies the AutomatismListAdapter that the fragment attaches to its RecyclerView in onStart
   * and detaches in onStop.
   */
  private final Provider<AutomatismListAdapter> mListAdapterProvider;

  /**
   * Supplies the UControlInterface that the fragment uses for automatism loads, geofence updates
   * and the profile edit.
   */
  private final Provider<UControlInterface> mAdapterProvider;

  /**
   * Supplies the Session whose app frame and new-automatism notifier the fragment subscribes to on
   * resume.
   */
  private final Provider<Session> mSessionProvider;

  private final Provider<User> mUserProvider;

  public AutomatismListFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<AutomatismListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mUserProvider = mUserProvider;
  }

  /**
   * Static factory that only forwards its six providers, in the same order, to the constructor.
   */
  public static MembersInjector<AutomatismListFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<AutomatismListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<User> mUserProvider) {
    return new AutomatismListFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mListAdapterProvider,
        mAdapterProvider,
        mSessionProvider,
        mUserProvider);
  }

  @Override
  public void injectMembers(AutomatismListFragment instance) {
    // Guards before any provider is read, so a null target gets this message rather than failing
    // partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    // Assignments follow the order shown. An exception from one get leaves every field after it
    // unset, while the fields before it are already written.
    instance.mListAdapter = mListAdapterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mUser = mUserProvider.get();
  }

  public static void injectMNaviComponent(
      AutomatismListFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      AutomatismListFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  /**
   * Sets only the list adapter. No other field is touched and the stored providers are not used.
   */
  public static void injectMListAdapter(
      AutomatismListFragment instance, Provider<AutomatismListAdapter> mListAdapterProvider) {
    instance.mListAdapter = mListAdapterProvider.get();
  }

  public static void injectMAdapter(
      AutomatismListFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      AutomatismListFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Like the other static setters, this skips the null guard of injectMembers, so a null instance
   * fails on the write after get has run.
   */
  public static void injectMUser(
      AutomatismListFragment instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }
}
