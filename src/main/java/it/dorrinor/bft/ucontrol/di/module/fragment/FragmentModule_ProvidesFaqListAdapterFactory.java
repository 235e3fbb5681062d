/*
 * Supplies FaqListAdapter to Dagger by forwarding each get() to
 * FragmentModule.providesFaqListAdapter and null-checking the result.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.FaqListAdapter;

public final class FragmentModule_ProvidesFaqListAdapterFactory
    implements Factory<FaqListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesFaqListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FaqListAdapter get() {
    // The module is called again on each get() because no instance is kept here; a null from it
    // becomes a NullPointerException rather than a returned null.
    return Preconditions.checkNotNull(
        module.providesFaqListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaqListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesFaqListAdapterFactory(module);
  }
}
