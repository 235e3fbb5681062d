/*
 * Exposes the "FCMToken" String preference through the Factory interface. Each get resolves
 * RxSharedPreferences and asks PreferenceModule.providesFCMToken for the handle on key "FCMToken".
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesFCMTokenFactory implements Factory<Preference<String>> {
    private final PreferenceModule module;
    private final Provider<RxSharedPreferences> rxPreferencesProvider;

    public PreferenceModule_ProvidesFCMTokenFactory(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        this.module = module;
        this.rxPreferencesProvider = rxPreferencesProvider;
    }

    @Override
    public Preference<String> get() {
        // The module returns the library's Preference for that key. A null would throw
        // NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.providesFCMToken(rxPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Preference<String>> create(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        return new PreferenceModule_ProvidesFCMTokenFactory(module, rxPreferencesProvider);
    }
}
