/*
 * Screen for editing the user's first name, last name and marketing consent, which also shows the
 * avatar and a marketing text and offers change-password, pick-image and delete-account actions.
 * On each resume it sets up the header, loads the profile, the avatar and the EULA from the API,
 * and subscribes to header and view events. All of these subscriptions end at the pause event, so
 * they are made again on every resume. bindProfile stores the loaded values as originals, and
 * checkSaveCondition compares the form against them to show or hide the header's save label. A
 * right header click runs updateProfile, which sends the edit and closes the screen on success.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.AvatarView;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.EulaDataResponse;
import it.dorrinor.bft.ucontrol.model.Profile;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;

public class ProfileEditV2Fragment extends BaseFragment {
    public static final String TAG = "ProfileEditV2Fragment";

    public static final int RESULT_USER_DELETED = 123;

    @BindView(R.id.loader_profile_edit)
    LoaderLayout mLoader;

    @BindView(R.id.first_name)
    EditText mFirstNameView;
    @BindView(R.id.last_name)
    EditText mLastNameView;

    @BindView(R.id.change_password)
    View mChangePasswordView;

    @BindView(R.id.image)
    AvatarView mImageView;

    @BindView(R.id.delete)
    TextView mDeleteButton;

    @BindView(R.id.tv_marketing)
    TextView mTextViewMarketing;

    @BindView(R.id.switch_marketing)
    SwitchCompat mMarketingSwitch;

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
    @Inject
    User mUser;

    @Inject
    @Named("FCMToken")
    Preference<String> mFirebaseTokenPreference;

    /**
     * Holds the avatar polling subscription so that bindAvatar can cancel an earlier poll before
     * it starts a new one.
     */
    private Subscription mIntervalSubscription;

    /**
     * The three originals stay null until bindProfile runs; checkSaveCondition uses Objects.equals
     * against them, so a null original does not throw.
     */
    private String mOriginalFirstName;
    private String mOriginalLastName;
    private Boolean mOriginalMarketingAcceptance;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_profile_edit_v2, container, false);
        // Fills the @BindView fields; this must happen before onViewCreated, which already uses
        // mLoader.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader stays visible until bindProfile calls showContent or bindError calls
        // showError.
        mLoader.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // setup header
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_profile_edit_title)
                .setLeftIconResId(R.drawable.back);

        // bind profile
        mAdapter.getProfile()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindProfile, this::bindError);

        // bind avatar
        mAdapter.getProfileAvatar()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindAvatar, this::bindError);

        // header events
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(event -> {
                    // LEFT closes the screen and RIGHT saves; any other event is ignored.
                    switch (event) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;

                        case RIGHT:
                            updateProfile();
                            break;
                    }
                }, Throwable::printStackTrace);

        // listen form fields change
        RxTextView.textChanges(mFirstNameView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .map(sequence -> sequence.toString().trim())
                .subscribe(s -> checkSaveCondition(s, mLastNameView.getText().toString().trim(), mMarketingSwitch.isChecked()), Throwable::printStackTrace);

        // Each form listener reads the other two fields at the moment of the event and passes all
        // three trimmed values. RxBinding also emits the current value on subscribe, so the save
        // label is checked once right after resume.
        RxTextView.textChanges(mLastNameView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .map(sequence -> sequence.toString().trim())
                .subscribe(s -> checkSaveCondition(mFirstNameView.getText().toString().trim(), s, mMarketingSwitch.isChecked()), Throwable::printStackTrace);

        RxCompoundButton.checkedChanges(mMarketingSwitch)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(b -> checkSaveCondition(mFirstNameView.getText().toString().trim(), mLastNameView.getText().toString().trim(), b), Throwable::printStackTrace);

        RxView.clicks(mChangePasswordView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mNavigationManager.openChangePasswordActivity(), Throwable::printStackTrace);

        RxView.clicks(mImageView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mNavigationManager.openImagePickerDialog(), Throwable::printStackTrace);

        RxView.clicks(mDeleteButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> requestConfirmForUserDelete(), Throwable::printStackTrace);

        // Lets the marketing text scroll inside its own TextView.
        mTextViewMarketing.setMovementMethod(new ScrollingMovementMethod());

        mAdapter.getEula()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(response -> {
                    // Only the first EULA entry is used; an empty list leaves the marketing text
                    // as it was.
                    if (!response.data().isEmpty()) {
                        EulaDataResponse eulaData = response.data().get(0);
                        mTextViewMarketing.setText(eulaData.marketing());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Sets the save label when the first or last name is non-empty and differs from its original,
     * or when consent differs; otherwise it sets 0. Because && binds tighter than ||, an empty
     * name never enables saving. For example, with originals "Anna", "Rossi" and true, the values
     * "", "Rossi" and true give 0. Changing the first name to "Ann" shows the label.
     */
    private void checkSaveCondition(String firstNameValue, String lastNameValue, Boolean marketingAcceptance) {
        mSession.getAppFrame()
                .setRightTextResId((firstNameValue.length() > 0 && !Objects.equals(firstNameValue, mOriginalFirstName)
                        || lastNameValue.length() > 0 && !Objects.equals(lastNameValue, mOriginalLastName)
                        || !Objects.equals(marketingAcceptance, mOriginalMarketingAcceptance)
                ) ? R.string.fragment_profile_edit_save : 0);
    }

    /**
     * Shows the loader and clears the save label before the request is sent. Success closes the
     * screen, and an error shows the loader's error state through bindError.
     */
    private void updateProfile() {
        mLoader.showLoading();
        mSession.getAppFrame().setRightTextResId(0);

        // The name fields and the switch state are sent, and every other argument is null.
        mAdapter.editProfile(ViewUtils.trim(mFirstNameView), ViewUtils.trim(mLastNameView), null, null, null, mMarketingSwitch.isChecked(), null)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    mNavigationManager.finish();
                }, this::bindError);
    }

    /**
     * Loads the avatar once and then restarts polling. onResume calls this again on each resume,
     * so any earlier poll is cancelled first.
     */
    private void bindAvatar(String url) {
        ViewUtils.loadAvatar(url, "", mImageView, mNaviComponent);

        if (mIntervalSubscription != null) {
            mIntervalSubscription.unsubscribe();
        }

        // Fetches the avatar URL again every 1500 ms and reloads the image until the activity
        // pauses. An error ends the poll after printing the stack trace.
        mIntervalSubscription = Observable.interval(1500, TimeUnit.MILLISECONDS)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .flatMap(l -> mAdapter.getProfileAvatar())
                .subscribe(s -> ViewUtils.loadAvatar(s, "", mImageView, mNaviComponent), Throwable::printStackTrace);
    }

    /**
     * The originals are stored before the views are set. The setText and setChecked calls fire the
     * form listeners, and those listeners must compare against the new values.
     */
    private void bindProfile(Profile profile) {
        mLoader.showContent();
        mOriginalFirstName = profile.firstName();
        mOriginalLastName = profile.lastName();
        mOriginalMarketingAcceptance = profile.marketingAcceptance();
        mFirstNameView.setText(mOriginalFirstName);
        mLastNameView.setText(profile.lastName());
        mMarketingSwitch.setChecked(profile.marketingAcceptance());
    }

    /**
     * Shared error handler for the profile, avatar and save requests.
     */
    private void bindError(Throwable e) {
        mLoader.showError();
        e.printStackTrace();
    }

    /**
     * Asks for confirmation before deleting the user. Only the positive button calls
     * mUser.deleteUser, which is given a callback that closes the screen. The negative button just
     * closes the dialog.
     */
    private void requestConfirmForUserDelete() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage(R.string.fragment_confirm_delete_user_description).setTitle(R.string.app_name);
        alert.setPositiveButton(R.string.fragment_confirm_delete_user_submit_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mUser.deleteUser(()-> mNavigationManager.finish());
            }
        });

        alert.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.create().show();
    }
}
