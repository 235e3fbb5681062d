/*
 * Shows the signed-in user's profile (name, email, role, avatar, and counts of automatisms,
 * scenarios and circles) along with logout and edit actions. onCreateView binds the views, and
 * onViewCreated builds the three item rows and starts the loader. Each onResume subscribes afresh
 * to the profile and avatar requests and to the click streams, and all of these end at the next
 * pause. Both requests send failures to bindError, which may redirect to privacy acceptance.
 * bindAvatar keeps one delayed avatar reload in mIntervalSubscription, which onPause also cancels.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.ProfileItemHolder;
import it.dorrinor.bft.ucontrol.app.view.AvatarView;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Profile;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.TabStatus;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscription;

public class ProfileV2Fragment extends BaseFragment {

    public static final String TAG = "ProfileV2Fragment";
    @BindView(R.id.loader_profile) LoaderLayout mLoader;
    @BindView(R.id.scroll_view) NestedScrollView mScrollView;
    @BindView(R.id.name) TextView mNameView;
    @BindView(R.id.email) TextView mEmailView;
    @BindView(R.id.role) TextView mRoleView;
    @BindView(R.id.image) AvatarView mImageView;
    @BindView(R.id.logout) Button mLogoutButton;
    @BindView(R.id.tv_version) TextView mTextViewVersion;
    @BindBool(R.bool.is_lite) boolean mIsLite;
    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject UControlInterface mAdapter;
    @Inject Picasso mPicasso;
    @Inject Session mSession;
    @Inject User mUser;
    @Inject @Named("FCMToken") Preference<String> mFirebaseTokenPreference;
    /**
     * Holds the pending delayed avatar reload. bindAvatar replaces and cancels it, its own
     * callback cancels it, and onPause cancels it.
     */
    private Subscription mIntervalSubscription;
    private ProfileItemHolder mAutomatismsItemHolder;
    private ProfileItemHolder mScenariosItemHolder;
    private ProfileItemHolder mCirclesItemHolder;

    @Override
    protected void inject(FragmentComponent component) {
        // Fills the @Inject fields through the component; they must be set before onResume
        // dereferences them.
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_v2, container, false);
        // Must run before onViewCreated, which reads mScrollView, mIsLite and the other bound
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mScrollView.setNestedScrollingEnabled(false);
        // The three rows have no bound fields, so each one is looked up by id and wrapped in a
        // ProfileItemHolder.
        mAutomatismsItemHolder = new ProfileItemHolder(view.findViewById(R.id.automatisms));
        mScenariosItemHolder = new ProfileItemHolder(view.findViewById(R.id.scenarios));
        mCirclesItemHolder = new ProfileItemHolder(view.findViewById(R.id.circles));

        mAutomatismsItemHolder.setIcon(R.drawable.gate_red);
        mScenariosItemHolder.setIcon(R.drawable.scenarios_active);
        mCirclesItemHolder.setIcon(R.drawable.circles_active);

        // The circles row is hidden when the is_lite resource is true, but bindProfile still sets
        // its count.
        mCirclesItemHolder.setVisible(!mIsLite);

        mAutomatismsItemHolder.setLabel(R.string.fragment_profile_automatisms);
        mScenariosItemHolder.setLabel(R.string.fragment_profile_scenarios);
        mCirclesItemHolder.setLabel(R.string.fragment_profile_circles);

        // Produces the localized version label followed by fixed numbers; for example, a label of
        // "Version" gives "Version v1.5.6 b127".
        mTextViewVersion.setText(String.format(Locale.getDefault(), "%s v%s b%d",
                getString(R.string.version), "1.5.6", 127));

        // bindProfile and bindError are the only places that switch the loader to content.
        mLoader.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume rather than once, because the frame is held by the session and not
        // by this fragment.
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_profile_title)
                .setLeftIconResId(0)
                .setRightTextResId(R.string.fragment_profile_edit);

        // The network requests end at the activity's pause, while the click streams below end at
        // the fragment's pause. All are subscribed again on the next resume, so the profile is
        // fetched again each time the screen comes back.
        mAdapter.getProfile()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                        .bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindProfile, this::bindError);
        mAdapter.getProfileAvatar()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                        .bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindAvatar, this::bindError);

        // Only the RIGHT button, the edit label set above, is handled; the switch ignores every
        // other button type.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this)
                        .bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(buttonType -> {
                    switch (buttonType) {
                        case RIGHT:
                            mNavigationManager.openEditProfileDetailActivity();
                            break;
                    }
                }, Throwable::printStackTrace);

        // Logout passes the stored push-token value to User.logout and opens the start screen from
        // its callback.
        RxView.clicks(mLogoutButton)
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this)
                        .bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(v -> mUser.logout(mFirebaseTokenPreference.get(),
                        () -> mNavigationManager.openStartActivity()),
                        Throwable::printStackTrace);

        // Tapping a row only changes the session's active tab, and the circles row gets no click
        // handler here.
        mAutomatismsItemHolder.clicks()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this)
                        .bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(v -> mSession.getTabStatus().setActiveTab(TabStatus.Status.AUTOMATISM),
                        Throwable::printStackTrace);

        mScenariosItemHolder.clicks()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this)
                        .bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(v -> mSession.getTabStatus().setActiveTab(TabStatus.Status.SCENARIO),
                        Throwable::printStackTrace);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is null until the first avatar arrives; the bindUntilEvent on the interval also
        // ends it at pause.
        if (mIntervalSubscription != null) {
            mIntervalSubscription.unsubscribe();
        }
    }

    private void bindAvatar(String avatars) {
        // Shows the avatar at once, then schedules a single reload after 1.5 s.
        ViewUtils.loadAvatar(avatars, "", mImageView, mNaviComponent);

        // Cancels any reload left over from an earlier avatar, so at most one is pending.
        if (mIntervalSubscription != null) {
            mIntervalSubscription.unsubscribe();
        }

        // reload the avatar once more after a short delay
        mIntervalSubscription = Observable.interval(1500, TimeUnit.MILLISECONDS)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                        .bindUntilEvent(ActivityEvent.PAUSE))
                .flatMap(time -> mAdapter.getProfileAvatar())
                .subscribe(avatar -> {
                    ViewUtils.loadAvatar(avatar, "", mImageView, mNaviComponent);
                    // Unsubscribing after the first tick's result turns the repeating 1500 ms
                    // interval into a single reload. Without it, a request would go out every 1.5
                    // s until pause.
                    if (mIntervalSubscription != null) {
                        mIntervalSubscription.unsubscribe();
                    }
                }, Throwable::printStackTrace);
    }

    private void bindProfile(Profile profile) {
        // Leaves the loading state before filling the fields; the avatar arrives through its own
        // request and bindAvatar.
        mLoader.showContent();
        // Joins the names with one space; for example, first "A" and last "B" give "A B".
        mNameView.setText(profile.firstName() + " " + profile.lastName());
        mEmailView.setText(profile.email());
        mRoleView.setText(profile.role());
        mAutomatismsItemHolder.setCount(profile.automatisms());
        mScenariosItemHolder.setCount(profile.scenarios());
        mCirclesItemHolder.setCount(profile.circles());
    }

    /**
     * Bind this fragment error actions.
     */
    private void bindError(Throwable throwable) {
        // Only HTTP errors that carry a body are inspected. Other failures are logged and reported.
        throwable.printStackTrace();
        // check if this is an HTTP error:
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // check for response body
            if( httpException.response().errorBody() != null ) {
                try {
                    // convert the JSON into an object, inner errors
                    JSONObject jsonError = new JSONObject(httpException.response().errorBody().string());
                    // A missing key gives no match, so the error falls through to the generic
                    // toast.
                    String innerErrors = jsonError.optString("errors");
                    // if privacy needs to be accepted by the user re-open registration and accept privacy
                    if (innerErrors != null && innerErrors.compareToIgnoreCase("privacy_not_accepted") == 0) {
                        // Returns before showContent and the toast, so the loader stays in its
                        // loading state while registration reopens with this fragment as the
                        // caller.
                        mNavigationManager.openRegisterActivityToAcceptEula(this);
                        return;
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that cannot be read, is logged and then handled
                    // like any other failure below.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached for non-HTTP failures, for HTTP errors without the privacy code, and for parse
        // failures. Both requests share this handler, so an avatar failure also shows the toast.
        mLoader.showContent();
        Toast.makeText(getActivity(), R.string.generic_error_text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; results from the registration screen get no handling
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
