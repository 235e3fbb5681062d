/*
 * Fills CircleFragment's seven injected fields, from the list adapter to the activity, through
 * Dagger's MembersInjector contract. The Providers are captured once at construction.
 * injectMembers takes one value from each Provider per call and assigns it to the matching field.
 * The static injectM helpers each assign a single field and leave the others as they were.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CircleSubjectListAdapter> mListAdapterProvider;
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;
  private final Provider<User> mUserProvider;
  private final Provider<Activity> mActivityProvider;

  public CircleFragment_MembersInjector(Provider<CircleSubjectListAdapter> mListAdapterProvider, Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Session> mSessionProvider, Provider<User> mUserProvider, Provider<Activity> mActivityProvider) {  
    this.mListAdapterProvider = mListAdapterProvider;
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mUserProvider = mUserProvider;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<CircleFragment> create(Provider<CircleSubjectListAdapter> mListAdapterProvider, Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Session> mSessionProvider, Provider<User> mUserProvider, Provider<Activity> mActivityProvider) {  
      return new CircleFragment_MembersInjector(mListAdapterProvider, mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider, mUserProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {  
    // Null targets are rejected before any Provider is used, so this case never leaves a fragment
    // half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every call, so whether instances are shared or new depends on how each Provider
    // is scoped.
    instance.mListAdapter = mListAdapterProvider.get();
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets mListAdapter alone. Like the other single-field helpers, it dereferences instance without
   * a null check and calls get on every call.
   */
  public static void injectMListAdapter(CircleFragment instance, Provider<CircleSubjectListAdapter> mListAdapterProvider) {  
    instance.mListAdapter = mListAdapterProvider.get();
  }

  public static void injectMNaviComponent(CircleFragment instance, Provider<NaviComponent> mNaviComponentProvider) {  
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(CircleFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {  
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(CircleFragment instance, Provider<UControlInterface> mAdapterProvider) {  
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Lets a caller replace only the session, for example with a different Provider, without
   * touching the other six fields.
   */
  public static void injectMSession(CircleFragment instance, Provider<Session> mSessionProvider) {  
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMUser(CircleFragment instance, Provider<User> mUserProvider) {  
    instance.mUser = mUserProvider.get();
  }

  /**
   * The last of the seven single-field helpers, one per Provider held above.
   */
  public static void injectMActivity(CircleFragment instance, Provider<Activity> mActivityProvider) {  
    instance.mActivity = mActivityProvider.get();
  }
}
