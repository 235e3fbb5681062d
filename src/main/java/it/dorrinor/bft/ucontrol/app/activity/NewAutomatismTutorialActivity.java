/*
 * Shows a screen whose toolbar is driven by the session's app frame, and switches to the
 * new-automatism tutorial fragment when it is created. onCreate binds the views, pads the toolbar,
 * sets the title and builds the ToolbarHolder. onResume then feeds app-frame changes into the
 * holder and passes its left and right clicks back to the app frame. The onResume subscriptions
 * use mToolbarHolder, so onCreate must have run first.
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

public class NewAutomatismTutorialActivity extends BaseFullActivity {
    private final static String TAG = "NewAutomatismTutorialActivity";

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
        // Must come after setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
        mSession.getAppFrame().setTitleResId(R.string.a_string);
        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));
        mNavigationManager.switchToNewAutomatismTutorialFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each of the three subscriptions ends at PAUSE and is made again on the next resume, so
        // they do not pile up over repeated pause and resume cycles.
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
}
