/*
 * Shows an error screen for a new automatism, whose title and description arrive as intent extras
 * and go to the error fragment on first creation. onCreate uses the login layout, binds views,
 * pads the toolbar below the status bar, sets the app frame title and builds a ToolbarHolder.
 * onResume then links the holder and the session's app frame in both directions until the next
 * pause.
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

public class ErrorNewAutomatismActivity extends BaseFullActivity {

    private static final String TAG = ErrorNewAutomatismActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar mToolbar;

    /**
     * Keys under which a caller puts the error title and description strings in the launching
     * intent.
     */
    public static final String ERROR_TITLE = "extra_error_title";
    public static final String ERROR_DESCRIPTION = "extra_error_description";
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

        // Only the toolbar is padded here, unlike the detail screen, which also pads the root
        // content.
        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

        // The title goes to the shared app frame, not to the toolbar directly; the toolbar gets
        // app frame data only through the subscription made in onResume.
        mSession.getAppFrame().setTitleResId(R.string.a_string);
        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

        // Runs on first create only; on recreation the restored fragment is kept. If an extra is
        // missing, getStringExtra passes null.
        if (savedInstanceState == null) {
            mNavigationManager.switchToErrorNewAutomatismFragment(getIntent().getStringExtra(ERROR_TITLE), getIntent().getStringExtra(ERROR_DESCRIPTION));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The subscriptions are rebuilt on each resume because bindUntilEvent(PAUSE) completes
        // them at pause; errors are printed and end that subscription.
        mSession.getAppFrame()
                .asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);

        // Left and right toolbar clicks are sent back to the app frame rather than handled in this
        // activity.
        mToolbarHolder.rightClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mSession.getAppFrame().notifyRightClick(), Throwable::printStackTrace);

        mToolbarHolder.leftClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mSession.getAppFrame().notifyLeftClick(), Throwable::printStackTrace);
    }
}
