/*
 * Assigns the five injected fields of CheckPasswordForAutomatismTransferDialogFragment through
 * Dagger's MembersInjector contract. Three of them are the navi component, navigation manager and
 * API adapter, which the other password dialog also receives; the other two are the activity and
 * the session. The Providers are kept from construction. injectMembers reads each one once per
 * call and writes the matching field. The two static helpers each set one field from a Provider
 * passed in by the caller.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class CheckPasswordForAutomatismTransferDialogFragment_MembersInjector implements MembersInjector<CheckPasswordForAutomatismTransferDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Activity> mActivityProvider;
  private final Provider<Session> mSessionProvider;

  public CheckPasswordForAutomatismTransferDialogFragment_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Activity> mActivityProvider, Provider<Session> mSessionProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mActivityProvider = mActivityProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<CheckPasswordForAutomatismTransferDialogFragment> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider, Provider<Activity> mActivityProvider, Provider<Session> mSessionProvider) {  
      return new CheckPasswordForAutomatismTransferDialogFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mActivityProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(CheckPasswordForAutomatismTransferDialogFragment instance) {  
    // A null target fails at once with a NullPointerException, before any Provider.get call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so whether two fragments share an instance depends on how each
    // Provider is scoped.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets mActivity only and leaves the other fields untouched. The instance is dereferenced
   * without a check, so it must be non-null.
   */
  public static void injectMActivity(CheckPasswordForAutomatismTransferDialogFragment instance, Provider<Activity> mActivityProvider) {  
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Same single-field pattern as the helper above, applied to mSession.
   */
  public static void injectMSession(CheckPasswordForAutomatismTransferDialogFragment instance, Provider<Session> mSessionProvider) {  
    instance.mSession = mSessionProvider.get();
  }
}
