/*
 * Hosts the change-password fragment under a shared toolbar and keeps that toolbar synced with the
 * session's AppFrame while in the foreground. Fields are injected by BaseActivity before the
 * framework's onCreate, so the navigation manager is ready when onCreate switches in the fragment.
 * onResume subscribes the toolbar to the AppFrame and forwards toolbar clicks to it, and all three
 * subscriptions end on pause and are made again on the next resume.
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
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseFullActivity {
    private static final String TAG = ChangePasswordActivity.class.getSimpleName();

    @Inject
    NaviComponent mNaviComponent;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    Session mSession;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ToolbarHolder mToolbarHolder;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets and binds the layout directly, so BaseFullActivity's margin logic for the system
        // bars does not run; the two padding calls below take its place.
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
        // Root content is also padded by the status bar height, so the fragment starts below the
        // status bar as well as the toolbar.
        mRootContentView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

        // The fragment is added only on first creation; after recreation the framework restores it
        // from saved state.
        if(savedInstanceState == null) {
            mNavigationManager.switchToChangePasswordFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each subscription is tied to the next PAUSE event, so the resubscription in every
        // onResume never leaves duplicates running.
        mSession.getAppFrame().asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<AppFrame>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        mToolbarHolder::bindAppFrame,
                        Throwable::printStackTrace
                );

        mToolbarHolder.rightClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        o -> mSession.getAppFrame().notifyRightClick(),
                        Throwable::printStackTrace
                );

        mToolbarHolder.leftClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        o -> mSession.getAppFrame().notifyLeftClick(),
                        Throwable::printStackTrace
                );

    }
}
