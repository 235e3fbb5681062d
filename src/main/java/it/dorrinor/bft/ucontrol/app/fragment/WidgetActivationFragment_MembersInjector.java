/*
 * Sets WidgetActivationFragment's five injected fields from Providers held in final fields. The
 * constructor, or the create factory, stores one provider per field. injectMembers checks the
 * target for null and then takes one value from each provider in a fixed order. The five static
 * inject methods each fill one field from a caller-supplied provider, for code that has no
 * injector instance.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismEasyListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class WidgetActivationFragment_MembersInjector implements MembersInjector<WidgetActivationFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<AutomatismEasyListAdapter> mListAdapterProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;

  /**
   * The providers are kept without validation. A null provider is only noticed when injection
   * calls its get.
   */
  public WidgetActivationFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<AutomatismEasyListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * Returns a new injector built from the same five providers, exposed through the MembersInjector
   * interface.
   */
  public static MembersInjector<WidgetActivationFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<AutomatismEasyListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    return new WidgetActivationFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mListAdapterProvider,
        mAdapterProvider,
        mSessionProvider);
  }

  @Override
  public void injectMembers(WidgetActivationFragment instance) {
    // The check comes first, so a null fragment triggers no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The list adapter comes from its own provider on each injection. Whether two fragments share
    // one adapter depends entirely on what that provider returns.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mListAdapter = mListAdapterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * The instance is not checked here. A null instance throws only when the field is written, after
   * get has run.
   */
  public static void injectMNaviComponent(WidgetActivationFragment instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(WidgetActivationFragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMListAdapter(WidgetActivationFragment instance,
      Provider<AutomatismEasyListAdapter> mListAdapterProvider) {
    instance.mListAdapter = mListAdapterProvider.get();
  }

  public static void injectMAdapter(WidgetActivationFragment instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(WidgetActivationFragment instance,
      Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
