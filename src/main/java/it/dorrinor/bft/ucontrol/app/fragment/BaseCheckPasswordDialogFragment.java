/*
 * Shows a dialog that asks for the user's password, checks it through UControlInterface, and on
 * success closes and lets a subclass choose the next step. onCreateDialog inflates and binds the
 * layout. Each onResume resets the loader and the error, then subscribes to back, submit and text
 * changes. Those subscriptions end at activity pause, so repeated resumes do not stack listeners.
 * Submit runs checkPassword, which either dismisses and calls submitAction or returns to the form
 * with an error message.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

public abstract class BaseCheckPasswordDialogFragment extends BaseFragment {

    private static final String TAG = "BaseCheckPasswordDialog";

    @Inject NavigationManager mNavigationManager;
    @Inject UControlInterface mAdapter;
    @Inject NaviComponent mNaviComponent;

    @BindView(R.id.loader_check_password) LoaderLayout mLoader;
    @BindView(R.id.password_til) TextInputLayout mPasswordInputLayout;
    @BindView(R.id.password) EditText mPasswordView;
    @BindView(R.id.back) Button mBackButton;
    @BindView(R.id.submit) Button mSubmitButton;
    @BindView(R.id.tv_message) TextView mTextViewMessage;



    @Nullable @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The view is inflated with no parent because the AlertDialog supplies the container.
        // Binding before the dialog is returned means the fields are set when onResume runs.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fragment_check_password, null);

        ButterKnife.bind(this, view);


        return new AlertDialog.Builder(getActivity()).setView(view).create();

    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();

        // Resuming always shows the form, even when a check was in flight at pause and its
        // subscription was dropped.
        mLoader.showContent();

        mPasswordInputLayout.setError(null);

        RxView.clicks(mBackButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        view -> dismissAllowingStateLoss(),
                        Throwable::printStackTrace
                );

        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        view -> checkPassword(),
                        Throwable::printStackTrace
                );

        // The text is trimmed before the test, so "   " becomes "" and disables submit. Because
        // textChanges emits the current text on subscribe, the button state is set as soon as the
        // dialog resumes.
        RxTextView.textChanges(mPasswordView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .map(charSequence -> charSequence.toString().trim())
                .subscribe(
                        password -> mSubmitButton.setEnabled(password != null && password.trim().length() > 0),
                        Throwable::printStackTrace
                );

    }

    /**
     * Called once a check succeeds, right after the dialog is dismissed.
     */
    protected abstract void submitAction();

    private void checkPassword() {
        mPasswordInputLayout.setError(null);
        mLoader.showLoading();
        // The request is bound to activity pause like the click streams, so a reply that arrives
        // after pause reaches neither callback.
        mAdapter.checkPassword(ViewUtils.trim(mPasswordView))
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                        response -> {
                            // The state-loss variant lets the dialog close even if the activity
                            // has already saved its state.
                            dismissAllowingStateLoss();
                            submitAction();
                        },
                        error -> {

                            mLoader.showContent();

                            mPasswordInputLayout.setError(
                                    getString(R.string.fragment_dialog_check_password)
                            );

                            error.printStackTrace();

                        }
                );

    }


}
