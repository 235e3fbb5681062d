/*
 * Supplies the Retrofit instance named "automatism" by resolving five inputs from their providers
 * and passing them to RetrofitModule.providesRetrofitAutomatism. Unlike the api factory, it also
 * takes the base URL as a String provider. The module derives its own client from the supplied
 * OkHttpClient by dropping AuthInterceptor. Each get() repeats every provider lookup and builds a
 * new Retrofit, since this class keeps no result.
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

public final class RetrofitModule_ProvidesRetrofitAutomatismFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The client here serves only as a template: the module builds a copy from it and leaves the
   * instance this provider returns unchanged.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ScalarsConverterFactory> scalarsFactoryProvider;

  private final Provider<GsonConverterFactory> gsonFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Yields the base URL, and a value without a trailing slash makes Retrofit's builder throw
   * IllegalArgumentException during get().
   */
  private final Provider<String> baseAutomatismUrlProvider;

  public RetrofitModule_ProvidesRetrofitAutomatismFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ScalarsConverterFactory> scalarsFactoryProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<String> baseAutomatismUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.scalarsFactoryProvider = scalarsFactoryProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.baseAutomatismUrlProvider = baseAutomatismUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the URL provider is asked last, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRetrofitAutomatism(okHttpClientProvider.get(), scalarsFactoryProvider.get(), gsonFactoryProvider.get(), callAdapterFactoryProvider.get(), baseAutomatismUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ScalarsConverterFactory> scalarsFactoryProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<String> baseAutomatismUrlProvider) {
    return new RetrofitModule_ProvidesRetrofitAutomatismFactory(module, okHttpClientProvider, scalarsFactoryProvider, gsonFactoryProvider, callAdapterFactoryProvider, baseAutomatismUrlProvider);
  }
}
