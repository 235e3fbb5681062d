/*
 * Sets the three injected fields of an ErrorNewAutomatismFragment from Dagger providers. The
 * injector holds one Provider per field. injectMembers pulls a value from each provider on every
 * call, while the static inject methods set a single field from a given provider without needing
 * an injector instance.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class ErrorNewAutomatismFragment_MembersInjector
    implements MembersInjector<ErrorNewAutomatismFragment> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<Session> mSessionProvider;

  /**
   * Providers are kept rather than their values, so each injectMembers call asks them again.
   */
  public ErrorNewAutomatismFragment_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<ErrorNewAutomatismFragment> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider) {
    return new ErrorNewAutomatismFragment_MembersInjector(
        mNavigationManagerProvider, mNaviComponentProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(ErrorNewAutomatismFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay non-private and in this package.
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMNavigationManager(
      ErrorNewAutomatismFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMNaviComponent(
      ErrorNewAutomatismFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMSession(
      ErrorNewAutomatismFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
