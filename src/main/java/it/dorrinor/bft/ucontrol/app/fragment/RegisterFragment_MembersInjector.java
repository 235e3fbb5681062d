/*
 * Fills the five @Inject fields of a RegisterFragment through Dagger's MembersInjector contract.
 * The providers are fixed when the injector is built, by the constructor or the create factory,
 * and injectMembers pulls one value from each and assigns it to the matching field. The static
 * inject methods do the same for a single field, for callers that set fields one at a time.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<User> mUserProvider;
  private final Provider<Session> mSessionProvider;

  public RegisterFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<User> mUserProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mUserProvider = mUserProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * Same as the constructor; the argument order must match it.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<User> mUserProvider,
      Provider<Session> mSessionProvider) {  
      return new RegisterFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mUserProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {  
    // Fails before any field is touched, so a null target never gets a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get call per field per injection; whether the same object comes back each time depends
    // on the provider, not on this class.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Single-field setters: each reads the given provider once and, unlike injectMembers, does no
   * null check on instance.
   */
  public static void injectMNaviComponent(RegisterFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(RegisterFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(RegisterFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMUser(RegisterFragment instance, Provider<User> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }

  public static void injectMSession(RegisterFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
