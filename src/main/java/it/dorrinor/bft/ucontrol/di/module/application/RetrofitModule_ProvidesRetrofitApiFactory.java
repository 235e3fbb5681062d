/*
 * Supplies the Retrofit instance named "api". It resolves four inputs from their providers: the
 * OkHttpClient, the scalars and Gson converter factories and the call adapter factory. It hands
 * them to RetrofitModule.providesRetrofitApi, which reads the base URL from a string resource, so
 * only these four come from the graph. Nothing is cached here, so each get() resolves all four
 * providers and builds a new Retrofit.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitModule_ProvidesRetrofitApiFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The module method uses this client as it is, so requests pass through every interceptor the
   * client carries, AuthInterceptor included.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ScalarsConverterFactory> scalarsFactoryProvider;

  private final Provider<GsonConverterFactory> gsonFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public RetrofitModule_ProvidesRetrofitApiFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ScalarsConverterFactory> scalarsFactoryProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.scalarsFactoryProvider = scalarsFactoryProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked left to right in parameter order, and a null Retrofit throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRetrofitApi(okHttpClientProvider.get(), scalarsFactoryProvider.get(), gsonFactoryProvider.get(), callAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ScalarsConverterFactory> scalarsFactoryProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider, scalarsFactoryProvider, gsonFactoryProvider, callAdapterFactoryProvider);
  }
}
