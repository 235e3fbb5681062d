/*
 * Exposes ApplicationModule's production flag through the Factory interface by calling
 * providesIsProduction on every get.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIsProductionFactory implements Factory<Boolean> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesIsProductionFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        // A primitive boolean always boxes to a non-null Boolean, so this null check can never
        // throw here.
        return Preconditions.checkNotNull(module.providesIsProduction(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(ApplicationModule module) {
        return new ApplicationModule_ProvidesIsProductionFactory(module);
    }
}
