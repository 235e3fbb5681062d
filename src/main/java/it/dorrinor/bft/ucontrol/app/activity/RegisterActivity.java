/*
 * Hosts the registration flow. It inflates the login layout, binds the toolbar and, on a fresh
 * start, asks NavigationManager to show the EULA fragment. While the activity is resumed, the
 * toolbar mirrors the session's app frame. Its left and right clicks are passed back to that frame
 * through notifyLeftClick and notifyRightClick.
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

public class RegisterActivity extends BaseFullActivity {

	private static final String TAG = RegisterActivity.class.getSimpleName();

	@BindView(R.id.toolbar)
	Toolbar mToolbar;


	@Inject
	NavigationManager mNavigationManager;

	@Inject
	NaviComponent mNaviComponent;

	@Inject
	Session mSession;


	private ToolbarHolder mToolbarHolder;

	@Override
	protected void inject(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
		mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
		mToolbarHolder = new ToolbarHolder(this, findViewById
				(R.id.toolbar_container));
		// Skipped when restoring from saved state, so recreating the activity does not switch to
		// the EULA screen again.
		if(savedInstanceState == null)
			mNavigationManager.switchToEulaFragment();
	}



	@Override
	protected void onResume() {
		super.onResume();

		// All three subscriptions end at the next pause and are made again on each resume, keeping
		// exactly one set active while the activity is in the foreground.
		mSession.getAppFrame().asObservable().compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe
				(appFrame -> mToolbarHolder.bindAppFrame(appFrame), Throwable::printStackTrace);

		mToolbarHolder.rightClicks().compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe(
				aVoid -> mSession.getAppFrame().notifyRightClick(), Throwable::printStackTrace);

		mToolbarHolder.leftClicks().compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe
				(aVoid -> mSession.getAppFrame().notifyLeftClick(), Throwable::printStackTrace);

	}

}
