/*
 * Fills the four injectable fields of a PostSplashFragment from providers given at construction.
 * injectMembers asks each provider for a value on every call and writes it straight into the
 * fragment's package-visible fields. The static inject methods do the same for one field, using a
 * provider the caller passes in. Because each call asks the provider again, whether two fragments
 * get the same instance depends on how that provider is scoped.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class PostSplashFragment_MembersInjector implements MembersInjector<PostSplashFragment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers or a
   * static inject method runs.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider;

  public PostSplashFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mFirstLaunchPreferenceProvider = mFirstLaunchPreferenceProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Providers are not checked here, so a
   * null provider only fails, with a NullPointerException, when injection calls its get().
   */
  public static MembersInjector<PostSplashFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {  
      return new PostSplashFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider, mFirstLaunchPreferenceProvider);
  }

  @Override
  public void injectMembers(PostSplashFragment instance) {  
    // Rejects a null target before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, one get() per provider per call.
    instance.mNaviComponent = this.mNaviComponentProvider.get();
    instance.mNavigationManager = this.mNavigationManagerProvider.get();
    instance.mSession = this.mSessionProvider.get();
    instance.mFirstLaunchPreference = this.mFirstLaunchPreferenceProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check here, so a null instance ends in a plain
   * NullPointerException without the descriptive message.
   */
  public static void injectMNaviComponent(PostSplashFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(PostSplashFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(PostSplashFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMFirstLaunchPreference(PostSplashFragment instance, Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {
    instance.mFirstLaunchPreference = mFirstLaunchPreferenceProvider.get();
  }
}
