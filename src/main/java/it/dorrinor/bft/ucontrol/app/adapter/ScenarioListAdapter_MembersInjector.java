/*
 * Fills the two injected fields of ScenarioListAdapter from providers. injectMembers rejects a
 * null instance and then sets both fields, while the static helpers each set one field without
 * that check. Every call fetches a value from the provider, so whether instances are shared
 * depends on how the providers are scoped.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ScenarioListAdapter_MembersInjector
    implements MembersInjector<ScenarioListAdapter> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  public ScenarioListAdapter_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider) {  
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ScenarioListAdapter> create(Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider) {  
      return new ScenarioListAdapter_MembersInjector(mNavigationManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ScenarioListAdapter instance) {  
    if (instance == null) {
      // The null check gives a clear message instead of failing on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Writes the field directly, so a null instance fails with a plain NullPointerException rather
   * than the message used by injectMembers.
   */
  public static void injectMNavigationManager(ScenarioListAdapter instance, Provider<NavigationManager> mNavigationManagerProvider) {  
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(ScenarioListAdapter instance, Provider<UControlInterface> mAdapterProvider) {  
    instance.mAdapter = mAdapterProvider.get();
  }
}
