/*
 * Hosts the forgot-password screen inside the login layout. onCreate binds views, pads the toolbar
 * below the status bar, builds a ToolbarHolder and, on first creation only, asks the navigation
 * manager for the forgot-password fragment. onResume subscribes the holder to the session's app
 * frame and forwards toolbar clicks back to it, and all three subscriptions end at the next pause.
 * Unlike the error screen, it sets no app frame title.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.holder.ToolbarHolder;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

public class ForgotActivity extends BaseFullActivity {

    private static final String TAG = ForgotActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar mToolbar;

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject Session mSession;

    private ToolbarHolder mToolbarHolder;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        ((ActivityComponent) activityComponent).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

        // A non-null bundle means the activity was recreated, so the restored fragment is kept
        // instead of switching again.
        if (savedInstanceState == null) {
            mNavigationManager.switchToForgotPasswordFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Made again on each resume because bindUntilEvent(PAUSE) completes each stream at pause;
        // errors are printed and end that subscription.
        mSession.getAppFrame()
                .asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);

        // Clicks are forwarded to the app frame, which decides what left and right toolbar actions
        // do.
        mToolbarHolder.rightClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mSession.getAppFrame().notifyRightClick(), Throwable::printStackTrace);

        mToolbarHolder.leftClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mSession.getAppFrame().notifyLeftClick(), Throwable::printStackTrace);
    }


}
