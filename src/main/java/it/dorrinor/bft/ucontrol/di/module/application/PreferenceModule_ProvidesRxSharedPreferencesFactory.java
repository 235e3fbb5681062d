/*
 * Supplies RxSharedPreferences by passing the Android SharedPreferences resolved from its provider
 * to PreferenceModule.providesRxSharedPreferences. The token, refresh-token, help and geofence
 * factories take this type as their input, so it sits between the raw SharedPreferences and the
 * typed preferences.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final PreferenceModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesRxSharedPreferencesFactory(PreferenceModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesRxSharedPreferences(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(PreferenceModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesRxSharedPreferencesFactory(module, preferencesProvider);
  }
}
