/*
 * Supplies ScenarioListAdapter to Dagger by calling FragmentModule.providesScenarioListAdapter on
 * each get() and rejecting a null result.
 */
package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.ScenarioListAdapter;

public final class FragmentModule_ProvidesScenarioListAdapterFactory
    implements Factory<ScenarioListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesScenarioListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ScenarioListAdapter get() {
    // No instance is held in this factory, so the module runs on every call, and a null from it
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesScenarioListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScenarioListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesScenarioListAdapterFactory(module);
  }
}
