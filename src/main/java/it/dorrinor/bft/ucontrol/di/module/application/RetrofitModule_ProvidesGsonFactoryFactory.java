/*
 * Supplies a GsonConverterFactory on each get call. It takes a Gson from the injected provider and
 * passes it to RetrofitModule.providesGsonFactory. The static create method wraps the constructor
 * and keeps both references.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvidesGsonFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesGsonFactoryFactory(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The provider is asked for a Gson before the module method runs. Nothing is cached here, and
    // a null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesGsonFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesGsonFactoryFactory(module, gsonProvider);
  }
}
