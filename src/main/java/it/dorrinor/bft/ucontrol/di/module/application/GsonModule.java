/*
 * Supplies the JSON mapper in three steps. A plain GsonBuilder and the factory from
 * AutoValueAdapterFactory.create are bound separately, then joined into one Gson.
 */
package it.dorrinor.bft.ucontrol.di.module.application;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import dagger.Module;
import dagger.Provides;

import it.dorrinor.bft.ucontrol.di.scope.PerApplication;
import it.dorrinor.bft.ucontrol.model.AutoValueAdapterFactory;

@Module
public class GsonModule {

    private Application mApplication;

    public GsonModule(Application application) {
        mApplication = application;
    }

    @PerApplication
    @Provides
    GsonBuilder providesGsonBuilder() {
        return new GsonBuilder();
    }

    @PerApplication
    @Provides
    TypeAdapterFactory providesTypeAdapterFactory() {
        return AutoValueAdapterFactory.create();
    }

    /**
     * registerTypeAdapterFactory changes the injected builder in place before create. Anyone else
     * holding that same GsonBuilder sees the factory already registered, while the resulting Gson
     * cannot be changed later.
     */
    @PerApplication
    @Provides
    Gson providesGson(GsonBuilder builder, TypeAdapterFactory adapterFactory) {
        return builder.registerTypeAdapterFactory(adapterFactory).create();
    }

}
