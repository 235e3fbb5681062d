/*
 * Drives the login screen. It reads the username and password, asks the shared User model to log
 * in, and reacts to the model's status stream rather than to the login call itself. Every
 * subscription is made in onResume and ends at the next pause, so each resume starts a fresh set
 * of listeners. When the status turns LOGGED, checkBranchIoUpdFirebaseAndFinish registers the
 * Firebase device token with the API, processes any pending Branch.io action, and then finishes
 * the screen through the navigation manager. mCalling keeps that chain from starting twice, and
 * bindError resets it and shows the loader's error state on failure.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class LoginFragment extends BaseFragment{
    public static final String TAG = "LoginFragment";

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    UControlInterface mAdapter;
    @Inject
    NaviComponent mNaviComponent;
    @Inject
    User mUser;
    @Inject
    Session mSession;
    @Inject
    Activity mActivity;

    /**
     * Set when the post-login chain starts and cleared in this class only by bindError. Repeated
     * LOGGED statuses therefore start the chain once, unless an earlier run failed.
     */
    private boolean mCalling;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.loader_login)
    LoaderLayout mLoader;

    @BindView(R.id.submit)
    Button mSubmitButton;

    @BindView(R.id.error)
    TextView mErrorView;

    @BindView(R.id.register)
    Button mRegisterButton;

    @BindView(R.id.username)
    EditText mUsernameEditText;

    @BindView(R.id.password)
    EditText mPasswordEditText;

    @BindView(R.id.forgot)
    View mForgotLink;

    @Inject
    @Named("FCMToken")
    Preference<String> mFirebaseTokenPreference;

    @Inject
    @Named("branchIoToken")
    Preference<String> mBranchIoTokenPreference;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Disabling nested scrolling stops the scroll view from passing its scroll events to a
        // nested-scrolling parent.
        mScrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The device id is read once per resume and captured by the submit handler, so every login
        // attempt until the next pause sends the same value.
        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        mSession.getAppFrame().setTitleResId(R.string.app_name).setRightIconResId(R.drawable.info);

        // Bound until the activity's PAUSE event. Because onResume subscribes again, click
        // listeners do not pile up across pause and resume cycles. Errors in this stream go to
        // bindError.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(sequence -> {
                    // The login call returns nothing here; its outcome reaches the screen only
                    // through mUser.asObservable below.
                    mUser.login(ViewUtils.trim(mUsernameEditText),
                            ViewUtils.trim(mPasswordEditText),
                            androidId,
                            getString(R.string.oauth_app_key));
                }, this::bindError);

        RxView.clicks(mRegisterButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(sequence -> {
                    mNavigationManager.openRegisterActivity();
                }, Throwable::printStackTrace );

        RxView.clicks(mForgotLink)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(sequence -> {
                    mNavigationManager.openForgotActivity();
                }, Throwable::printStackTrace );

        // The loading, error and finish states of the screen all follow this status stream, not
        // the submit click.
        mUser.asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(user -> {
                    switch (user.getStatus()) {
                        case NOT_LOGGED:
                            mLoader.showContent();
                            // A nonzero value goes to setText(int), so it is treated as a string
                            // resource id. Zero means no error and blanks the text, but the error
                            // view is still made visible.
                            if(user.getLastConnectionError() != 0)
                                mErrorView.setText(user.getLastConnectionError());
                            else mErrorView.setText(null);
                            mErrorView.setVisibility(View.VISIBLE);
                            break;
                        case LOGGING:
                            mLoader.showLoading();
                            break;
                        case LOGGED:
                            // Any repeated LOGGED emission is ignored by the mCalling guard inside
                            // this method.
                            checkBranchIoUpdFirebaseAndFinish();
                            break;
                    }
                } , Throwable::printStackTrace);

        // Bound to the fragment's own PAUSE rather than the activity's. Only the RIGHT icon, set
        // above to the info drawable, is handled.
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(sequence -> {
                    switch (sequence) {
                        case RIGHT: mNavigationManager.openInfoActivity("login");
                            break;
                    }
                }, Throwable::printStackTrace);

        // Typing in either field hides the error view; in this class it becomes visible again only
        // on the next NOT_LOGGED status.
        Observable.merge(RxTextView.textChanges(mUsernameEditText), RxTextView.textChanges(mPasswordEditText))
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(sequence -> mErrorView.setVisibility(View.GONE), Throwable::printStackTrace);
    }

    // The stored Branch.io token has the form "<action>/<id>"
    private void checkBranchIoUpdFirebaseAndFinish() {
        if(!mCalling) {
            mCalling = true;
        } else return;

        // Observable.just(true) only seeds the chain, so that the Firebase registration runs
        // inside flatMap and its failure reaches bindError.
        Observable.just(true)
                .flatMap(sequence -> {
                    // The Firebase token is sent before any Branch.io action. If this call fails,
                    // the Branch.io step is skipped and bindError runs instead of finish.
                    return  mAdapter.setFirebaseDeviceToken(mFirebaseTokenPreference.get());
                })
                .flatMap(sequence -> {
                    String branchIoToken = mBranchIoTokenPreference.get();
                    String[] split;
                    if(branchIoToken != null)
                         split = branchIoToken.split("/");
                    else split = null;
                    // For example, "circle/42" splits into the action "circle" and the model "42".
                    // Both "circle/" (a trailing empty part is dropped by split, giving length 1)
                    // and "a/b/c" (length 3) fail this check and leave the stored token untouched.
                    if (branchIoToken != null && split.length == 2) {
                        String model = split[1];
                        switch (split[0]) {
                            case "transfer":
                                // A rejected transfer is turned into the value "error", so the
                                // stream still emits and the screen finishes. The final doOnNext
                                // sits after onErrorResumeNext, so the token is cleared after both
                                // success and rejection.
                                return mAdapter
                                        .transferAutomatism(model)
                                        .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                                        .doOnNext(object -> {
                                            Toast.makeText(mActivity, R.string.toast_automation_accepted, Toast.LENGTH_LONG).show();
                                            mSession.getNewAutomatismNotifier().notifyAutomatismChanges();
                                            android.util.Log.i(TAG, "guguguSucc2");
                                        })
                                        .onErrorResumeNext(throwable -> {
                                            Toast.makeText(mActivity, R.string.toast_automation_rejected, Toast.LENGTH_LONG).show();
                                            throwable.printStackTrace();

                                            android.util.Log.i(TAG, "guguguErr2");


                                            return Observable.just("error");
                                        })
                                        .doOnNext(object -> { mBranchIoTokenPreference.set(null);});
                            // Same shape as the transfer case, except that success only shows a
                            // toast and does not notify automatism changes.
                            case "circle":
                                return mAdapter
                                        .subscribeCircle(model)
                                        .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                                        .doOnNext(object -> {
                                            Toast.makeText(mActivity, R.string.toast_invitation_accepted, Toast.LENGTH_LONG).show();
                                            android.util.Log.i(TAG, "guguguSucc2");
                                        })
                                        .onErrorResumeNext(throwable -> {
                                            Toast.makeText(mActivity, R.string.toast_invitation_rejected, Toast.LENGTH_LONG).show();
                                            throwable.printStackTrace();

                                            android.util.Log.i(TAG, "guguguErr2");

                                            return Observable.just("error");
                                        })
                                        .doOnNext(object -> { mBranchIoTokenPreference.set(null);});
                            // An unknown action clears the stored token and is treated as
                            // "no need".
                            default:
                                mBranchIoTokenPreference.set(null);
                                return Observable.just("no need");
                        }
                    } else {
                        return Observable.just("no need");
                    }
                }).subscribe(object ->  mNavigationManager.finish(), this::bindError);
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Resetting mCalling lets a later LOGGED status retry the whole post-login chain.
     */
    private void bindError(Throwable throwable) {
        mLoader.showError();
        mCalling = false;
        throwable.printStackTrace();
    }
}
