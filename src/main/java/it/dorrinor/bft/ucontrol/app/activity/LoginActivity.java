/*
 * Hosts the login flow. onCreate inflates activity_login, binds the toolbar, and pads the toolbar
 * view below the status bar when that view exists. On first creation it asks NavigationManager for
 * switchToPostSplash2Fragment. onResume connects the session's AppFrame to the toolbar: each
 * emitted frame is rendered, and left and right toolbar taps become notifications on the frame.
 * All three subscriptions stop at the next pause, so each resume starts them afresh.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.holder.ToolbarHolder;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginActivity extends BaseFullActivity {
   private static final String TAG = "LoginActivity";
   @Inject NaviComponent mNaviComponent;
   @Inject NavigationManager mNavigationManager;
   @Inject Session mSession;
   /**
    * This is a Boolean preference injected under the name "firstLaunch", so it is resolved by that
    * qualifier and not by type alone.
    */
   @Inject @Named("firstLaunch") Preference<Boolean> mFirstLaunchPreference;
   @BindView(R.id.toolbar) Toolbar mToolbar;
   private ToolbarHolder mToolbarHolder;

   @Override protected void inject(ActivityComponent fullActivityComponent) {
       fullActivityComponent.inject(this);
   }

   @Override protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       setContentView(R.layout.activity_login);

       ButterKnife.bind(this);

       // When mToolbarView is null, the status bar padding is skipped instead of throwing.
       if (null != mToolbarView) {
           // The top padding equals the status bar height, and the other sides are 0. For example,
           // a height of 72 gives 72 px.
           this.mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
       }

       mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

       // Runs on first creation only; on recreation the restored fragment is kept.
       if (savedInstanceState == null) {
           mNavigationManager.switchToPostSplash2Fragment();
       }
   }

   @Override protected void onResume() {
       super.onResume();
       // The toolbar holder renders each AppFrame emission until PAUSE. A stream error is printed,
       // and it ends this subscription.
       mSession.getAppFrame().asObservable()
               .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                       .<AppFrame>bindUntilEvent(ActivityEvent.PAUSE))
               .subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);

       mToolbarHolder.rightClicks()
               .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                       .<Void>bindUntilEvent(ActivityEvent.PAUSE))
               .subscribe(aVoid -> mSession.getAppFrame().notifyRightClick(), Throwable::printStackTrace);
       mToolbarHolder.leftClicks()
               .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                       .<Void>bindUntilEvent(ActivityEvent.PAUSE))
               .subscribe(aVoid -> mSession.getAppFrame().notifyLeftClick(), Throwable::printStackTrace);
   }
}
