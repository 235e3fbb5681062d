/*
 * Fills the three @Inject fields of a DetailActivity from providers held since construction.
 * injectMembers takes one value from each provider on every call, in the order navi component,
 * navigation manager, session, and rejects a null activity. The static inject methods each set a
 * single field from a provider passed in. create is a factory that does the same as the
 * constructor.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks again, and whether it
   * gets a new or a shared instance is up to the provider.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;

  public DetailActivity_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;  
    this.mNavigationManagerProvider = mNavigationManagerProvider;  
    this.mSessionProvider = mSessionProvider;  
  }

  public static MembersInjector<DetailActivity> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider) {  
      return new DetailActivity_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {  
    // The check comes before any provider is asked, so a null target leaves every provider and
    // field untouched.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mNaviComponent = mNaviComponentProvider.get();  
    instance.mNavigationManager = mNavigationManagerProvider.get();  
    instance.mSession = mSessionProvider.get();  
  }

  /**
   * The static variants set one field from the given provider without needing an injector
   * instance; the other two fields are not touched.
   */
  public static void injectMNaviComponent(DetailActivity instance, Provider<NaviComponent> mNaviComponentProvider) {  
    instance.mNaviComponent = mNaviComponentProvider.get();  
  }

  public static void injectMNavigationManager(DetailActivity instance, Provider<NavigationManager> mNavigationManagerProvider) {  
    instance.mNavigationManager = mNavigationManagerProvider.get();  
  }

  public static void injectMSession(DetailActivity instance, Provider<Session> mSessionProvider) {  
    instance.mSession = mSessionProvider.get();  
  }
}
