/*
 * Fills the four dependency fields of an AdvancedParametersFragment, acting as a Dagger
 * MembersInjector built on javax.inject providers. The constructor, or the static create factory,
 * only stores the providers. Nothing is resolved until injectMembers runs, and then each
 * provider's get is called once and its result written into the matching fragment field. The
 * static inject methods each do one of those assignments, using a provider the caller passes in,
 * for code that sets members one at a time.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class AdvancedParametersFragment_MembersInjector implements MembersInjector<AdvancedParametersFragment> {
  /**
   * The provider is held rather than its value, so each injection reads whatever the provider
   * returns at that moment.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  public AdvancedParametersFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<AdvancedParametersFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    return new AdvancedParametersFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(AdvancedParametersFragment instance) {
    // Checked before any field is written, so a null target fails without consulting a single
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These writes go straight into the fragment's fields, which is why those fields must stay
    // non-private and in this package. If a get throws, only the fields before it are set.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Same assignment as in injectMembers but with no null check. A null instance fails on the field
   * write, after get has already been called.
   */
  public static void injectMNaviComponent(
      AdvancedParametersFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      AdvancedParametersFragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      AdvancedParametersFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(
      AdvancedParametersFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
