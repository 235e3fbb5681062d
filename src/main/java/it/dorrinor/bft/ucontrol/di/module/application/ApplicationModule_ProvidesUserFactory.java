/*
 * Builds a User on demand. Each get resolves the token, refresh-token and expiry preferences from
 * their providers and passes them, together with the unresolved adapter provider, to
 * ApplicationModule.providesUser. All five dependencies are fixed at construction, and create is a
 * static form of the constructor.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserFactory implements Factory<User> {
    private final ApplicationModule module;
    /**
     * Kept as a Provider and handed over without calling get, so creating a User never forces the
     * UControlInterface to be built.
     */
    private final Provider<UControlInterface> adapterProvider;
    private final Provider<Preference<String>> tokenProvider;
    private final Provider<Preference<String>> refreshTokenProvider;
    private final Provider<Preference<Long>> expiringInProvider;

    public ApplicationModule_ProvidesUserFactory(ApplicationModule module, Provider<UControlInterface> adapterProvider, Provider<Preference<String>> tokenProvider, Provider<Preference<String>> refreshTokenProvider, Provider<Preference<Long>> expiringInProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
        this.tokenProvider = tokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.expiringInProvider = expiringInProvider;
    }

    @Override
    public User get() {
        // Arguments must follow providesUser's order: adapter provider, token, refresh token,
        // expiry. Both token preferences are Preference<String>, so swapping them would compile
        // but mix up the tokens.
        return Preconditions.checkNotNull(module.providesUser(adapterProvider, tokenProvider.get(), refreshTokenProvider.get(), expiringInProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<User> create(ApplicationModule module, Provider<UControlInterface> adapterProvider, Provider<Preference<String>> tokenProvider, Provider<Preference<String>> refreshTokenProvider, Provider<Preference<Long>> expiringInProvider) {
        return new ApplicationModule_ProvidesUserFactory(module, adapterProvider, tokenProvider, refreshTokenProvider, expiringInProvider);
    }
}
