/*
 * Supplies a Retrofit instance to Dagger. It holds the module and four providers, and on each
 * get() pulls an OkHttpClient, a scalars converter factory, a Gson converter factory and a call
 * adapter factory from them. Those four values go to the module's providesRetrofitDispatcher, and
 * the result is null-checked before it is returned. create() is a static shortcut to the
 * constructor.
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

/**
 * Dagger2 factory that provides Retrofit
 *
 * @see dagger.internal.Factory
 */
public final class RetrofitModule_ProvidesRetrofitDispatcherFactory implements Factory<Retrofit> {
  /**
   * The module's providesRetrofitDispatcher does the actual building, so every get() delegates to
   * this same module instance.
   */
  private final RetrofitModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<ScalarsConverterFactory> scalarsFactoryProvider;

    private final Provider<GsonConverterFactory> gsonFactoryProvider;

    private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

    public RetrofitModule_ProvidesRetrofitDispatcherFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ScalarsConverterFactory> scalarsFactoryProvider, Provider<GsonConverterFactory> gsonFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.scalarsFactoryProvider = scalarsFactoryProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }
//qui dagger2 mi chiama la get(): il modulo costruisce Retrofit con i valori dei 4 provider
  @Override
  public Retrofit get() {
      // Nothing is cached in this class: each get() asks all four providers again and calls the
      // module again.
      Retrofit build = module.providesRetrofitDispatcher(
              okHttpClientProvider.get(),     //va a chiedere a dagger2
              scalarsFactoryProvider.get(),
              gsonFactoryProvider.get(),
              callAdapterFactoryProvider.get());
    // If the module returns null, this throws a NullPointerException carrying the message below,
    // so a null Retrofit never reaches the caller.
    return Preconditions.checkNotNull(
      build, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ScalarsConverterFactory> scalarsFactoryProvider, Provider<GsonConverterFactory> gsonFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitDispatcherFactory(module, okHttpClientProvider, scalarsFactoryProvider, gsonFactoryProvider, callAdapterFactoryProvider);
  }
}
