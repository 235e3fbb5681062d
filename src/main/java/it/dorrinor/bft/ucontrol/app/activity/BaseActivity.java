/*
 * Base for the app's activities that builds a per-activity DI component from the application's
 * component plus activity and Wi-Fi modules, then asks the subclass to inject itself. The
 * component is created and injected before the framework's onCreate, so subclass fields are set
 * before anything in super.onCreate or later runs. getComponent exposes the same instance, which
 * stays null until onCreate has run.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.os.Bundle;
import android.view.Menu;

import com.trello.navi.component.support.NaviAppCompatActivity;

import it.dorrinor.bft.ucontrol.app.application.BaseApplication;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;
import it.dorrinor.bft.ucontrol.di.component.DaggerActivityComponent;
import it.dorrinor.bft.ucontrol.di.module.activity.ActivityModule;
import it.dorrinor.bft.ucontrol.di.module.activity.WifiModule;

abstract public class BaseActivity extends NaviAppCompatActivity {
    private ActivityComponent mActivityComponent;

    /**
     * Returning true lets the options menu be shown, but no items are inflated here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((BaseApplication) getApplication()).getComponent())
                .activityModule(new ActivityModule(this))
                .wifiModule(new WifiModule(this))
                .build();
        // Runs before super.onCreate so injected fields exist even for fragments that the
        // framework restores during that call.
        inject(mActivityComponent);
        super.onCreate(savedInstanceState);
    }

    /**
     * Each subclass calls component.inject(this) so the generated members injector for its own
     * type fills its fields.
     */
    protected abstract void inject(ActivityComponent component);

    public ActivityComponent getComponent() {
        return mActivityComponent;
    }
}
