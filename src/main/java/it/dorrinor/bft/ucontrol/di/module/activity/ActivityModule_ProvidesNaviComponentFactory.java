/*
 * Hands out the NaviComponent by calling ActivityModule.providesNaviComponent on the module given
 * at creation.
 */
package it.dorrinor.bft.ucontrol.di.module.activity;

import com.trello.navi.NaviComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesNaviComponentFactory implements Factory<NaviComponent> {
    private final ActivityModule module;

    public ActivityModule_ProvidesNaviComponentFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public NaviComponent get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providesNaviComponent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NaviComponent> create(ActivityModule module) {
        return new ActivityModule_ProvidesNaviComponentFactory(module);
    }
}
