/*
 * Password dialog whose confirm action starts a transfer of the current automatism. submitAction
 * passes the activity, the API adapter, the navi component and the session's current automatism id
 * to ViewUtils.handleTransfer. onResume fills in the transfer-specific description.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;

public class CheckPasswordForAutomatismTransferDialogFragment extends BaseCheckPasswordDialogFragment {
    public static final String TAG = "CheckPasswordForAutomat";
    @Inject
    Activity mActivity;
    @Inject
    Session mSession;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void submitAction() {
        // The automatism id is read when the user submits, so it matches the navigation status at
        // that moment.
        ViewUtils.handleTransfer(mActivity, mAdapter, mNaviComponent, mSession.getNavigationStatus().getAutomatismId());
    }

    // Set on resume: a dialog built in onCreateDialog gets no onViewCreated.
    @Override
    public void onResume() {
        super.onResume();
        mTextViewMessage.setText(getString(R.string.fragment_check_password_description_transfer));
    }
}
