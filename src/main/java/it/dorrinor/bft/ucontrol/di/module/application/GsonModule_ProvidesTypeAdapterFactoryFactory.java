/*
 * Exposes GsonModule's type adapter factory through the Factory interface, calling
 * providesTypeAdapterFactory on each get.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvidesTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
    private final GsonModule module;

    public GsonModule_ProvidesTypeAdapterFactoryFactory(GsonModule module) {
        this.module = module;
    }

    @Override
    public TypeAdapterFactory get() {
        // Every call goes through AutoValueAdapterFactory.create. A null result throws
        // NullPointerException here instead of reaching GsonModule.providesGson.
        return Preconditions.checkNotNull(module.providesTypeAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TypeAdapterFactory> create(GsonModule module) {
        return new GsonModule_ProvidesTypeAdapterFactoryFactory(module);
    }
}
