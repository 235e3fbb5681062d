/*
 * Shows the signed-in user's profile. onCreateView inflates the layout and binds the views and the
 * is_lite flag. onViewCreated builds three item rows and shows a loading state. onResume sets up
 * the shared app frame, requests the profile and wires click handlers; a successful response
 * reaches bindProfile, which fills the views and starts a timer that re-fetches only the avatar
 * URL, while a failure reaches bindError. Every subscription made in onResume or bindProfile ends
 * at a pause, so each resume sets them all up again.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.ProfileItemHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.Profile;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.TabStatus;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * A {@link Fragment} displaying information about the user.
 */
public class ProfileFragment extends BaseFragment {

    public static final String TAG = "ProfileFragment";
    /**
     * Milliseconds between avatar reloads; the first reload also waits this long, because interval
     * emits its first value only after one period.
     */
    private static final long REFRESH_INTERVAL = 1500;

    /**
     * Holds the current avatar timer so a later bindProfile can cancel it first; it is not nulled
     * on pause, but the lifecycle binding has already ended it by then.
     */
    private Subscription mIntervalSubscription;

    @BindBool(R.bool.is_lite)
    boolean mIsLite;
    @Inject
    NaviComponent mNaviComponent;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    UControlInterface mAdapter;
    @Inject
    Picasso mPicasso;
    @Inject
    Session mSession;
    @Inject
    User mUser;
    @BindView(R.id.loader_profile)
    LoaderLayout mLoader;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.role)
    TextView mRoleView;
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.logout)
    Button mLogoutButton;

    /**
     * Built in onViewCreated; onResume and bindProfile use them without null checks, so those must
     * run after the view exists.
     */
    private ProfileItemHolder mAutomatismsItemHolder;
    private ProfileItemHolder mScenariosItemHolder;
    private ProfileItemHolder mCirclesItemHolder;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mScrollView.setNestedScrollingEnabled(false);

        mAutomatismsItemHolder = new ProfileItemHolder(view.findViewById(R.id.automatisms));
        mScenariosItemHolder = new ProfileItemHolder(view.findViewById(R.id.scenarios));
        mCirclesItemHolder = new ProfileItemHolder(view.findViewById(R.id.circles));

        mAutomatismsItemHolder.setIcon(R.drawable.gate_red);
        mScenariosItemHolder.setIcon(R.drawable.scenarios_active);
        mCirclesItemHolder.setIcon(R.drawable.circles_active);

        // The circles row is hidden when is_lite is true, yet bindProfile still sets its count and
        // onResume gives it no click handler.
        mCirclesItemHolder.setVisible(!mIsLite);

        mAutomatismsItemHolder.setLabel(R.string.fragment_profile_automatisms);
        mScenariosItemHolder.setLabel(R.string.fragment_profile_scenarios);
        mCirclesItemHolder.setLabel(R.string.fragment_profile_circles);

        // The loader stays in its loading state until bindProfile or bindError switches it.
        mLoader.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_profile_title)
                .setLeftIconResId(0)
                .setRightTextResId(R.string.fragment_profile_edit);

        // This request ends when the host activity pauses, while every other subscription here
        // ends on the fragment's own pause.
        mAdapter
                .getProfile()
                .compose(NaviLifecycle.<Profile> createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindProfile, this::bindError);

        mSession
                .getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.<AppFrame.Event> createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(event -> {
                    // Only RIGHT is handled, matching the right-side text set above; other frame
                    // clicks are ignored.
                    switch (event) {
                        case RIGHT:
                            mNavigationManager.openEditProfileDetailActivity();
                            break;
                    }
                }, Throwable::printStackTrace);

        RxView
                .clicks(mLogoutButton)
                .compose(NaviLifecycle.<Object> createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(o -> {
                    // logout gets null as its first argument and a callback that opens the start
                    // screen; what it does with them is up to User.
                    mUser.logout(null, () -> mNavigationManager.openStartActivity());
                }, Throwable::printStackTrace);

        // Tapping a row switches the shared tab status to the matching tab.
        mAutomatismsItemHolder
                .clicks()
                .compose(NaviLifecycle.<Object> createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(o -> mSession.getTabStatus().setActiveTab(TabStatus.Status.AUTOMATISM), Throwable::printStackTrace);
        mScenariosItemHolder
                .clicks()
                .compose(NaviLifecycle.<Object> createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(o -> mSession.getTabStatus().setActiveTab(TabStatus.Status.SCENARIO), Throwable::printStackTrace);
    }

    private void bindProfile(Profile profile) {
        mLoader.showContent();

        // The name is the first and last name joined by one space, e.g. "A" and "B" give "A B".
        mNameView.setText(profile.firstName() + " " + profile.lastName());
        mRoleView.setText(profile.role());
        mAutomatismsItemHolder.setCount(profile.automatisms());
        mScenariosItemHolder.setCount(profile.scenarios());
        mCirclesItemHolder.setCount(profile.circles());

        ViewUtils.loadCircularImage(mPicasso, mImageView, profile.avatarUrl());

        // Each successful load restarts the timer; without this cancel, a second bindProfile in
        // the same resume would leave two timers running. flatMap starts a new profile request on
        // every tick without cancelling earlier ones, so a request slower than 1500 ms overlaps
        // the next one.
        if (mIntervalSubscription != null) {
            mIntervalSubscription.unsubscribe();
        }

        // Periodically reload the avatar while the fragment is resumed
        mIntervalSubscription = Observable
                .interval(REFRESH_INTERVAL, TimeUnit.MILLISECONDS)
                .compose(NaviLifecycle.<Long> createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .flatMap(l -> mAdapter.getProfile().map(Profile::avatarUrl))
                .subscribe(s -> ViewUtils.loadCircularImage(mPicasso, mImageView, s), Throwable::printStackTrace);
    }

    /**
     * No retry is scheduled, so after an error a new attempt happens only on the next resume.
     */
    private void bindError(Throwable throwable) {
        mLoader.showError();

        throwable.printStackTrace();
    }
}
