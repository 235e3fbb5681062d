/*
 * Drives the sign-up screen: it checks that the two password fields match, sends the registration,
 * and on success logs the new user in, leaving the rest to the observed User status. Dependencies
 * come from inject, and views and messages from ButterKnife.bind in onCreateView; both must be
 * filled before onResume, which subscribes to button clicks, app-frame clicks, text changes and
 * User updates. Every subscription ends at the next pause of the activity or fragment, so each
 * resume rebuilds them without stacking duplicates. Once the user's status turns LOGGED the screen
 * closes through the navigation manager.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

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

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class RegisterFragment extends BaseFragment {

    public static final String TAG = "RegisterFragment";

    /** Dependencies **/

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    /**
     * Backend API; only its register call is used here.
     */
    @Inject UControlInterface mAdapter;
    /**
     * Shared user model: its observable drives the loader and the closing of the screen, and login
     * is called on it after a successful registration.
     */
    @Inject User mUser;
    /**
     * Supplies the app frame (title, right icon, click events) and the register status holding the
     * EULA id and acceptance flags.
     */
    @Inject Session mSession;

    /** Views **/

    @BindView(R.id.loader_register) LoaderLayout mLoader;
    @BindView(R.id.submit) Button mSubmitButton;
    @BindView(R.id.login) Button mLoginButton;
    @BindView(R.id.error) TextView mErrorView;

    @BindView(R.id.first_name) EditText mFirstNameEditText;
    @BindView(R.id.first_name_layout) TextInputLayout mFirstNameLayoutEditText;
    @BindView(R.id.last_name) EditText mLastNameEditText;
    @BindView(R.id.username) EditText mUsernameEditText;
    @BindView(R.id.password) EditText mPasswordEditText;
    @BindView(R.id.password_confirm) EditText mPasswordConfirmEditText;
    @BindView(R.id.password_confirm_layout) TextInputLayout mPasswordConfirmLayoutEditText;

    /** Strings **/

    @BindString(R.string.error_generic_not_empty) String mEmptyError;
    @BindString(R.string.error_password_too_short) String mPasswordTooShortError;
    @BindString(R.string.error_password_does_not_match) String mPasswordDoesNotMatchError;
    @BindString(R.string.error_email_already_used) String mEmailAlreadyUsedError;
    @BindString(R.string.error_login_no_connection) String mConnectionError;


    @Override
    protected void inject(FragmentComponent component) {
        // Fills the five @Inject fields; they are read from onResume on, so this must have run by
        // then.
        component.inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register, container, false);

        // Assigns the @BindView and @BindString fields from the inflated view; onResume and
        // registerThenLogin use them without null checks.
        ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();

        mSession.getAppFrame()
                .setTitleResId(R.string.app_name)
                .setRightIconResId(R.drawable.info);

        // The submit click only starts registerThenLogin; the checks and the request happen there.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                        .<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::registerThenLogin
                        , Throwable::printStackTrace);

        RxView.clicks(mLoginButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                        .<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> mNavigationManager.finish()
                        , Throwable::printStackTrace);

        // Reacts to every User status change, including a login started by registerThenLogin:
        // LOGGING shows the loader, NOT_LOGGED shows the form again, LOGGED closes the screen; any
        // other status does nothing.
        mUser.asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                        .<User>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(user -> {
                    switch (user.getStatus()) {
                        case LOGGED:
                            mNavigationManager.finish();
                            break;
                        case LOGGING:
                            mLoader.showLoading();
                            break;
                        case NOT_LOGGED:
                            mLoader.showContent();
                            break;
                    }
                }
                        , Throwable::printStackTrace);

        // Only the RIGHT event, the info icon set above, is handled; other app-frame clicks are
        // ignored.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(event -> {
                    switch (event) {
                        case RIGHT:
                            mNavigationManager.openInfoActivity("login");
                            break;
                    }
                }
                        , Throwable::printStackTrace);

        // A change in either password field re-runs the match check, so the mismatch message on
        // the confirm layout appears and clears as the user types; textChanges also emits the
        // current text on subscribe, so the check runs once at each resume.
        Observable.merge(
                RxTextView.textChanges(mPasswordEditText)
                , RxTextView.textChanges(mPasswordConfirmEditText))
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this)
                        .<CharSequence>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(sequence -> {
                    if (isPasswordConfirmed()) {
                        mPasswordConfirmLayoutEditText.setError(null);

                    } else {
                        mPasswordConfirmLayoutEditText.setError(mPasswordDoesNotMatchError);
                    }
                }
                        , Throwable::printStackTrace);

        // Any edit to one of the five inputs hides the server error message; because of the
        // initial emission on subscribe, it is also hidden at each resume.
        Observable.merge(
                RxTextView.textChanges(mFirstNameEditText)
                , RxTextView.textChanges(mLastNameEditText)
                , RxTextView.textChanges(mUsernameEditText)
                , RxTextView.textChanges(mPasswordEditText)
                , RxTextView.textChanges(mPasswordConfirmEditText))
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this)
                        .<CharSequence>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(sequence -> mErrorView.setVisibility(View.GONE)
                        , Throwable::printStackTrace);

    }


    /**
     * Does nothing when the passwords differ; the confirm layout already shows the mismatch
     * message set by the text watcher.
     */
    private void registerThenLogin(Void v) {
        if (isPasswordConfirmed()) {

            String username = ViewUtils.trim(mUsernameEditText);
            String password = ViewUtils.trim(mPasswordEditText);
            // EULA state comes from the session, not from this form, and is read afresh on each
            // click.
            long eulaId = mSession.getRegisterStatus().getEulaId();
            boolean eulaAccepted = mSession.getRegisterStatus().isEulaAccepted();
            boolean marketingAccepted = mSession.getRegisterStatus().isMarketingAccepted();

            // Without EULA acceptance only an informational dialog is shown and the method returns
            // before the loader or the request; the OK button just closes it.
            if (eulaAccepted == false) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setMessage(R.string.alert_eula_message)
                        .setTitle(R.string.app_name)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                        }
                        );

                AlertDialog alertForOfEula = alertDialogBuilder.create();
                alertForOfEula.show();

                return;
            }

            // The loader is hidden again only by the error handler or a NOT_LOGGED user status; on
            // success it stays up while login runs.
            mLoader.showLoading();

            // First and last name are read at call time, while username and password were captured
            // above so the same values reach login. The request is dropped at activity pause, so
            // neither handler runs if the screen leaves the foreground first.
            mAdapter.register(
                    ViewUtils.trim(mFirstNameEditText)
                    , ViewUtils.trim(mLastNameEditText)
                    , username
                    , password
                    , eulaAccepted
                    , marketingAccepted
                    , eulaId)
                    .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent)
                            .bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribe(result -> {
                        // The device's ANDROID_ID and the app's OAuth key go with the credentials
                        // just registered; the outcome arrives through the User observable
                        // subscribed in onResume.
                        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);

                        mUser.login(
                                username
                                , password
                                , androidId
                                ,getString(R.string.oauth_app_key)
                        );

                    }, error -> {
                        // Reading the error body can throw, so the whole mapping sits in a try;
                        // whatever happens, the loader switches back to the form below.
                        try {
                            if (error instanceof HttpException) {
                                String errorText = ((HttpException) error).response().errorBody().string();
                                // The body is matched by substrings: one containing both "email"
                                // and "has already been taken" shows the email-in-use message, one
                                // with both "password" and "too short" shows the short-password
                                // message, and any other body leaves the error view as it was.
                                if (errorText.contains("email")
                                        && errorText.contains("has already been taken")) {
                                    mErrorView.setVisibility(View.VISIBLE);
                                    mErrorView.setText(mEmailAlreadyUsedError);

                                } else if (errorText.contains("password")
                                        && errorText.contains("too short")) {
                                    mErrorView.setVisibility(View.VISIBLE);
                                    mErrorView.setText(mPasswordTooShortError);
                                }

                            } else if (error instanceof SocketTimeoutException
                                    || error instanceof UnknownHostException) {
                                mErrorView.setVisibility(View.VISIBLE);
                                mErrorView.setText(mConnectionError);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mLoader.showContent();
                    });
        }
    }


    /**
     * Compares the two password fields after ViewUtils.trim, mapping a null result to the empty
     * string so equals cannot hit null; two empty fields therefore count as confirmed.
     */
    private boolean isPasswordConfirmed() {
        String password = ViewUtils.trim(mPasswordEditText);
        if (password == null) {
            password = "";
        }

        String passwordConfirm = ViewUtils.trim(mPasswordConfirmEditText);
        if (passwordConfirm == null) {
            passwordConfirm = "";
        }

        return password.equals(passwordConfirm);
    }
}
