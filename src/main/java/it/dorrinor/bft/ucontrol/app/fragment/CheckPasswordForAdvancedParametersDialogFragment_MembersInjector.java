/*
 * Fills a CheckPasswordForAdvancedParametersDialogFragment's injected fields through Dagger's
 * MembersInjector contract. The constructor and the static create method store one Provider per
 * field. Later, injectMembers asks each Provider for a value and assigns it to the matching field
 * of the instance it is given.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class CheckPasswordForAdvancedParametersDialogFragment_MembersInjector implements MembersInjector<CheckPasswordForAdvancedParametersDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;

  public CheckPasswordForAdvancedParametersDialogFragment_MembersInjector(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CheckPasswordForAdvancedParametersDialogFragment> create(Provider<NaviComponent> mNaviComponentProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UControlInterface> mAdapterProvider) {  
      return new CheckPasswordForAdvancedParametersDialogFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CheckPasswordForAdvancedParametersDialogFragment instance) {  
    // A null target is rejected with a NullPointerException before any Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call calls get on each Provider again, so injecting two fragments means
    // two get calls per Provider.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }
}
