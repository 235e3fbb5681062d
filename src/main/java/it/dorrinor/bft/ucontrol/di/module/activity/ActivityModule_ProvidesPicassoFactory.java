/*
 * Returns the Picasso instance from ActivityModule.providesPicasso, calling the module again on
 * every get.
 */
package it.dorrinor.bft.ucontrol.di.module.activity;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPicassoFactory implements Factory<Picasso> {
    private final ActivityModule module;

    public ActivityModule_ProvidesPicassoFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Picasso get() {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providesPicasso(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Picasso> create(ActivityModule module) {
        return new ActivityModule_ProvidesPicassoFactory(module);
    }
}
