/*
 * Fills the three @Inject fields of a ForgotActivity from providers given at construction.
 * injectMembers rejects a null activity and then takes one value from each provider in a fixed
 * order: navi component, navigation manager, session. The static inject methods each set a single
 * field from a provider passed in, and create only calls the constructor.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
  /**
   * Providers are stored rather than values, so every injection asks again, and the provider
   * decides between a new and a shared instance.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;

  public ForgotActivity_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;  
    this.mNavigationManagerProvider = mNavigationManagerProvider;  
    this.mSessionProvider = mSessionProvider;  
  }

  public static MembersInjector<ForgotActivity> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider) {  
      return new ForgotActivity_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(ForgotActivity instance) {  
    // The check runs before any provider is asked, so a null target leaves everything untouched.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mNaviComponent = mNaviComponentProvider.get();  
    instance.mNavigationManager = mNavigationManagerProvider.get();  
    instance.mSession = mSessionProvider.get();  
  }

  /**
   * Sets only this field, leaving the other injected fields as they were.
   */
  public static void injectMNaviComponent(ForgotActivity instance, Provider<NaviComponent> mNaviComponentProvider) {  
    instance.mNaviComponent = mNaviComponentProvider.get();  
  }

  public static void injectMNavigationManager(ForgotActivity instance, Provider<NavigationManager> mNavigationManagerProvider) {  
    instance.mNavigationManager = mNavigationManagerProvider.get();  
  }

  public static void injectMSession(ForgotActivity instance, Provider<Session> mSessionProvider) {  
    instance.mSession = mSessionProvider.get();  
  }
}
