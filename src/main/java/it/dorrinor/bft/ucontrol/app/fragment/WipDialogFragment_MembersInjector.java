/*
 * Fills the four injectable fields of a WipDialogFragment from Dagger providers. The constructor
 * or the create factory captures the providers once. Each injectMembers call then asks every
 * provider for a value through get(), so whether two fragments share an instance depends on each
 * provider's scope. The static inject methods each set one field from a provider passed in, with
 * no injector instance needed.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class WipDialogFragment_MembersInjector implements MembersInjector<WipDialogFragment> {
  /**
   * Supplies mNaviComponent; get() is called at each injection, not when this injector is built.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * Supplies the value stored in the fragment's mAdapter field, which is typed as
   * UControlInterface.
   */
  private final Provider<UControlInterface> mAdapterProvider;

  /**
   * Supplies the rx preference that wraps a Repository, stored into mRepositoryPreference.
   */
  private final Provider<Preference<Repository>> mRepositoryPreferenceProvider;

  public WipDialogFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Preference<Repository>> mRepositoryPreferenceProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mRepositoryPreferenceProvider = mRepositoryPreferenceProvider;
  }

  /**
   * Only wraps the constructor and returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<WipDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Preference<Repository>> mRepositoryPreferenceProvider) {
    return new WipDialogFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mAdapterProvider,
        mRepositoryPreferenceProvider);
  }

  @Override
  public void injectMembers(WipDialogFragment instance) {
    // Checked before any provider is queried, so a null target fails with this message and no
    // get() call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields before it are already
    // set and the later ones keep their old values.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mRepositoryPreference = mRepositoryPreferenceProvider.get();
  }

  /**
   * Sets only mNaviComponent from the given provider; the three static methods below do the same
   * for their own field.
   */
  public static void injectMNaviComponent(
      WipDialogFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      WipDialogFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      WipDialogFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMRepositoryPreference(
      WipDialogFragment instance,
      Provider<Preference<Repository>> mRepositoryPreferenceProvider) {
    instance.mRepositoryPreference = mRepositoryPreferenceProvider.get();
  }
}
