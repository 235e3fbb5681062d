/*
 * Gives an AutomatismFragment its five injected fields through Dagger's MembersInjector contract.
 * Besides the navigation component and manager, the UControlInterface and the Session, it also
 * supplies the hosting Activity. Construction, directly or through create, only stores the
 * providers. injectMembers then calls get on each one in turn and assigns the result. The static
 * per-field methods let a caller set a single member from a provider it supplies.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class AutomatismFragment_MembersInjector implements MembersInjector<AutomatismFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  /**
   * The Activity is taken from this provider at injection time, so the fragment keeps whichever
   * instance the binding returns at that moment.
   */
  private final Provider<Activity> mActivityProvider;

  public AutomatismFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mActivityProvider = mActivityProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<AutomatismFragment>, so callers depend only on
   * the interface. It does nothing beyond calling the constructor with the arguments in the same
   * order.
   */
  public static MembersInjector<AutomatismFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider) {
    return new AutomatismFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mAdapterProvider,
        mSessionProvider,
        mActivityProvider);
  }

  @Override
  public void injectMembers(AutomatismFragment instance) {
    // Throws before any provider is read, so a null fragment never triggers a provider's work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    // mActivity is assigned last. If an earlier get throws, the fragment is left with only the
    // fields before the failing one set.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMNaviComponent(
      AutomatismFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      AutomatismFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      AutomatismFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      AutomatismFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Unlike injectMembers there is no null guard here. Java evaluates get before the assignment's
   * null check, so the provider is still called when the instance is null.
   */
  public static void injectMActivity(
      AutomatismFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
