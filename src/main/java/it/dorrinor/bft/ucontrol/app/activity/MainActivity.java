/*
 * Hosts the main screen: a bottom navigation bar, a toolbar and a splash overlay that stays up for
 * three seconds, counted from the first creation. A replaying timer gates both the tab fragment
 * switching and the login-status handling, so neither acts before the splash time is over, even
 * after recreation. Tab choice flows one way: menu selections write the active tab into the shared
 * Session, and the Session's tab-status stream drives the fragment switch and the checked menu
 * item. Subscriptions made in onResume end on pause and are made again on the next resume. onStart
 * also handles Branch deep links for circle invitations and automation transfers.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.support.design.widget.RxBottomNavigationView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import io.branch.referral.Branch;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.holder.ToolbarHolder;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.PostResponse;
import it.dorrinor.bft.ucontrol.model.PostsResponse;
import it.dorrinor.bft.ucontrol.model.QuestionnaireResponse;
import it.dorrinor.bft.ucontrol.model.QuestionnairesResponse;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.TabStatus;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;

public class MainActivity extends BaseFullActivity {
    private static final String TAG = "MainActivity";
    /**
     * Bundle key under which mStartTime survives recreation.
     */
    private static final String START_TIME = "start_time";

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject Session mSession;
    @Inject User mUser;
    @Inject UControlInterface mAdapter;
    /**
     * Receives the whole canonical identifier of a deep link that arrived while no user was logged
     * in.
     */
    @Inject @Named("branchIoToken") Preference<String> mBranchIoTokenPreference;
    /**
     * When this reads TRUE on a LOGGED status, the tutorial opens once and the flag is set to
     * false.
     */
    @Inject @Named("firstLand") Preference<Boolean> mFirstLandPreference;
    /**
     * Set to true every time the user stream reports NOT_LOGGED.
     */
    @Inject @Named("needsGeofence") Preference<Boolean> mNeedsGeofencePreference;

    @BindView(R.id.bottom_navigation) BottomNavigationView mBottomNavigationView;
    @BindView(R.id.splash_content) View mSplashView;
    /**
     * Chooses between the lite and the full bottom menu in onCreate.
     */
    @BindBool(R.bool.is_lite) boolean mIsLite;

    /**
     * Records that the login screen was already opened. A later NOT_LOGGED emission while this is
     * set finishes the activity instead, and request code 202 in onActivityResult clears it.
     */
    private boolean mHasTriedLogin;
    /**
     * Wall-clock millis when the splash started, kept across recreation so the three-second window
     * is not restarted.
     */
    private long mStartTime;
    /**
     * Replaying one-shot timer that fires when the splash time is over; subscribers that arrive
     * late receive the tick at once.
     */
    private ConnectableObservable<Long> splashTimeObservable;

    private ToolbarHolder mToolbarHolder;

    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content must be set before binding, because the binder looks up bottom_navigation and
        // splash_content in the inflated views.
        setFullContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

        // Lite builds get bottom_navigation_menu_lite. The item ids used in onResume and
        // bindBottomNavigation must exist in whichever menu is inflated, because findItem is
        // dereferenced without a check.
        mBottomNavigationView.inflateMenu(mIsLite ?
                R.menu.bottom_navigation_menu_lite : R.menu.bottom_navigation_menu);

        // Only on a fresh start is the shared AppFrame reset to no title and no icons (resource id
        // 0); after recreation the existing frame values are kept.
        if (savedInstanceState == null) {
            AppFrame mAppFrame = mSession.getAppFrame();
            mAppFrame.setTitleResId(0)
                    .setLeftIconResId(0)
                    .setRightIconResId(0);
        }

        // Runs after binding because it needs mSplashView.
        initSplashTimeObservable(savedInstanceState);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Persisting the start time lets initSplashTimeObservable compute the remaining splash
        // time after recreation, instead of showing the full three seconds again.
        outState.putLong(START_TIME, mStartTime);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Branch reads the link from the current intent's data. The callback gets either the
        // link's parameters or an error.
        Branch.getInstance().initSession(
                (referringParams, error) -> {
                    if (error == null) {
                        String canonicalIdentifier = referringParams.optString("$canonical_identifier", "");
                        // Only identifiers of the form type/id are handled. "circle/42" gives type
                        // circle and id 42. "circle" and "circle/" give one element, since split
                        // drops trailing empty parts, and "a/b/c" gives three; all of these are
                        // ignored.
                        String[] l = canonicalIdentifier.split("/");
                        if (l.length == 2) {
                            String id = l[1];
                            // Logged-in users act on the link now; otherwise the whole identifier
                            // is stored in the preference and no request is made.
                            if (mUser.getStatus() == User.Status.LOGGED) {
                                // Types other than circle and transfer do nothing.
                                switch(l[0]) {
                                    case "circle":
                                        // Accepts a circle invitation. The request is dropped if
                                        // the activity is destroyed first, and a toast reports
                                        // acceptance or rejection.
                                        mAdapter.subscribeCircle(id)
                                                .compose(NaviLifecycle.createActivityLifecycleProvider(
                                                        mNaviComponent)
                                                        .bindUntilEvent(
                                                                ActivityEvent.DESTROY))
                                                .subscribe(
                                                        (result) -> {
                                                            Log.i(TAG, "guguguSucc");
                                                            Toast.makeText(this, R.string.toast_invitation_accepted, Toast.LENGTH_LONG)
                                                                    .show();
                                                        },
                                                        (failure) -> {
                                                            Log.i(TAG, "guguguSucc");
                                                            Toast.makeText(this, R.string.toast_invitation_rejected, Toast.LENGTH_LONG)
                                                                    .show();
                                                            failure.printStackTrace();
                                                        });
                                        break;
                                    case "transfer":
                                        // A successful transfer also tells the session's
                                        // automatism notifier that the list changed.
                                        mAdapter.transferAutomatism(id)
                                                .compose(NaviLifecycle.createActivityLifecycleProvider(
                                                        mNaviComponent)
                                                        .bindUntilEvent(
                                                                ActivityEvent.DESTROY))
                                                .subscribe(
                                                        (result) -> {
                                                            Log.i(TAG,"guguguSucc");
                                                            mSession.getNewAutomatismNotifier().notifyAutomatismChanges();
                                                            Toast.makeText(this, R.string.toast_automation_accepted, Toast.LENGTH_LONG)
                                                                    .show();
                                                        },
                                                        (failure) -> {
                                                            Log.i(TAG, "guguguSucc");
                                                            Toast.makeText(this, R.string.toast_automation_rejected, Toast.LENGTH_LONG)
                                                                    .show();
                                                            failure.printStackTrace();
                                                        });
                                        break;
                                }
                            } else {
                                mBranchIoTokenPreference.set(canonicalIdentifier);
                            }
                        }
                    } else {
                        Log.i("MyApp", error.getMessage());
                    }
                }, getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the intent lets later getIntent() reads, such as the Branch call in onStart,
        // see the newest link instead of the launch intent.
        this.setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every subscription here is bound to PAUSE, so each resume builds the whole set again and
        // a paused activity neither navigates nor switches tabs.
        splashTimeObservable.compose(NaviLifecycle.<Long>createActivityLifecycleProvider(mNaviComponent)
                .<Long>bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribe(
                            (res) -> {
                                // The user stream is watched only after the splash tick arrives;
                                // on later resumes the replay delivers the tick immediately.
                                mUser.asObservable()
                                        .compose(NaviLifecycle.<User>createActivityLifecycleProvider(mNaviComponent)
                                                .<User>bindUntilEvent(ActivityEvent.PAUSE))
                                        .subscribe(
                                                (status) -> {
                                                    switch (status.getStatus()) {
                                                        // The first NOT_LOGGED opens login and sets
                                                        // mHasTriedLogin. A further NOT_LOGGED while the
                                                        // flag is still set finishes the activity.
                                                        case NOT_LOGGED:
                                                            mNeedsGeofencePreference.set(true);
                                                            if (mHasTriedLogin) {
                                                                mNavigationManager.finish();
                                                            } else {
                                                                mNavigationManager.openLoginActivity();
                                                                mHasTriedLogin = true;
                                                            }
                                                            break;
                                                        case LOGGED:
                                                            // Boolean.TRUE.equals treats a null preference value
                                                            // as false, so the tutorial opens only on an
                                                            // explicit TRUE.
                                                            if (Boolean.TRUE.equals(mFirstLandPreference.get())) {
                                                                mFirstLandPreference.set(false);

                                                                mNavigationManager.openNewAutomatismTutorialActivity();
                                                            }
                                                            // Posts and questionnaires are checked on each
                                                            // LOGGED emission.
                                                            checkNews();
                                                    }
                                                },
                                                Throwable::printStackTrace);
                            },
                            Throwable::printStackTrace);

        // The toolbar title and icons follow the shared AppFrame.
        mSession.getAppFrame().asObservable()
                .compose(NaviLifecycle.<AppFrame>createActivityLifecycleProvider(mNaviComponent)
                        .<AppFrame>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(mToolbarHolder::bindAppFrame, Throwable::printStackTrace);

        // Tab status drives both the fragment in view and the checked bottom item, so a tab set
        // elsewhere in the Session is reflected here too.
        mSession.getTabStatus().asObservable()
                .compose(NaviLifecycle.<TabStatus>createActivityLifecycleProvider(mNaviComponent)
                        .<TabStatus>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe((status) -> {
                    bindTabStatus(status);
                    bindBottomNavigation();
                }, Throwable::printStackTrace);

        // Menu selections only write the active tab into the Session, and the stream above does
        // the rest; ids outside these four leave the tab unchanged.
        RxBottomNavigationView.itemSelections(mBottomNavigationView)
                .compose(NaviLifecycle.<MenuItem>createActivityLifecycleProvider(mNaviComponent)
                        .<MenuItem>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        (item) -> {
                            switch (item.getItemId()) {
                                case R.id.action_automatism:
                                    mSession.getTabStatus().setActiveTab(TabStatus.Status.AUTOMATISM);
                                    break;
                                case R.id.action_circle:
                                    mSession.getTabStatus().setActiveTab(TabStatus.Status.CIRCLE);
                                    break;
                                case R.id.action_profile:
                                    mSession.getTabStatus().setActiveTab(TabStatus.Status.PROFILE);
                                    break;
                                case R.id.action_scenario:
                                    mSession.getTabStatus().setActiveTab(TabStatus.Status.SCENARIO);
                                    break;
                            }
                        }, Throwable::printStackTrace);

        // Toolbar icon clicks are forwarded as right and left click notifications on the shared
        // AppFrame.
        mToolbarHolder.rightClicks()
                .compose(NaviLifecycle.<View>createActivityLifecycleProvider(mNaviComponent)
                        .<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        (view) -> mSession.getAppFrame().notifyRightClick(),
                        Throwable::printStackTrace);
        mToolbarHolder.leftClicks()
                .compose(NaviLifecycle.<View>createActivityLifecycleProvider(mNaviComponent)
                        .<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        (view) -> mSession.getAppFrame().notifyLeftClick(),
                        Throwable::printStackTrace);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Marks the menu item that matches the Session's active tab. It reads the Session, not the
     * status passed to bindTabStatus.
     */
    private void bindBottomNavigation() {
        switch (mSession.getTabStatus().getActiveTab()) {
            case AUTOMATISM:
                mBottomNavigationView.getMenu().findItem(R.id.action_automatism).setChecked(true);
                break;
            case SCENARIO:
                mBottomNavigationView.getMenu().findItem(R.id.action_scenario).setChecked(true);
                break;
            case CIRCLE:
                mBottomNavigationView.getMenu().findItem(R.id.action_circle).setChecked(true);
                break;
            case PROFILE:
                mBottomNavigationView.getMenu().findItem(R.id.action_profile).setChecked(true);
                break;
        }
    }

    /**
     * Defers the fragment switch until the splash timer has fired. This subscription is not
     * lifecycle-bound and completes after the single replayed tick.
     */
    private void bindTabStatus(TabStatus status) {
        splashTimeObservable.subscribe(
                (i) -> {
                    switch (status.getActiveTab()) {
                        case AUTOMATISM:
                            mNavigationManager.switchToAutomatismListFragmentIfNecessary();
                            break;
                        case SCENARIO:
                            mNavigationManager.switchToScenarioListFragmentIfNecessary();
                            break;
                        case CIRCLE:
                            mNavigationManager.switchToCircleListFragmentIfNecessary();
                            break;
                        case PROFILE:
                            mNavigationManager.switchToProfileFragmentIfNecessary();
                            break;
                    }
                    Log.i(TAG,"passed here");
                }, Throwable::printStackTrace);
    }

    private void initSplashTimeObservable(Bundle savedInstanceState) {
        // Fresh starts take the current time; restored starts reuse the saved value so the
        // three-second window continues.
        if (savedInstanceState == null) {
            mStartTime = System.currentTimeMillis();
        } else {
            mStartTime = savedInstanceState.getLong(START_TIME);
        }
        // remaining time the splash has to stay visible (3 seconds in total)
        long timePassed = (long) 3000 - (System.currentTimeMillis() - mStartTime);
        // If 1200 ms have passed since the start, 3000 - 1200 = 1800 ms remain. After 4500 ms the
        // result is -1500, which is clamped to 0, so the timer fires at once.
        timePassed = Math.max(timePassed, 0);

        // With no time left the view is not made visible here; hideSplash still runs on the tick
        // and sets it GONE.
        if (timePassed > 0) {
            mSplashView.setVisibility(View.VISIBLE);
        }

        // replay() caches the tick so that the subscribers in onResume and bindTabStatus get it
        // even after it fired. observeOn delivers it on the main thread for view and navigation
        // work.
        splashTimeObservable = Observable.timer(timePassed, TimeUnit.MILLISECONDS)
                .compose(NaviLifecycle.<Long>createActivityLifecycleProvider(mNaviComponent)
                        .<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .replay();

        // The splash hider subscribes before connect so it cannot miss the tick.
        splashTimeObservable.subscribe(
                this::hideSplash,
                Throwable::printStackTrace);

        // Nothing runs until connect(); the timer starts from here.
        splashTimeObservable.connect();
    }

    /**
     * Fades the splash to transparent and then removes it from layout; the tick value is not used.
     */
    private void hideSplash(Long _i) {
        mSplashView.animate()
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    // Cancel is handled as well as end, so an interrupted fade still hides the
                    // view.
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        end();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        end();
                    }

                    private void end() {
                        mSplashView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * On a successful posts check, fetches the posts and opens only the first one. Questionnaires
     * are checked only when the posts check fails, not after it succeeds.
     */
    private void checkNews() {
        mAdapter.checkPosts()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                        .bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(unused -> {
                    mAdapter.getPosts()
                            .compose(NaviLifecycle.<PostsResponse>createActivityLifecycleProvider(mNaviComponent)
                                    .<PostsResponse>bindUntilEvent(ActivityEvent.PAUSE))
                            .subscribe(p -> {
                                        Log.e(TAG, p.toString());
                                        // A null or empty list opens nothing.
                                        if (p.data() != null && !p.data().isEmpty()) {
                                            PostResponse r = p.data().get(0);
                                            mNavigationManager.openPostActivity(r);
                                        }
                                    },
                                    t -> Log.e(TAG, t.toString()));
                },
                t -> {
                    Log.e(TAG, t.toString());
                    checkQuestionnaires();
                });

    }

    /**
     * Same pattern as checkNews: after a successful check the questionnaires are fetched and the
     * first one is opened. Failures at either step are only logged.
     */
    private void checkQuestionnaires() {
        mAdapter.checkQuestionnaires()
                .compose(NaviLifecycle.<String>createActivityLifecycleProvider(mNaviComponent)
                        .<String>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    Log.e(TAG, s);
                    mAdapter.getQuestionnaires()
                            .compose(NaviLifecycle.<QuestionnairesResponse>createActivityLifecycleProvider(mNaviComponent)
                                    .<QuestionnairesResponse>bindUntilEvent(ActivityEvent.PAUSE))
                            .subscribe(p -> {
                                        Log.e(TAG, p.toString());
                                        if (p.data() != null && !p.data().isEmpty()) {
                                            QuestionnaireResponse r = p.data().get(0);
                                            mNavigationManager.openQuestionnaireActivity(r);
                                        }
                                    },
                                    t -> Log.e(TAG, t.toString()));
                },
                t -> {
                    Log.e(TAG, t.toString());
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 202 clears mHasTriedLogin, so the next NOT_LOGGED emission opens login
        // again instead of finishing.
        switch (requestCode) {
            case 202:
                mHasTriedLogin = false;
        }
    }
}
