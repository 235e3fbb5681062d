/*
 * Assigns TutorialDialogFragment's four injected fields: navigation manager, NaviComponent, API
 * interface and a Preference of Repository. The values come from Providers stored once at
 * construction, through the constructor or create. injectMembers rejects a null target and then
 * calls each provider's get exactly once. The static inject methods each set a single field from a
 * provider passed by the caller. WipDialogFragment declares fields of the same four types.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Repository;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class TutorialDialogFragment_MembersInjector implements MembersInjector<TutorialDialogFragment> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<UControlInterface> mAdapterProvider;
  /**
   * The field receives the Preference object itself, not a Repository. Any Repository value is
   * read later through that preference.
   */
  private final Provider<Preference<Repository>> mRepositoryPreferenceProvider;

  /**
   * Stores the providers unchecked; nothing is fetched until injection runs.
   */
  public TutorialDialogFragment_MembersInjector(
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
   * Equivalent to calling the constructor, but typed as MembersInjector.
   */
  public static MembersInjector<TutorialDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Preference<Repository>> mRepositoryPreferenceProvider) {
    return new TutorialDialogFragment_MembersInjector(
        mNaviComponentProvider,
        mNavigationManagerProvider,
        mAdapterProvider,
        mRepositoryPreferenceProvider);
  }

  @Override
  public void injectMembers(TutorialDialogFragment instance) {
    // The null check runs before any get, so an invalid target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers asks every provider again. Injecting the same fragment twice
    // therefore replaces all four fields with whatever the providers return the second time.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mRepositoryPreference = mRepositoryPreferenceProvider.get();
  }

  /**
   * No null check on instance here, unlike injectMembers.
   */
  public static void injectMNaviComponent(TutorialDialogFragment instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(TutorialDialogFragment instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(TutorialDialogFragment instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMRepositoryPreference(TutorialDialogFragment instance,
      Provider<Preference<Repository>> mRepositoryPreferenceProvider) {
    instance.mRepositoryPreference = mRepositoryPreferenceProvider.get();
  }
}
