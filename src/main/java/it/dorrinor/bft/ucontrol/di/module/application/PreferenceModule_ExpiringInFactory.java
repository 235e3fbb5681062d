/*
 * Exposes the "expiringIn" Long preference through the Factory interface. Each get resolves
 * RxSharedPreferences from its provider and asks PreferenceModule.expiringIn for the preference on
 * key "expiringIn".
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ExpiringInFactory implements Factory<Preference<Long>> {
    private final PreferenceModule module;
    private final Provider<RxSharedPreferences> rxPreferencesProvider;

    public PreferenceModule_ExpiringInFactory(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        this.module = module;
        this.rxPreferencesProvider = rxPreferencesProvider;
    }

    @Override
    public Preference<Long> get() {
        // The Preference object is only a handle to the key. Reading its value, and what it holds
        // when unset, happens later in whoever receives it.
        return Preconditions.checkNotNull(module.expiringIn(rxPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Preference<Long>> create(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        return new PreferenceModule_ExpiringInFactory(module, rxPreferencesProvider);
    }
}
