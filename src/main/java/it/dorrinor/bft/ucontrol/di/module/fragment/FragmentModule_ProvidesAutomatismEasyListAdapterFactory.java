/*
 * Supplies AutomatismEasyListAdapter to Dagger by delegating each get() to
 * FragmentModule.providesAutomatismEasyListAdapter and refusing a null result.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.AutomatismEasyListAdapter;

public final class FragmentModule_ProvidesAutomatismEasyListAdapterFactory
    implements Factory<AutomatismEasyListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesAutomatismEasyListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AutomatismEasyListAdapter get() {
    // Per-fragment scoping is not handled here: every get() calls the module, and a null return
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesAutomatismEasyListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutomatismEasyListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesAutomatismEasyListAdapterFactory(module);
  }
}
