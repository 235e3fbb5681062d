/*
 * Hosts the home-screen widget setup screen, which shows the activation fragment and waits for an
 * automatism to be picked. While resumed, it shows the session's app frame in the toolbar and
 * sends toolbar left and right taps back to that frame. When onSuccess reports the chosen
 * automatism id, it saves the link under the widget id in the "widgets" preferences and starts
 * WidgetUpdateService for that one widget. It then returns RESULT_OK with the widget id and
 * closes.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.fragment.WidgetActivationFragment;
import it.dorrinor.bft.ucontrol.app.holder.ToolbarHolder;
import it.dorrinor.bft.ucontrol.app.service.WidgetUpdateService;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

public class WidgetActivationActivity extends BaseFullActivity implements WidgetActivationFragment.OnSuccess
{
	private static final String TAG = "WidgetActivationActivit";

	@BindView(R.id.toolbar)					Toolbar mToolbar;

	@Inject NaviComponent mNaviComponent;
	@Inject NavigationManager mNavigationManager;
	@Inject Session mSession;

	private ToolbarHolder mToolbarHolder;

	/**
	 * Stays 0 unless onSuccess finds launch extras; with extras but no widget id it becomes
	 * AppWidgetManager.INVALID_APPWIDGET_ID.
	 */
	private int mAppWidgetId;

	@Override
	protected void inject(ActivityComponent component)
	{
		component.inject(this);
	}


	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);

		// mToolbarView and mRootContentView are inherited from BaseFullActivity; both are shifted
		// down by the status bar height.
		mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);
		mRootContentView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

		mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

		// Only a fresh launch opens the fragment; a recreated activity comes back with saved
		// state.
		if (savedInstanceState == null)
			mNavigationManager.switchToWidgetActivationFragment();
	}

	@Override protected void onResume()
	{
		super.onResume();
		// Each subscription ends at PAUSE, so subscribing again in every onResume never stacks
		// handlers. Errors are only printed, and a failed stream stays ended until the next
		// resume.
		mSession.getAppFrame()
				.asObservable()
				.compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
				.subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);

		mToolbarHolder.rightClicks()
				.compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
				.subscribe(aVoid -> mSession.getAppFrame().notifyRightClick(), Throwable::printStackTrace);

		mToolbarHolder.leftClicks()
				.compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
				.subscribe(aVoid -> mSession.getAppFrame().notifyLeftClick(), Throwable::printStackTrace);
	}

	/**
	 * Called by whatever reports the chosen automatism, such as the easy list adapter's row click.
	 * Example: widget 42 with automatism id "7" saves key "42" → "7" in "widgets".
	 */
	@Override public void onSuccess(String automatism_id)
	{
		Bundle extras = getIntent().getExtras();
		if (extras != null)
			mAppWidgetId = extras.getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);

		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("widgets",
				Context.MODE_PRIVATE);
		sharedPreferences.edit().putString(String.valueOf(mAppWidgetId), automatism_id).apply();

		// The update service gets a one-element array under "extra_widget_ids", so only this
		// widget is refreshed.
		Intent intent = new Intent(this, WidgetUpdateService.class);
		intent.putExtra("extra_widget_ids", new int[]{mAppWidgetId});
		startService(intent);

		// The widget host takes RESULT_OK with the same EXTRA_APPWIDGET_ID as a finished
		// configuration; finishing without it leaves the widget unconfigured.
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
		setResult(RESULT_OK, resultValue);
		finish();
	}
}
