/*
 * Fills NewAutomatismTutorialFragment's three @Inject fields for Dagger from the providers given
 * at construction. injectMembers calls get once on each provider and writes the results into the
 * fragment's package-visible fields. The static inject methods do the same for a single field at a
 * time. The fragment keeps whatever objects the providers returned at injection time; later
 * provider changes do not reach it.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class NewAutomatismTutorialFragment_MembersInjector implements MembersInjector<NewAutomatismTutorialFragment> {
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<Session> mSessionProvider;

  public NewAutomatismTutorialFragment_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<NewAutomatismTutorialFragment> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider) {
    return new NewAutomatismTutorialFragment_MembersInjector(
        mNavigationManagerProvider, mNaviComponentProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(NewAutomatismTutorialFragment instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. An exception from any provider leaves the fields after it
    // unset.
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Single-field injectors that take the provider as an argument and read it once.
   */
  public static void injectMNavigationManager(
      NewAutomatismTutorialFragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMNaviComponent(
      NewAutomatismTutorialFragment instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMSession(
      NewAutomatismTutorialFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
