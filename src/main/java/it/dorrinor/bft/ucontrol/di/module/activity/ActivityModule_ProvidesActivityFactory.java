/*
 * Dagger factory that asks ActivityModule for the Activity on every get, with no caching here. It
 * throws a NullPointerException with a message if the module returns null.
 */
package it.dorrinor.bft.ucontrol.di.module.activity;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return Preconditions.checkNotNull(module.providesActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ProvidesActivityFactory(module);
    }
}
