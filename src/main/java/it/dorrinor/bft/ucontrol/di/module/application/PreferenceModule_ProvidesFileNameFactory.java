/*
 * Exposes the preferences file name through the Factory interface, calling
 * PreferenceModule.providesFileName on each get.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModule_ProvidesFileNameFactory implements Factory<String> {
    private final PreferenceModule module;

    public PreferenceModule_ProvidesFileNameFactory(PreferenceModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The module returns a fixed literal, so this check cannot fail as written.
        return Preconditions.checkNotNull(module.providesFileName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(PreferenceModule module) {
        return new PreferenceModule_ProvidesFileNameFactory(module);
    }
}
