/*
 * Fills the three @Inject fields of NewAutomatismTutorialActivity from the providers given to the
 * constructor or to create(). injectMembers sets all three at once, while each static inject
 * method sets one field on the instance it is given.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class NewAutomatismTutorialActivity_MembersInjector
    implements MembersInjector<NewAutomatismTutorialActivity> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  public NewAutomatismTutorialActivity_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * Same as calling the constructor, but hands the injector back as its interface type.
   */
  public static MembersInjector<NewAutomatismTutorialActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    return new NewAutomatismTutorialActivity_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(NewAutomatismTutorialActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two activities share an instance
    // depends on how each provider supplies it.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets only mNaviComponent and leaves the other fields as they are; the two methods below do the
   * same for their own field.
   */
  public static void injectMNaviComponent(
      NewAutomatismTutorialActivity instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      NewAutomatismTutorialActivity instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      NewAutomatismTutorialActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
