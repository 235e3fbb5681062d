/*
 * Supplies a PostSplash2Fragment with its four injected fields: the navigation component, the
 * navigation manager, the session and the first-launch Boolean preference. The instance form keeps
 * one provider per field and fills all four in injectMembers. Each static method fills one field
 * from a provider passed in, calling get at that moment.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class PostSplash2Fragment_MembersInjector implements MembersInjector<PostSplash2Fragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  /**
   * The provider is typed only as Preference<Boolean>; the "firstLaunch" qualifier on the
   * fragment's field is not checked here. The caller of create must therefore pass the provider
   * bound under that name.
   */
  private final Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider;

  public PostSplash2Fragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mFirstLaunchPreferenceProvider = mFirstLaunchPreferenceProvider;
  }

  public static MembersInjector<PostSplash2Fragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {
    return new PostSplash2Fragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mSessionProvider,
        mFirstLaunchPreferenceProvider);
  }

  @Override
  public void injectMembers(PostSplash2Fragment instance) {
    // A null fragment fails before any get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows this order, so a throwing provider leaves the earlier fields set and the
    // later ones unchanged.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mFirstLaunchPreference = mFirstLaunchPreferenceProvider.get();
  }

  public static void injectMNaviComponent(
      PostSplash2Fragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      PostSplash2Fragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      PostSplash2Fragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Like the other static setters, it has no null check, so a null instance throws at the field
   * write.
   */
  public static void injectMFirstLaunchPreference(
      PostSplash2Fragment instance, Provider<Preference<Boolean>> mFirstLaunchPreferenceProvider) {
    instance.mFirstLaunchPreference = mFirstLaunchPreferenceProvider.get();
  }
}
