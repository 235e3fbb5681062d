/*
 * Supplies the Android SharedPreferences by resolving the String from fileNameProvider and passing
 * it to PreferenceModule.providesSharedPreferences. Each get() resolves the String again and calls
 * the module again, and the factory stores nothing else.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<String> fileNameProvider;

  public PreferenceModule_ProvidesSharedPreferencesFactory(PreferenceModule module,
      Provider<String> fileNameProvider) {
    this.module = module;
    this.fileNameProvider = fileNameProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null return from the module fails here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(fileNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(PreferenceModule module,
      Provider<String> fileNameProvider) {
    return new PreferenceModule_ProvidesSharedPreferencesFactory(module, fileNameProvider);
  }
}
