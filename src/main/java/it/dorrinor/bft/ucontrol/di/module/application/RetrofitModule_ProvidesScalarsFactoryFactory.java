/*
 * Supplies ScalarsConverterFactory to Dagger by calling the module's providesScalarsFactory on
 * every get() and rejecting a null result. It has no other dependencies, so create() takes only
 * the module.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Dagger2 factory that provides the ScalarsConverterFactory
 *
 * @see dagger.internal.Factory
 */
public final class RetrofitModule_ProvidesScalarsFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesScalarsFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    // Each call reaches the module again because no value is kept here, and a null return throws
    // instead of being passed on.
    return Preconditions.checkNotNull(
        module.providesScalarsFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScalarsConverterFactory> create(RetrofitModule module) {
    return new RetrofitModule_ProvidesScalarsFactoryFactory(module);
  }
}
