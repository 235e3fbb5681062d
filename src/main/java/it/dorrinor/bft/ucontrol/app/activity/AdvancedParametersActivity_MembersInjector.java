/*
 * Fills the activity's three @Inject fields from providers supplied when the injector is built.
 * injectMembers sets all three at once, and the static helpers set one field each from a provider
 * passed in by the caller.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class AdvancedParametersActivity_MembersInjector
    implements MembersInjector<AdvancedParametersActivity> {
  /**
   * Held providers; each injection calls get() again, so whether instances are shared across
   * activities depends on how the component scopes these bindings.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;

  public AdvancedParametersActivity_MembersInjector(Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<AdvancedParametersActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider) {
    return new AdvancedParametersActivity_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
  }

  /**
   * BaseActivity reaches this through component.inject(this) before the framework's onCreate,
   * which is why the fields can be used in the subclass onCreate.
   */
  @Override
  public void injectMembers(AdvancedParametersActivity instance) {
    // Fails fast with an explicit message instead of a bare dereference error on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets one field from the given provider without any null check; a null instance throws on the
   * assignment.
   */
  public static void injectMNaviComponent(
      AdvancedParametersActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      AdvancedParametersActivity instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(
      AdvancedParametersActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
