/*
 * Supplies AutomatismV2Fragment with six injected fields: the navigation component and manager,
 * the UControlInterface, the Session, the hosting Activity and a CircleSubjectListAdapter.
 * injectMembers reads each stored provider in turn and writes the value into the fragment's
 * package-visible field, so those fields must stay reachable from this package. The constructor
 * and create do no work beyond storing the providers. The static inject methods each set one field
 * from a provider the caller gives, independent of the stored ones.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class AutomatismV2Fragment_MembersInjector implements MembersInjector<AutomatismV2Fragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * Compared with AutomatismFragment's injector, this provider for the circle subject adapter is
   * the one extra dependency.
   */
  private final Provider<CircleSubjectListAdapter> mCirclesAdapterProvider;

  public AutomatismV2Fragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider,
      Provider<CircleSubjectListAdapter> mCirclesAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mActivityProvider = mActivityProvider;
    this.mCirclesAdapterProvider = mCirclesAdapterProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface. The arguments reach the constructor
   * in the same order they are received.
   */
  public static MembersInjector<AutomatismV2Fragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Activity> mActivityProvider,
      Provider<CircleSubjectListAdapter> mCirclesAdapterProvider) {
    return new AutomatismV2Fragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mAdapterProvider,
        mSessionProvider,
        mActivityProvider,
        mCirclesAdapterProvider);
  }

  @Override
  public void injectMembers(AutomatismV2Fragment instance) {
    // Checked first, so no provider is asked for a value when there is no target to receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mActivity = mActivityProvider.get();
    // mCirclesAdapter is written last. If any earlier get throws, the adapter field stays as it
    // was before injection.
    instance.mCirclesAdapter = mCirclesAdapterProvider.get();
  }

  public static void injectMNaviComponent(
      AutomatismV2Fragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      AutomatismV2Fragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      AutomatismV2Fragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      AutomatismV2Fragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMActivity(
      AutomatismV2Fragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only the circle adapter field, calling get once. There is no null check, so a null
   * instance fails on the field write after get has already run.
   */
  public static void injectMCirclesAdapter(
      AutomatismV2Fragment instance,
      Provider<CircleSubjectListAdapter> mCirclesAdapterProvider) {
    instance.mCirclesAdapter = mCirclesAdapterProvider.get();
  }
}
