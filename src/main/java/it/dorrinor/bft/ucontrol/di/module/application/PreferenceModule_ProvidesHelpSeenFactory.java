/*
 * Supplies a Boolean preference to the graph: get() first resolves an RxSharedPreferences from its
 * provider, then passes it to PreferenceModule.providesHelpSeen and returns the result. Nothing is
 * cached here, so every get() repeats the provider lookup and the module call.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesHelpSeenFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public PreferenceModule_ProvidesHelpSeenFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    this.module = module;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(
        module.providesHelpSeen(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(PreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new PreferenceModule_ProvidesHelpSeenFactory(module, rxPreferencesProvider);
  }
}
