/*
 * Hosts the advanced-parameters fragment under a shared toolbar and keeps that toolbar in step
 * with the session's AppFrame while the screen is in the foreground. BaseActivity injects the
 * fields before calling the framework's onCreate, so the navigation manager and session are ready
 * when onCreate places the fragment. onResume then feeds the AppFrame stream into the
 * ToolbarHolder and sends the holder's left and right clicks back to the same AppFrame, and every
 * one of these subscriptions ends at the next pause.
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

public class AdvancedParametersActivity extends BaseFullActivity {
    private static final String TAG = "AdvancedParametersActiv";

    @Inject
    NaviComponent mNaviComponent;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    Session mSession;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ToolbarHolder mToolbarHolder;
    private boolean mIsFromPairing;

    /**
     * Boolean intent extra read in onCreate and passed to the fragment switch; it defaults to
     * false when the caller does not set it.
     */
    public static final String PARAM_IS_FROM_PAIRING = "param_from_pairing";

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set and bound here directly, not through setFullContentView, so none of
        // the system-bar margin adjustments in BaseFullActivity run for this screen.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // mToolbarView is filled by the ButterKnife bind just above; the padding pushes its
        // content below the status bar.
        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

        mIsFromPairing = getIntent().getBooleanExtra(PARAM_IS_FROM_PAIRING, false);

        // On recreation the framework restores the existing fragment from saved state, so the
        // fragment is switched in only on a first launch to avoid stacking a second copy.
        if(savedInstanceState == null) {
            mNavigationManager.switchToAdvancedParametersFragment(mIsFromPairing);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // bindUntilEvent(PAUSE) ends each subscription when the activity pauses. Subscribing again
        // in every onResume therefore keeps exactly one live set of subscriptions while the screen
        // is visible, and none while it is in the background.
        mSession.getAppFrame().asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<AppFrame>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        mToolbarHolder::bindAppFrame,
                        Throwable::printStackTrace
                );

        // Toolbar clicks are not handled here but forwarded to the AppFrame, so whichever code
        // drives the AppFrame decides what the right and left buttons do.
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
