/*
 * Supplies the Repository.Adapter by resolving a Gson instance from its provider and passing it to
 * PreferenceModule.providesRepositoryAdapter. The factory stores only the module and the Gson
 * provider, so each get() builds the adapter through the module again.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.Repository;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesRepositoryAdapterFactory implements Factory<Repository.Adapter> {
  private final PreferenceModule module;

  private final Provider<Gson> gsonProvider;

  public PreferenceModule_ProvidesRepositoryAdapterFactory(PreferenceModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Repository.Adapter get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providesRepositoryAdapter(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Repository.Adapter> create(PreferenceModule module,
      Provider<Gson> gsonProvider) {
    return new PreferenceModule_ProvidesRepositoryAdapterFactory(module, gsonProvider);
  }
}
