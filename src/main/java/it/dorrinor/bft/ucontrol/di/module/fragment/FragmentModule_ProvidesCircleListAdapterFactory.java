/*
 * Supplies CircleListAdapter to Dagger by calling FragmentModule.providesCircleListAdapter on each
 * get() and rejecting null.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.CircleListAdapter;

public final class FragmentModule_ProvidesCircleListAdapterFactory
    implements Factory<CircleListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesCircleListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CircleListAdapter get() {
    // No caching happens in this factory, so every get() calls the module again, and a null result
    // fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesCircleListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesCircleListAdapterFactory(module);
  }
}
