/*
 * Hosts the pairing flow under a toolbar whose content follows the session's app frame. onCreate
 * binds the views, pads the toolbar and clears the session's pairing status, and on a fresh start
 * only it switches to the new-automatism tutorial fragment. onResume links the ToolbarHolder and
 * the app frame in both directions until the next pause. hideRightButton lets other code hide the
 * toolbar's right button through the same holder.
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

public class PairingActivity extends BaseFullActivity {
    private final static String TAG = "PairingActivity";

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject Session mSession;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    private ToolbarHolder mToolbarHolder;

    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));
        // Runs on every creation, recreations included, so any pairing status kept in the session
        // is reset whenever this activity is built.
        mSession.clearPairingStatus();
        // Skipped when state is being restored, so a recreated activity does not switch fragments
        // a second time.
        if (savedState == null) {
            mNavigationManager.switchToNewAutomatismTutorialFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSession.getAppFrame().asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);
        mToolbarHolder.rightClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(x -> mSession.getAppFrame().notifyRightClick(), Throwable::printStackTrace);
        mToolbarHolder.leftClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(x -> mSession.getAppFrame().notifyLeftClick(), Throwable::printStackTrace);
    }

    /**
     * Needs onCreate to have run first, since mToolbarHolder is null until then.
     */
    public void hideRightButton() {
        mToolbarHolder.hideRightButton();
    }
}
