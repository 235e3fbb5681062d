/*
 * Fills the four @Inject fields of an AutomatismHolder from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers asks each provider for a value on every
 * call and assigns it, and each static inject method sets a single field the same way. Injection
 * must happen before setAutomatism or setAdmin, since those read the fields.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class AutomatismHolder_MembersInjector
    implements MembersInjector<AutomatismHolder> {
  private final Provider<UControlInterface> mAdapterProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<Preference<Boolean>> mHelpSeenPreferenceProvider;

  /**
   * Keeps the providers and asks them for nothing until injectMembers or a static inject method
   * runs.
   */
  public AutomatismHolder_MembersInjector(
      Provider<UControlInterface> mAdapterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Preference<Boolean>> mHelpSeenPreferenceProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mHelpSeenPreferenceProvider = mHelpSeenPreferenceProvider;
  }

  public static MembersInjector<AutomatismHolder> create(
      Provider<UControlInterface> mAdapterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Preference<Boolean>> mHelpSeenPreferenceProvider) {
    return new AutomatismHolder_MembersInjector(
        mAdapterProvider, mNavigationManagerProvider, mNaviComponentProvider, mHelpSeenPreferenceProvider);
  }

  @Override
  public void injectMembers(AutomatismHolder instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried in field order; whether get returns a shared or a new object
    // depends on how each provider is bound.
    instance.mAdapter = mAdapterProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mHelpSeenPreference = mHelpSeenPreferenceProvider.get();
  }

  /**
   * Each static method sets one field from its provider without checking the instance for null.
   */
  public static void injectMAdapter(AutomatismHolder instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMNavigationManager(AutomatismHolder instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMNaviComponent(AutomatismHolder instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMHelpSeenPreference(AutomatismHolder instance, Provider<Preference<Boolean>> mHelpSeenPreferenceProvider) {
    instance.mHelpSeenPreference = mHelpSeenPreferenceProvider.get();
  }
}
