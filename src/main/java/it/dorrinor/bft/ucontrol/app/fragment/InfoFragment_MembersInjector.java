/*
 * Fills the five injected fields of an InfoFragment from providers given at construction. The
 * constructor and create keep one provider per field. injectMembers asks each provider for a value
 * and writes it straight into the fragment's package-visible field. Each static inject method does
 * the same for a single field, using a provider the caller passes in. Fields are written on every
 * call, so a second injection replaces the earlier values.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.FaqListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<Session> mSessionProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<FaqListAdapter> mListAdapterProvider;

  /**
   * Providers are only stored here. No value is fetched until injectMembers or a static inject
   * method calls get().
   */
  public InfoFragment_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider, Provider<UControlInterface> mAdapterProvider, Provider<FaqListAdapter> mListAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mListAdapterProvider = mListAdapterProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<Session> mSessionProvider, Provider<UControlInterface> mAdapterProvider, Provider<FaqListAdapter> mListAdapterProvider) {
    return new InfoFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider, mAdapterProvider, mListAdapterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether two fragments share an instance depends on the
    // provider passed in, not on this class.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mListAdapter = mListAdapterProvider.get();
  }

  /**
   * Sets only mNaviComponent and leaves the other four fields as they are, so a caller can inject
   * one field at a time.
   */
  public static void injectMNaviComponent(InfoFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(InfoFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMSession(InfoFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMAdapter(InfoFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMListAdapter(InfoFragment instance, Provider<FaqListAdapter> mListAdapterProvider) {
    instance.mListAdapter = mListAdapterProvider.get();
  }
}
