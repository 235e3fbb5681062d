/*
 * Builds the app-wide dependency component from four modules when the process starts and hands it
 * to the subclass for injection. The component is built before super.onCreate, so the subclass's
 * fields are already injected when its own onCreate code runs, and getComponent returns null
 * before onCreate.
 */
package it.dorrinor.bft.ucontrol.app.application;

import android.support.multidex.MultiDexApplication;

import it.dorrinor.bft.ucontrol.di.component.ApplicationComponent;
import it.dorrinor.bft.ucontrol.di.component.DaggerApplicationComponent;
import it.dorrinor.bft.ucontrol.di.module.application.ApplicationModule;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule;
import it.dorrinor.bft.ucontrol.di.module.application.PreferenceModule;
import it.dorrinor.bft.ucontrol.di.module.application.RetrofitModule;

/**
 * Class for the creation of a dagger object which interfaces with
 * the architecture used
 */
public abstract class BaseApplication extends MultiDexApplication {

    private ApplicationComponent mComponent;

    @Override
    public void onCreate() {
        buildComponent();
        super.onCreate();
    }

    /**
     * Public, so calling it again builds a fresh component and injects the application a second
     * time.
     */
    public void buildComponent() {

        mComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(new ApplicationModule(this))
                .retrofitModule(new RetrofitModule(this))
                .gsonModule(new GsonModule(this))
                .preferenceModule(new PreferenceModule(this))
                .build();

        inject(mComponent);
    }

    public ApplicationComponent getComponent() {
        return mComponent;
    }

    /**
     * Each concrete application injects itself through its own component method.
     */
    protected abstract void inject(ApplicationComponent component);
}
