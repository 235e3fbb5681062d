/*
 * Supplies the OkHttpClient. get() resolves the logging and auth interceptors from their
 * providers, in that order, and passes them to RetrofitModule.providesOkHttpClient, which adds
 * auth before logging and sets the timeouts. The factory stores only its constructor arguments, so
 * every get() asks both providers again and builds a new client.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.api.AuthInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public RetrofitModule_ProvidesOkHttpClientFactory(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module throws NullPointerException here rather than reaching
    // Retrofit.
    return Preconditions.checkNotNull(
        module.providesOkHttpClient(httpLoggingInterceptorProvider.get(), authInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(module, httpLoggingInterceptorProvider, authInterceptorProvider);
  }
}
