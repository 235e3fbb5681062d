package it.dorrinor.bft.ucontrol.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.app.adapter.AutomatismActionListAdapter;

/**
 * get() keeps no instance. Each call makes the module build and inject a new
 * AutomatismActionListAdapter.
 */
public final class FragmentModule_ProvidesAutomatismActionListAdapterFactory
    implements Factory<AutomatismActionListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvidesAutomatismActionListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  //con get() ottengo un'istanza di AutomatismActionListAdapter
  @Override
  public AutomatismActionListAdapter get() {
    // A null adapter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesAutomatismActionListAdapter(),
        //provides in module
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutomatismActionListAdapter> create(FragmentModule module) {
    return new FragmentModule_ProvidesAutomatismActionListAdapterFactory(module);
    //qui va a restiturie l'istanza della classe factory ma con il contesto legato
    //al fragmentModule
  }
}
