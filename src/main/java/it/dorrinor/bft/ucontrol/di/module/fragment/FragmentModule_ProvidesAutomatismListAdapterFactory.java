/*
 * Supplies AutomatismListAdapter to Dagger by forwarding each get() to
 * FragmentModule.providesAutomatismListAdapter and checking that the result is not null.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.AutomatismListAdapter;

public final class FragmentModule_ProvidesAutomatismListAdapterFactory
    implements Factory<AutomatismListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesAutomatismListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AutomatismListAdapter get() {
    // This keeps no instance of its own, so each call reaches the module again; a null from the
    // module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.providesAutomatismListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutomatismListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesAutomatismListAdapterFactory(module);
  }
}
