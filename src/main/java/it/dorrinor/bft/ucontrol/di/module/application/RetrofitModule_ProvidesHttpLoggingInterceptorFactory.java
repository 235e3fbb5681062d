/*
 * Supplies an HttpLoggingInterceptor by calling RetrofitModule.providesHttpLoggingInterceptor on
 * each get call. The static create method wraps the constructor.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached, so every get repeats the module call. A null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(RetrofitModule module) {
    return new RetrofitModule_ProvidesHttpLoggingInterceptorFactory(module);
  }
}
