/*
 * Fills the activity's three @Inject fields from providers given at construction. injectMembers
 * sets all three together, and the static helpers each set a single field from a provider passed
 * in by the caller.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  /**
   * Each injection calls get() again, so sharing of instances depends on how the component scopes
   * these bindings.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;

  public ChangePasswordActivity_MembersInjector(Provider<NaviComponent> mNaviComponentProvider,Provider<NavigationManager> mNavigationManagerProvider,Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    return new ChangePasswordActivity_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  /**
   * Reached from BaseActivity's component.inject(this) call, before the framework's onCreate, so
   * the subclass onCreate can rely on these fields.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Rejects a null target with an explicit message before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets one field only; unlike injectMembers it makes no null check on the instance.
   */
  public static void injectMNaviComponent(
      ChangePasswordActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      ChangePasswordActivity instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      ChangePasswordActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
