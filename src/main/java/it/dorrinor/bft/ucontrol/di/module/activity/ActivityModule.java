/*
 * Supplies activity-level objects from the single Activity passed to the constructor. Every method
 * is @PerActivity, so each binding is created once per component that uses this module.
 */
package it.dorrinor.bft.ucontrol.di.module.activity;

import android.app.Activity;

import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.Module;
import dagger.Provides;

import it.dorrinor.bft.ucontrol.app.activity.BaseActivity;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.scope.PerActivity;
import it.dorrinor.bft.ucontrol.model.Session;

@Module
public class ActivityModule {
    Activity mActivity;

    public ActivityModule(Activity mActivity){
        this.mActivity = mActivity;
    }

    @Provides
    @PerActivity
    NaviComponent providesNaviComponent(){
        // The cast throws ClassCastException if the activity does not implement NaviComponent.
        return (NaviComponent) mActivity;
    }

    @Provides
    @PerActivity
    NavigationManager providesNavigationManager(Session session){
        // The activity must extend BaseActivity, or the cast fails.
        return new NavigationManager((BaseActivity) mActivity, session);
    }


    @Provides
    @PerActivity
    Activity providesActivity(){
        return mActivity;
    }

    @Provides
    @PerActivity
    Picasso providesPicasso(){
        return Picasso.with(mActivity);
    }
}
