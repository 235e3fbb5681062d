/*
 * Hosts a detail screen whose content fragment follows the session's navigation status. onCreate
 * inflates the layout, binds views, pads toolbar and content below the status bar and builds a
 * ToolbarHolder. onResume then subscribes the holder to the session's app frame, sends toolbar
 * left and right clicks back to that frame, and switches fragments on each navigation status.
 * Every one of these subscriptions ends at the next pause. The injected navi component, navigation
 * manager and session must be set before onResume, because all four subscriptions read them.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindBool;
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

public class DetailActivity extends BaseFullActivity {

    private static final String TAG = DetailActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar mToolbar;
    /**
     * Filled from a boolean resource at bind time; when true, the automatism page uses the V2
     * fragment instead of the regular one.
     */
    @BindBool(R.bool.is_lite) boolean mIsLite;

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject Session mSession;

    /**
     * Created in onCreate and used in onResume, which the activity lifecycle always runs after
     * onCreate.
     */
    private ToolbarHolder mToolbarHolder;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        ((ActivityComponent) activityComponent).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        // Binding has to follow setContentView so that the toolbar id exists in the inflated
        // layout.
        ButterKnife.bind(this);

        // Both views are pushed down by the status bar height, for example 24 px, so neither draws
        // under the status bar.
        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
        mRootContentView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The subscriptions are made again on every resume because bindUntilEvent(PAUSE) completes
        // each stream at pause; an error is only printed, and it ends that subscription.
        mSession.getAppFrame()
                .asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);

        // Toolbar clicks are not handled here but forwarded to the app frame, so whatever listens
        // to the frame reacts to them.
        mToolbarHolder.rightClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mSession.getAppFrame().notifyRightClick(), Throwable::printStackTrace);

        mToolbarHolder.leftClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mSession.getAppFrame().notifyLeftClick(), Throwable::printStackTrace);

        mSession.getNavigationStatus()
                .asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(navigationStatus -> {
                    // Each emitted status picks a fragment, and the IfNecessary calls decide
                    // whether a switch actually happens. SCENARIO and SCENARIO_NEW share the
                    // scenario fragment. Any page not listed, for example one meant for another
                    // screen, closes this activity.
                    switch (navigationStatus.getCurrentPage()){
                        case AUTOMATISM:
                            if (mIsLite)
                                mNavigationManager.switchToAutomatismV2FragmentIfNecessary();
                            else
                                mNavigationManager.switchToAutomatismFragmentIfNecessary();
                            break;
                        case SCENARIO:
                        case SCENARIO_NEW:
                            mNavigationManager.switchToScenarioFragmentIfNecessary();
                            break;
                        case CIRCLE:
                            mNavigationManager.switchToCircleFragmentIfNecessary();
                            break;
                        case CIRCLE_NEW:
                            mNavigationManager.switchToCircleNewFragmentIfNecessary();
                            break;
                        case PROFILE_EDIT:
                            mNavigationManager.switchToProfileEditFragmentIfNecessary();
                            break;

                        default:
                            finish();
                            break;
                    }
                }, Throwable::printStackTrace);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored: any result for request 201 closes this activity, and other
        // request codes do nothing here.
        switch (requestCode){
            case 201:
                finish();
                break;
        }
    }
}
