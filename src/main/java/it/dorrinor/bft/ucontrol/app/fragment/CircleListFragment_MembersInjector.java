/*
 * Fills the five injected fields of a CircleListFragment from the providers passed in at
 * construction. injectMembers rejects a null instance, then calls get once on each provider and
 * assigns each result to the matching field. Whether the fragment gets a shared or a fresh object
 * therefore depends on each provider. The static inject methods each set one field from a provider
 * supplied by the caller, without using the stored ones.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.CircleListAdapter;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<CircleListAdapter> mListAdapterProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<Session> mSessionProvider;

  /**
   * Each provider is kept for the life of the injector and asked again on every injectMembers
   * call.
   */
  public CircleListFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<CircleListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * Builds an injector exactly as the constructor does, but returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CircleListFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<CircleListAdapter> mListAdapterProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider) {  
    return new CircleListFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mListAdapterProvider, mAdapterProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {  
    // The null check runs before any provider is asked, so no provider is called for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if one provider's get throws, the fields after it stay
    // as they were.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mListAdapter = mListAdapterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets only mNaviComponent, calling get on the provider given as an argument; the static methods
   * below follow the same pattern for their own field.
   */
  public static void injectMNaviComponent(CircleListFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(CircleListFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMListAdapter(CircleListFragment instance, Provider<CircleListAdapter> mListAdapterProvider) {
    instance.mListAdapter = mListAdapterProvider.get();
  }

  public static void injectMAdapter(CircleListFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(CircleListFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
