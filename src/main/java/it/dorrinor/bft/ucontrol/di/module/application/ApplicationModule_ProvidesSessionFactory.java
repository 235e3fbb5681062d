/*
 * Exposes ApplicationModule's Session binding through the Factory interface, asking the module for
 * a Session on each get.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.Session;

public final class ApplicationModule_ProvidesSessionFactory implements Factory<Session> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesSessionFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Session get() {
        // providesSession returns a new Session per call, so one shared instance exists only if
        // the caller keeps it.
        return Preconditions.checkNotNull(module.providesSession(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Session> create(ApplicationModule module) {
        return new ApplicationModule_ProvidesSessionFactory(module);
    }
}
