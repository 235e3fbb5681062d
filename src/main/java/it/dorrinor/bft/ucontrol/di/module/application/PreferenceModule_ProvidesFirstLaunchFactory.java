/*
 * Exposes the "firstLaunch" Boolean preference through the Factory interface. Each get resolves
 * RxSharedPreferences and asks PreferenceModule.providesFirstLaunch for the handle, which reads
 * true on a fresh install.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesFirstLaunchFactory implements Factory<Preference<Boolean>> {
    private final PreferenceModule module;
    private final Provider<RxSharedPreferences> rxPreferencesProvider;

    public PreferenceModule_ProvidesFirstLaunchFactory(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        this.module = module;
        this.rxPreferencesProvider = rxPreferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // Stays true until a consumer stores false on the returned handle. Nothing in this factory
        // or the module writes it.
        return Preconditions.checkNotNull(module.providesFirstLaunch(rxPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Preference<Boolean>> create(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        return new PreferenceModule_ProvidesFirstLaunchFactory(module, rxPreferencesProvider);
    }
}
