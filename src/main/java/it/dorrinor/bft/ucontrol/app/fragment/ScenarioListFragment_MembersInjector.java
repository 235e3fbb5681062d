/*
 * Fills ScenarioListFragment's five injected fields from Providers. One Provider per field is
 * stored at construction, through the constructor or create. injectMembers calls get on each
 * provider once, so every injection takes whatever instance that provider returns at that moment.
 * The static inject methods set a single field from a supplied provider without needing an
 * injector instance.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.ScenarioListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ScenarioListFragment_MembersInjector implements MembersInjector<ScenarioListFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<ScenarioListAdapter> mListAdapterProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;

  /**
   * The providers are stored as given, with no null checks, so a null provider only fails later
   * inside injectMembers or a static inject method.
   */
  public ScenarioListFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ScenarioListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * A static factory that returns the same object as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ScenarioListFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ScenarioListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {
    return new ScenarioListFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mListAdapterProvider,
        mAdapterProvider,
        mSessionProvider);
  }

  @Override
  public void injectMembers(ScenarioListFragment instance) {
    // A null target is rejected before any provider is called, so no provider's get runs for a
    // null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are called in this fixed order, which differs from the order the fields are
    // declared in the fragment.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mListAdapter = mListAdapterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * These static setters do not check instance for null; passing null fails with a
   * NullPointerException at the field write, after the provider's get has already run.
   */
  public static void injectMNaviComponent(ScenarioListFragment instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(ScenarioListFragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMListAdapter(ScenarioListFragment instance,
      Provider<ScenarioListAdapter> mListAdapterProvider) {
    instance.mListAdapter = mListAdapterProvider.get();
  }

  public static void injectMAdapter(ScenarioListFragment instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(ScenarioListFragment instance,
      Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
