/*
 * Turns GsonModule.providesGson into a Factory. On each get it resolves the builder and the type
 * adapter factory from their providers, then lets the module combine them.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvidesGsonFactory implements Factory<Gson> {
    private final GsonModule module;
    /**
     * The builder is resolved per get. If its provider returns the same instance each time,
     * repeated calls register the adapter factory on it again.
     */
    private final Provider<GsonBuilder> builderProvider;
    private final Provider<TypeAdapterFactory> factoryProvider;

    public GsonModule_ProvidesGsonFactory(GsonModule module, Provider<GsonBuilder> builderProvider, Provider<TypeAdapterFactory> factoryProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Gson get() {
        // The builder must be resolved before the module runs, because providesGson mutates it. A
        // null Gson would fail here with this message.
        return Preconditions.checkNotNull(module.providesGson(builderProvider.get(), factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(GsonModule module, Provider<GsonBuilder> builderProvider, Provider<TypeAdapterFactory> factoryProvider) {
        return new GsonModule_ProvidesGsonFactory(module, builderProvider, factoryProvider);
    }
}
