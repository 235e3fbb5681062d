/*
 * Lets a signed-in user change their password. On each resume it titles the session's app frame,
 * listens for frame clicks and watches the three text fields. The watchers show the frame's save
 * label only when every field has text, the new password is longer than five characters and
 * matches its confirmation; they also flag a mismatch on the confirmation field. Save runs
 * changePassword: success logs the user out and opens the start activity, while a failure either
 * marks the current password as wrong or shows the loader's error state.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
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

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class ChangePasswordFragment extends BaseFragment {

    public static final String TAG = "ChangePasswordFragment";

    @Inject NavigationManager mNavigationManager;
    @Inject UControlInterface mAdapter;
    @Inject NaviComponent mNaviComponent;
    @Inject Session mSession;
    @Inject User mUser;
    @Inject @Named("FCMToken") Preference<String> mFirebaseTokenPreference;

    @BindView(R.id.loader_change_password) LoaderLayout mLoader;
    @BindView(R.id.current_password) EditText mCurrentPasswordView;
    @BindView(R.id.password) EditText mPasswordView;
    @BindView(R.id.password_confirm) EditText mPasswordConfirmView;
    @BindView(R.id.password_confirm_layout) TextInputLayout mPasswordConfirmLayoutEditText;
    @BindView(R.id.current_password_layout) TextInputLayout mCurrentPasswordLayoutEditText;

    @BindString(R.string.error_password_does_not_match) String mPasswordDoesNotMatchError;
    @BindString(R.string.error_current_password_not_valid) String mCurrentPasswordNotValid;


    @Override protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoader.showContent();
    }

    @Override public void onResume() {
        super.onResume();

        // The frame belongs to the session rather than this layout, so it is configured again on
        // every resume along with the subscriptions.
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_change_password_title)
                .setLeftIconResId(R.drawable.back);

        // Frame clicks and the text watchers below end at fragment pause.
        mSession.getAppFrame().asClickObservable()

                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))

                .subscribe(
                        AppFrame -> {
                            // RIGHT submits and LEFT closes the screen; any other value does
                            // nothing.
                            switch (AppFrame) {
                                case RIGHT:
                                    changePassword();
                                    break;
                                case LEFT:
                                    mNavigationManager.finish();
                                    break;
                            }
                        },
                        Throwable::printStackTrace
                );

        // An edit in any of the three fields re-reads all of them. Because textChanges emits on
        // subscribe, the label is also computed once at resume.
        Observable.merge(RxTextView.textChanges(mPasswordView), RxTextView.textChanges(mPasswordConfirmView), RxTextView.textChanges(mCurrentPasswordView))

                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))

                .subscribe(
                        c -> {

                            String currentPassword = ViewUtils.trim(mCurrentPasswordView);
                            String passwordC = ViewUtils.trim(mPasswordView);
                            String passwordConfirm = ViewUtils.trim(mPasswordConfirmView);

                            // In order, these test that the current password, the new password and
                            // the confirmation are non-empty.
                            boolean enablePasswordEdit = currentPassword != null && currentPassword.length() > 0;
                            boolean enablePasswordConfirmEdit = passwordC != null && passwordC.length() > 0;
                            boolean enablePasswordCurrentEdit = passwordConfirm != null && passwordConfirm.length() > 0;
                            // Objects.equals counts two nulls as equal; the non-empty tests still
                            // block that case.
                            boolean isPasswordConfirmed = Objects.equals(passwordC, passwordConfirm);
                            boolean passwordLengthMoreThan5 = passwordC != null && passwordC.length() > 5;



                            // Any failed test passes 0 instead of the save label. For example,
                            // "abc12" in both new fields has length 5, not more than 5, so 0 is
                            // passed; "abc123" has length 6, and with a current password present
                            // the label shows.
                            mSession.getAppFrame().setRightTextResId(enablePasswordEdit && enablePasswordConfirmEdit && enablePasswordCurrentEdit && isPasswordConfirmed && passwordLengthMoreThan5 ? R.string.fragment_profile_edit_save : 0);

                            // Any edit clears the "current password not valid" error that
                            // changePassword may have set.
                            mCurrentPasswordLayoutEditText.setError(null);

                        },
                        Throwable::printStackTrace
                );

        // Only the two new-password fields drive the mismatch error. Two empty fields count as
        // matching, so the error clears once both are erased.
        Observable.merge(RxTextView.textChanges(mPasswordView), RxTextView.textChanges(mPasswordConfirmView))

                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))

                .subscribe(
                        c -> {
                            if (isPasswordConfirmed()) {

                                mPasswordConfirmLayoutEditText.setError(null);

                            } else {

                                mPasswordConfirmLayoutEditText.setError(mPasswordDoesNotMatchError);

                            }
                        },
                        Throwable::printStackTrace
                );



    }

    private void changePassword() {
        // An unmatched pair does nothing here; the watcher is what shows the mismatch.
        if (isPasswordConfirmed()) {

            mLoader.showLoading();

            // Passing 0, as the watcher does for an incomplete form, removes the save label while
            // the request runs.
            mSession.getAppFrame().setRightTextResId(0);

            // Unlike the fragment-bound watchers, the request is bound to activity pause through
            // mNaviComponent.
            mAdapter.changePassword(ViewUtils.trim(mCurrentPasswordView), ViewUtils.trim(mPasswordView))

                    .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))

                    .subscribe(
                            response -> mUser.logout(mFirebaseTokenPreference.get(),() -> {
                                mNavigationManager.openStartActivity();
                            }),
                            error -> {

                                if (error instanceof HttpException) {

                                    // Only a 422 reply can set the field error; any other code or
                                    // a non-HTTP error goes to bindError.
                                    if (((HttpException) error).code() == 422) {

                                        String messageError;
                                        try {
                                            // If the body cannot be read, the empty message cannot
                                            // match below, so this case ends in bindError.
                                            messageError = ((HttpException) error).response().errorBody().string();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            messageError = "";
                                        }

                                        // This body returns the user to the form with the error
                                        // under the current-password field, where the next edit
                                        // clears it.
                                        if (messageError.contains("current password not valid")) {
                                            mLoader.showContent();
                                            mCurrentPasswordLayoutEditText.setError(mCurrentPasswordNotValid);
                                        } else {
                                            bindError(error);
                                        }
                                    } else {
                                        bindError(error);
                                    }
                                } else {
                                    bindError(error);
                                }
                            }
                    );
        }

    }

    /**
     * Nulls become "", so two empty or null fields count as matching.
     */
    private boolean isPasswordConfirmed() {
        String password = ViewUtils.trim(mPasswordView);
        String passwordConfirm = ViewUtils.trim(mPasswordConfirmView);
        return
                (password == null ? "" : password)
                        .equals(passwordConfirm == null ? "" : passwordConfirm);
    }

    private void bindError(Throwable error) {
        mLoader.showError();
        error.printStackTrace();
    }
}
