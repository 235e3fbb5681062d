/*
 * Fills the five @Inject fields of ForgotFragment from providers. The constructor, reached through
 * create, only stores the providers, and injectMembers then reads each one with get() and writes
 * the value into the fragment. Each static inject method sets a single field from the provider it
 * is given and needs no instance of this class.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ForgotFragment_MembersInjector implements MembersInjector<ForgotFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for values again;
   * whether get() returns the same object each time depends on the provider's scope.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<Activity> mActivityProvider;

  public ForgotFragment_MembersInjector(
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

  public static MembersInjector<ForgotFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider) {
    return new ForgotFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(ForgotFragment instance) {
    // The null check comes first, so no field is written on a null instance and the message names
    // the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order; if a provider's get() throws, the fields before it are
    // already set and the rest keep their old values.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails with a plain
   * NullPointerException at the assignment.
   */
  public static void injectMNaviComponent(
      ForgotFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      ForgotFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      ForgotFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(ForgotFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMActivity(ForgotFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
