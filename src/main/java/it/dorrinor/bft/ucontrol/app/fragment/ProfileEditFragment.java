/*
 * Screen for editing the first and last name of the profile returned by mAdapter.getProfile(),
 * with links to change the password and pick an image. On each resume it loads the profile into
 * the form and wires the app frame: the left icon closes the screen and the right text saves. The
 * save label appears only while the trimmed first name is non-empty and differs from the loaded
 * one. After each load it re-fetches the avatar URL every 1500 ms. Every subscription ends at
 * pause and is rebuilt on the next resume, and the loader shows the loading, content or error
 * state.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Profile;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class ProfileEditFragment extends BaseFragment {

    public static final String TAG = "ProfileEditFragment";

    @Inject
    NaviComponent mNaviComponent;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    UControlInterface mAdapter;
    @Inject
    Session mSession;
    @Inject
    Picasso mPicasso;
    @BindView(R.id.loader_profile_edit)
    LoaderLayout mLoader;
    @BindView(R.id.first_name)
    EditText mFirstNameView;
    @BindView(R.id.last_name)
    EditText mLastNameView;
    @BindView(R.id.change_password)
    View mChangePasswordView;
    @BindView(R.id.image)
    ImageView mImageView;
    /**
     * First name from the last loaded profile, compared against the edited text to decide whether
     * save is offered. It is null before the first load, so any non-empty text enables save until
     * then.
     */
    private String mOriginalFirstName;
    /**
     * The running avatar poll, kept so a later profile load can cancel it instead of starting a
     * second poll alongside it.
     */
    private Subscription mIntervalSubscription;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        // Binding here makes the view fields usable from onViewCreated onward.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading stays visible until bindProfile shows content or bindError shows the error
        // state.
        mLoader.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, so the frame shows this screen's title and back icon whenever the
        // screen returns.
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_profile_edit_title)
                .setLeftIconResId(R.drawable.back);

        mAdapter.getProfile()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindProfile, this::bindError);

        // Tied to the fragment's own pause rather than the activity's. Click events other than
        // LEFT and RIGHT are ignored.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(event -> {
                    switch (event) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            updateProfile();
                            break;
                    }
                }, Throwable::printStackTrace);

        // The watcher only looks at the first name, so editing just the last name never shows
        // save. For example, with "Anna" loaded, " Anna " trims to an equal value and gives 0,
        // "Ann" shows save, and "" gives 0.
        RxTextView.textChanges(mFirstNameView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .map(sequence -> sequence.toString().trim())
                .subscribe(s -> mSession.getAppFrame()
                        .setRightTextResId(s.length() > 0 && !Objects.equals(s, mOriginalFirstName)
                                ? R.string.fragment_profile_edit_save
                                : 0), Throwable::printStackTrace);

        RxView.clicks(mChangePasswordView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mNavigationManager.openChangePasswordActivity(), Throwable::printStackTrace);

        RxView.clicks(mImageView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mNavigationManager.openImagePickerDialog(), Throwable::printStackTrace);
    }

    /**
     * Hides the save label while the request runs and sends the trimmed names with the other five
     * arguments null. On success the screen closes; on failure the error state is shown.
     */
    private void updateProfile() {
        mLoader.showLoading();
        mSession.getAppFrame().setRightTextResId(0);
        mAdapter.editProfile(ViewUtils.trim(mFirstNameView),
                ViewUtils.trim(mLastNameView),
                null,
                null,
                null,
                null,
                null)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> mNavigationManager.finish(), this::bindError);
    }

    /**
     * Storing mOriginalFirstName before setText means the text watcher sees an equal value for the
     * new text, so save stays hidden right after a load.
     */
    private void bindProfile(Profile profile) {
        mLoader.showContent();
        mOriginalFirstName = profile.firstName();
        mFirstNameView.setText(mOriginalFirstName);
        mLastNameView.setText(profile.lastName());
        ViewUtils.loadCircularImage(mPicasso, mImageView, profile.avatarUrl());

        // A new load replaces any earlier poll. Because each poll result goes through bindError on
        // failure, the first failed poll fetch shows the error state and ends that poll.
        if (mIntervalSubscription != null) {
            mIntervalSubscription.unsubscribe();
        }

        // Poll the profile so a newly picked avatar shows up once uploaded
        mIntervalSubscription = Observable.interval(1500, TimeUnit.MILLISECONDS)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .flatMap(l -> mAdapter.getProfile().map(Profile::avatarUrl))
                .subscribe(s -> ViewUtils.loadCircularImage(mPicasso, mImageView, s), this::bindError);
    }

    /**
     * Shared by the initial load, the save request and the avatar poll, so any of them can switch
     * the loader to its error state.
     */
    private void bindError(Throwable e) {
        mLoader.showError();
        e.printStackTrace();
    }
}
