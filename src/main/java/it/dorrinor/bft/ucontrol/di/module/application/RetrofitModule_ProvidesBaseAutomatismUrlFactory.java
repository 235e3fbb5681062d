/*
 * Supplies the automatism base URL by calling RetrofitModule.providesBaseAutomatismUrl, which
 * reads a system property with a fallback and needs no other providers.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesBaseAutomatismUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesBaseAutomatismUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call reads the property again, so a change to it shows up on the next get().
    return Preconditions.checkNotNull(
        module.providesBaseAutomatismUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(RetrofitModule module) {
    return new RetrofitModule_ProvidesBaseAutomatismUrlFactory(module);
  }
}
