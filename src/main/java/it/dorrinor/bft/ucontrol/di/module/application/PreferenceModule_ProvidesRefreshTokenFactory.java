/*
 * Supplies a String preference by handing the RxSharedPreferences resolved from its provider to
 * PreferenceModule.providesRefreshToken. Each get() repeats the provider lookup and the module
 * call, since the factory holds no instance of its own.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesRefreshTokenFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public PreferenceModule_ProvidesRefreshTokenFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    this.module = module;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return Preconditions.checkNotNull(
        module.providesRefreshToken(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without calling the module or the provider; both are first used when get()
   * runs.
   */
  public static Factory<Preference<String>> create(PreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new PreferenceModule_ProvidesRefreshTokenFactory(module, rxPreferencesProvider);
  }
}
