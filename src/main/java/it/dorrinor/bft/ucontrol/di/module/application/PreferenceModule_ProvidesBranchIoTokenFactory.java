/*
 * Exposes the "branchIoToken" String preference through the Factory interface. Each get resolves
 * RxSharedPreferences and asks PreferenceModule.providesBranchIoToken for the handle on that key.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesBranchIoTokenFactory implements Factory<Preference<String>> {
    private final PreferenceModule module;
    private final Provider<RxSharedPreferences> rxPreferencesProvider;

    public PreferenceModule_ProvidesBranchIoTokenFactory(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        this.module = module;
        this.rxPreferencesProvider = rxPreferencesProvider;
    }

    @Override
    public Preference<String> get() {
        // A new handle is requested on each call. Handles for the same key read and write the same
        // stored value, so several of them stay consistent.
        return Preconditions.checkNotNull(module.providesBranchIoToken(rxPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Preference<String>> create(PreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
        return new PreferenceModule_ProvidesBranchIoTokenFactory(module, rxPreferencesProvider);
    }
}
