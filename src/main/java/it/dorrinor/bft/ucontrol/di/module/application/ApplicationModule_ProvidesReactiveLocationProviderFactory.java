/*
 * Exposes ApplicationModule's location-provider binding through the Factory interface; the
 * constructor and create only store the module, and each get asks it for a provider.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class ApplicationModule_ProvidesReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesReactiveLocationProviderFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ReactiveLocationProvider get() {
        // Each call reaches providesReactiveLocationProvider, which builds a new instance every
        // time. A null result would throw NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(module.providesReactiveLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReactiveLocationProvider> create(ApplicationModule module) {
        return new ApplicationModule_ProvidesReactiveLocationProviderFactory(module);
    }
}
