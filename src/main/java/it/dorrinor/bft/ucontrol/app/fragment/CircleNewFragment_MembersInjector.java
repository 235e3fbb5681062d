/*
 * Fills the five injected fields of a CircleNewFragment from the providers given at construction.
 * injectMembers rejects a null instance, then calls get once on each provider and assigns the
 * result to the matching field. What each field receives therefore depends on that provider's
 * scope. The static inject methods set one field each from a provider the caller supplies, without
 * touching the stored ones.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class CircleNewFragment_MembersInjector implements MembersInjector<CircleNewFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;
  private final Provider<Activity> mActivityProvider;

  /**
   * Providers are stored as given and asked again on every injectMembers call.
   */
  public CircleNewFragment_MembersInjector(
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
   * Returns the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CircleNewFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider) {  
    return new CircleNewFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(CircleNewFragment instance) {  
    // The null check comes first, so no provider's get is called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows the provider order, with mActivity last, so a provider that throws leaves
    // the fields after it unset.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only mNaviComponent, using the provider passed as an argument; the static methods below
   * do the same for their own field.
   */
  public static void injectMNaviComponent(CircleNewFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(CircleNewFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(CircleNewFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(CircleNewFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMActivity(CircleNewFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
