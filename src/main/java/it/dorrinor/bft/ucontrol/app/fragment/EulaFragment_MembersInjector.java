/*
 * Sets the four injected fields of an EulaFragment from Dagger providers. Construction keeps one
 * Provider per field. injectMembers asks each provider for a value and writes it directly into the
 * matching field. The static inject methods do the same for one field at a time, without an
 * injector instance.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class EulaFragment_MembersInjector implements MembersInjector<EulaFragment> {
  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Session> mSessionProvider;

  /**
   * The parameter order here is navi component, navigation manager, session, adapter; create and
   * every caller must follow it, and it differs from the field declaration order without any
   * effect.
   */
  public EulaFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<EulaFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider) {
    return new EulaFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(EulaFragment instance) {
    // Null is rejected first, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so an unscoped provider can hand each fragment a fresh
    // object.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * The single-field setters skip the null check of injectMembers, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectMAdapter(
      EulaFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMNaviComponent(
      EulaFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      EulaFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(EulaFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
