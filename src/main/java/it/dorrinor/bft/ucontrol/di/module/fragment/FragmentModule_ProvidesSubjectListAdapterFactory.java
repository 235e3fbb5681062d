/*
 * Supplies CircleSubjectListAdapter to Dagger by delegating each get() to the module method named
 * providesSubjectListAdapter and refusing null.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;

public final class FragmentModule_ProvidesSubjectListAdapterFactory
    implements Factory<CircleSubjectListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesSubjectListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CircleSubjectListAdapter get() {
    // The method name and the bound type differ, but both refer to the same binding. Each call
    // reaches the module again, and a null result throws.
    return Preconditions.checkNotNull(
        module.providesSubjectListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleSubjectListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesSubjectListAdapterFactory(module);
  }
}
