/*
 * Supplies CircleShareListAdapter to Dagger by delegating each get() to
 * FragmentModule.providesCircleShareListAdapter and refusing a null return.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.CircleShareListAdapter;

public final class FragmentModule_ProvidesCircleShareListAdapterFactory
    implements Factory<CircleShareListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesCircleShareListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CircleShareListAdapter get() {
    // Every call runs the module method again because nothing is stored here; if that method
    // returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.providesCircleShareListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleShareListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesCircleShareListAdapterFactory(module);
  }
}
