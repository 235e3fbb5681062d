/*
 * Supplies Retrofit's CallAdapter.Factory through RetrofitModule.providesCallAdapterFactory, which
 * creates a new RxThreadCallAdapter on every call.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvidesCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesCallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    // No providers are involved, so the only failure here is a null return, which throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapter.Factory> create(RetrofitModule module) {
    return new RetrofitModule_ProvidesCallAdapterFactoryFactory(module);
  }
}
