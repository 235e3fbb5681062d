/*
 * Supplies a GsonBuilder by calling GsonModule.providesGsonBuilder on each get call. The static
 * create method wraps the constructor.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
    private final GsonModule module;

    public GsonModule_ProvidesGsonBuilderFactory(GsonModule module) {
        this.module = module;
    }

    @Override
    public GsonBuilder get() {
        // If the module method returns null, this throws a NullPointerException with the message
        // below instead of passing the null on.
        return Preconditions.checkNotNull(module.providesGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GsonBuilder> create(GsonModule module) {
        return new GsonModule_ProvidesGsonBuilderFactory(module);
    }
}
