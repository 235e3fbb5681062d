/*
 * Shows licence and marketing texts fetched from the backend and records the user's consent. Each
 * onResume loads the first EULA entry into the two text views and mEulaId, and subscribes to the
 * submit button; both last only until the activity pauses. Submitting with the licence switch off
 * only shows an alert. With it on, the choices go into the session's register status. If the
 * activity was started with the accept_eula action, the profile is then updated through
 * UControlInterface; otherwise the app moves on to the registration fragment.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.EulaDataResponse;
import it.dorrinor.bft.ucontrol.model.EulaResponse;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

public class EulaFragment extends BaseFragment {

    public static final String TAG = "EulaFragment";

    @Inject
    Session mSession;
    @Inject
    UControlInterface mAdapter;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    NaviComponent mNaviComponent;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_eula)
    TextView mTextViewEula;
    @BindView(R.id.tv_marketing)
    TextView mTextViewMarketing;
    @BindView(R.id.submit)
    Button mSubmitButton;
    @BindView(R.id.switch_marketing)
    SwitchCompat mMarketingSwitch;
    @BindView(R.id.switch_license)
    SwitchCompat mLicenseSwitch;

    /**
     * Id of the EULA whose text is shown, taken from the first entry of the latest non-empty
     * response; it stays 0 until such a response arrives, and that value is what submit stores and
     * sends.
     */
    private long mEulaId;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eula, container, false);
        // Views must be bound here because onViewCreated and onResume use them right away.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Nested scrolling is switched off on the outer scroll view, so it does not share nested
        // scroll gestures with a scrolling parent.
        mScrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // ScrollingMovementMethod lets the EULA text view scroll its own content.
        mTextViewEula.setMovementMethod(new ScrollingMovementMethod());

        mSession.getAppFrame()
                .setTitleResId(R.string.app_name)
                .setLeftIconResId(0)
                .setRightIconResId(0);

        // Submit clicks are handled until the activity's PAUSE event; a new subscription is made
        // on the next resume.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    // The licence must be accepted, while marketing is optional and does not block
                    // submit.
                    if(!mLicenseSwitch.isChecked()){
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());

                        // The OK listener is empty, so the click only dismisses the dialog and
                        // nothing in the session changes.
                        builder.setMessage(R.string.alert_eula_message)
                                .setTitle(R.string.app_name)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                                });

                        // Get the AlertDialog from create()
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        // Consent is stored in the session before branching, so both paths below
                        // have it; the EULA flag is always true here because this branch runs only
                        // with the switch on.
                        mSession.getRegisterStatus().setEulaId(mEulaId);
                        mSession.getRegisterStatus().setEulaAccepted(mLicenseSwitch.isChecked());
                        mSession.getRegisterStatus().setMarketingAccepted(mMarketingSwitch.isChecked());

                        // Each link of the chain is checked for null before the action is
                        // compared; compareToIgnoreCase returning 0 means a case-insensitive
                        // match, so "ACCEPT_EULA" also takes this path.
                        if(getActivity() != null
                                && getActivity().getIntent() != null
                                && getActivity().getIntent().getAction() != null
                                && (getActivity().getIntent().getAction().compareToIgnoreCase("accept_eula"))==0) {
                            // Only the consent flags and the EULA id are sent, with nulls passed
                            // for the four leading profile arguments; the activity finishes only
                            // when the call emits a result.
                            mAdapter.editProfile(null, null, null, null, mLicenseSwitch.isChecked(), mMarketingSwitch.isChecked(), mEulaId)
                                    .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                                    .subscribe(b -> mNavigationManager.finish(),
                                            Throwable::printStackTrace);
                        } else {
                            // Any other launch continues the sign-up flow with the registration
                            // fragment.
                            mNavigationManager.switchToRegisterFragment();
                        }
                    }
                },
                        Throwable::printStackTrace);

        //Get the license
        mAdapter.getEula()
                .compose(NaviLifecycle.<EulaResponse>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(eulaResponse -> {
                            // An empty data list leaves the texts and mEulaId as they were;
                            // otherwise only the first entry is used, so with entries A and B the
                            // screen shows A and stores A's id.
                            if (!eulaResponse.data().isEmpty()) {
                                EulaDataResponse eula = eulaResponse.data().get(0);
                                mEulaId = eula.id();
                                mTextViewEula.setText(eula.description());
                                mTextViewMarketing.setText(eula.marketing());
                            }
                        }, Throwable::printStackTrace);
    }

}
