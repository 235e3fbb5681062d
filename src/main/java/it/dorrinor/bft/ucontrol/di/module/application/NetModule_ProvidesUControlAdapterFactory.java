/*
 * Turns NetModule.providesUControlAdapter into a Factory. Each get resolves all six dependencies
 * from their providers, in the module method's parameter order, and returns the adapter the module
 * builds from them. The constructor and create only store the providers.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Retrofit;

public final class NetModule_ProvidesUControlAdapterFactory implements Factory<UControlInterface> {
    private final NetModule module;
    /**
     * The three Retrofit providers have the same type, so only their position in the constructor
     * and in create matches each one to api, dispatcher or automatism.
     */
    private final Provider<Retrofit> retrofitApiProvider;
    private final Provider<Retrofit> retrofitDispatcherProvider;
    private final Provider<Retrofit> retrofitAutomatismProvider;
    /**
     * Supplied by ApplicationModule's "production" binding. It unboxes when passed to the module,
     * so a null here would throw.
     */
    private final Provider<Boolean> isProductionProvider;
    private final Provider<ReactiveLocationProvider> locationProvider;
    private final Provider<Application> applicationProvider;

    public NetModule_ProvidesUControlAdapterFactory(NetModule module, Provider<Retrofit> retrofitApiProvider, Provider<Retrofit> retrofitDispatcherProvider, Provider<Retrofit> retrofitAutomatismProvider, Provider<Boolean> isProductionProvider, Provider<ReactiveLocationProvider> locationProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.retrofitApiProvider = retrofitApiProvider;
        this.retrofitDispatcherProvider = retrofitDispatcherProvider;
        this.retrofitAutomatismProvider = retrofitAutomatismProvider;
        this.isProductionProvider = isProductionProvider;
        this.locationProvider = locationProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UControlInterface get() {
        // Each get resolves every dependency anew and calls the module, which builds a new
        // ProdAdapter. Reuse of one adapter depends on whoever holds this factory.
        return Preconditions.checkNotNull(module.providesUControlAdapter(retrofitApiProvider.get(), retrofitDispatcherProvider.get(), retrofitAutomatismProvider.get(), isProductionProvider.get(), locationProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UControlInterface> create(NetModule module, Provider<Retrofit> retrofitApiProvider, Provider<Retrofit> retrofitDispatcherProvider, Provider<Retrofit> retrofitAutomatismProvider, Provider<Boolean> isProductionProvider, Provider<ReactiveLocationProvider> locationProvider, Provider<Application> applicationProvider) {
        return new NetModule_ProvidesUControlAdapterFactory(module, retrofitApiProvider, retrofitDispatcherProvider, retrofitAutomatismProvider, isProductionProvider, locationProvider, applicationProvider);
    }
}
