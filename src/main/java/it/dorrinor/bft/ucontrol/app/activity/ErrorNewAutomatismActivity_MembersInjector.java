/*
 * Fills the three @Inject fields of an ErrorNewAutomatismActivity from providers given at
 * construction. injectMembers rejects a null activity, then takes one value from each provider in
 * the order navi component, navigation manager, session. The static inject methods each set one
 * field from a provider passed in, and create only calls the constructor.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class ErrorNewAutomatismActivity_MembersInjector implements MembersInjector<ErrorNewAutomatismActivity> {
  /**
   * Providers are stored rather than values, so each injection asks again, and the provider
   * decides whether the instance is new or shared.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;

  public ErrorNewAutomatismActivity_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;  
    this.mNavigationManagerProvider = mNavigationManagerProvider;  
    this.mSessionProvider = mSessionProvider;  
  }

  public static MembersInjector<ErrorNewAutomatismActivity> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider) {  
      return new ErrorNewAutomatismActivity_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(ErrorNewAutomatismActivity instance) {  
    // The check runs before any provider is asked, so a null target changes nothing.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mNaviComponent = mNaviComponentProvider.get();  
    instance.mNavigationManager = mNavigationManagerProvider.get();  
    instance.mSession = mSessionProvider.get();  
  }

  /**
   * Sets only this field; the activity's other injected fields stay as they were.
   */
  public static void injectMNaviComponent(ErrorNewAutomatismActivity instance, Provider<NaviComponent> mNaviComponentProvider) {  
    instance.mNaviComponent = mNaviComponentProvider.get();  
  }

  public static void injectMNavigationManager(ErrorNewAutomatismActivity instance, Provider<NavigationManager> mNavigationManagerProvider) {  
    instance.mNavigationManager = mNavigationManagerProvider.get();  
  }

  public static void injectMSession(ErrorNewAutomatismActivity instance, Provider<Session> mSessionProvider) {  
    instance.mSession = mSessionProvider.get();  
  }
}
