/*
 * Supplies a preference holding a Repository, built by PreferenceModule.providesRepository from
 * two inputs: an RxSharedPreferences and a Repository.Adapter, each fetched from its own provider.
 * get() resolves both on every call and returns the module's result, so any reuse of instances
 * depends on the providers passed in, not on this class.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.Repository;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesRepositoryFactory implements Factory<Preference<Repository>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  private final Provider<Repository.Adapter> adapterProvider;

  public PreferenceModule_ProvidesRepositoryFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider,
      Provider<Repository.Adapter> adapterProvider) {
    this.module = module;
    this.rxPreferencesProvider = rxPreferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Preference<Repository> get() {
    // Java evaluates the arguments left to right, so the preferences provider is asked before the
    // adapter provider, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRepository(rxPreferencesProvider.get(), adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Repository>> create(PreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider,
      Provider<Repository.Adapter> adapterProvider) {
    return new PreferenceModule_ProvidesRepositoryFactory(module, rxPreferencesProvider, adapterProvider);
  }
}
