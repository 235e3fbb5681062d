/*
 * Builds a NavigationManager by pulling a Session from the supplied provider and passing it to
 * ActivityModule.providesNavigationManager.
 */
package it.dorrinor.bft.ucontrol.di.module.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class ActivityModule_ProvidesNavigationManagerFactory implements Factory<NavigationManager> {
    private final ActivityModule module;
    private final Provider<Session> sessionProvider;

    public ActivityModule_ProvidesNavigationManagerFactory(
            ActivityModule module, Provider<Session> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public NavigationManager get() {
        // Each call to get asks the provider for a Session and calls the module method again,
        // which creates a new manager. This class does no caching of its own. A null result raises
        // NullPointerException with the message.
        return Preconditions.checkNotNull(module.providesNavigationManager(sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NavigationManager> create(
            ActivityModule module, Provider<Session> sessionProvider) {
        return new ActivityModule_ProvidesNavigationManagerFactory(module, sessionProvider);
    }
}
