/*
 * Shows and edits a device's advanced settings (AES password, automatism password, port, DHCP
 * switch, static IP, netmask, gateway and two DNS servers) in one of two modes chosen by the
 * PARAM_CAN_MODIFY argument. In editable mode the fields start from the session's pairing status,
 * are validated as the user types, and are written back to that pairing status when the right
 * header action is pressed. In read-only mode the fields are locked and filled from automation
 * details fetched for the navigation status's automatism UUID, and the right action offers
 * deletion. Each onResume subscribes to header clicks, text changes and the DHCP switch, and all
 * of these are bound until the next pause.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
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
import it.dorrinor.bft.ucontrol.model.NavigationStatus;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class AdvancedParametersFragment extends BaseFragment {

    public static final String TAG = "AdvancedParametersFragm";
    /**
     * Bundle key read in onResume; true selects editable mode, while an absent key or false
     * selects read-only mode.
     */
    public static final String PARAM_CAN_MODIFY = "param_can_modify";
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    Session mSession;
    @Inject
    UControlInterface mAdapter;
    @Inject
    NaviComponent mNaviComponent;

    @BindView(R.id.root)
    View mRootView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.loader_advanced_parameters)
    LoaderLayout mLoader;
    @BindView(R.id.aes_password)
    EditText mAesPasswordView;
    @BindView(R.id.automatism_password)
    EditText mAutomatismPasswordView;
    @BindView(R.id.port)
    EditText mPortView;
    @BindView(R.id.aes_password_container)
    TextInputLayout mAesPasswordViewContainer;
    @BindView(R.id.automatism_password_container)
    TextInputLayout mAutomatismPasswordViewContainer;
    @BindView(R.id.port_container)
    TextInputLayout mPortViewContainer;
    @BindView(R.id.dhcp)
    SwitchCompat mDhcpView;
    @BindView(R.id.dhcp_container)
    View mDhcpContainerView;
    @BindView(R.id.ip)
    EditText mIpView;
    @BindView(R.id.net_mask)
    EditText mNetMaskView;
    @BindView(R.id.gateway)
    EditText mGatewayView;
    @BindView(R.id.dns1)
    EditText mDns1View;
    @BindView(R.id.dns2)
    EditText mDns2View;

    @BindString(R.string.error_aes_password_too_short)
    String mAESPasswordTooShortError;
    @BindString(R.string.error_aes_password_too_long)
    String mAESPasswordTooLongError;
    @BindString(R.string.error_port_wrong)
    String mPortWrongError;
    @BindString(R.string.error_automatism_password_too_long)
    String AutomatismPasswordTooLongError;

    /**
     * Copied from the arguments on every resume before any subscription is made, then read by the
     * click handler and the validation lambda.
     */
    boolean mIsEditable;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; binding must follow inflation so the bound fields are non-null before
        // onViewCreated uses them.
        View view = inflater.inflate(R.layout.fragment_advanced_parameters, container, false);
        ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nested scrolling is turned off so this scroll view does not pass scroll events on to an
        // enclosing scrolling parent.
        mScrollView.setNestedScrollingEnabled(false);

        // Content is shown at once; the loader only changes state later, to error from bindError
        // or to loading from the delete flow.
        mLoader.showContent();
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void onResume() {
        super.onResume();

        // getArguments must not be null here; a missing key yields false, which means read-only
        // mode.
        mIsEditable = getArguments().getBoolean(PARAM_CAN_MODIFY);

        if(!mIsEditable) {
            mSession.getAppFrame()
                    .setTitleResId(R.string.app_name)
                    .setLeftIconResId(R.drawable.back)
                    .setRightTextResId(R.string.fragment_advanced_parameters_label_delete);
        } else
            mSession.getAppFrame()
                    .setTitleResId(R.string.app_name)
                    .setLeftIconResId(R.drawable.back)
                    .setRightTextResId(R.string.fragment_advanced_parameters_label_save);

        // Header clicks are subscribed on each resume and dropped at pause, so returning to the
        // screen does not stack duplicate handlers; LEFT closes the screen, and RIGHT saves or
        // deletes depending on mode.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(view_id -> {
                    switch (view_id) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            if(mIsEditable) updateAdvancedParameters();
                            else deleteAutomation();
                            break;
                    }
                }, Throwable::printStackTrace);

        // In read-only mode the text fields are made non-focusable so they cannot be typed into,
        // and the switch is disabled.
        if(!mIsEditable) {
            mAesPasswordView.setFocusable(false);
            mAutomatismPasswordView.setFocusable(false);
            mPortView.setFocusable(false);
            mIpView.setFocusable(false);
            mNetMaskView.setFocusable(false);
            mGatewayView.setFocusable(false);
            mDns1View.setFocusable(false);
            mDns2View.setFocusable(false);
            mDhcpView.setEnabled(false);
        }

        // Any text change in the eight fields re-runs the check below; RxBinding emits each
        // field's current text on subscribe, so the check also runs once right away.
        Observable.merge(
                RxTextView.textChanges(mAesPasswordView),
                RxTextView.textChanges(mAutomatismPasswordView),
                RxTextView.textChanges(mPortView),
                RxTextView.textChanges(mIpView),
                RxTextView.textChanges(mNetMaskView),
                RxTextView.textChanges(mGatewayView),
                RxTextView.textChanges(mDns1View),
                RxTextView.textChanges(mDns2View)
        )
        .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
        .subscribe(__ -> {
            String aesPassword = ViewUtils.trim(mAesPasswordView);
            String automatismPassword = ViewUtils.trim(mAutomatismPasswordView );
            String port = ViewUtils.trim(mPortView);

            String ip = ViewUtils.trim(mIpView);
            String netMask = ViewUtils.trim(mNetMaskView);
            String gateway = ViewUtils.trim(mGatewayView);
            String dns1 = ViewUtils.trim(mDns1View);
            String dns2 = ViewUtils.trim(mDns2View);

            // Live rules differ from the save checks: AES only needs to be non-empty here, while
            // saving requires 8 to 16 characters; the automatism password must be exactly 4
            // characters; the port only needs to be non-empty.
            boolean aesOk = aesPassword != null && aesPassword.length() > 0;
            boolean automatismOk = automatismPassword != null && automatismPassword.length() == 4;
            boolean portOk = port != null && port.length() > 0;
            boolean dhcp = mDhcpView.isChecked();
            // With DHCP on, the static addresses and both DNS fields count as valid whatever they
            // contain; otherwise each must be non-empty and pass isIpFormat.
            boolean ipOk = dhcp || (ip != null && ip.length() > 0 && isIpFormat(ip));
            boolean netMaskOk = dhcp || (netMask != null && netMask.length() > 0 && isIpFormat(netMask));
            boolean gatewayOk = dhcp || (gateway != null && gateway.length() > 0 && isIpFormat(gateway));
            boolean dns1Ok = dhcp || (dns1 != null && dns1.length() > 0 && isIpFormat(dns1));
            boolean dns2Ok = dhcp || (dns2 != null && dns2.length() > 0 && isIpFormat(dns2));

            // In editable mode the save label appears only when every check passes; otherwise 0 is
            // passed in place of a string resource id.
            if (!mIsEditable)
                mSession.getAppFrame().setRightTextResId(R.string.fragment_advanced_parameters_label_delete);
            else
                mSession.getAppFrame().setRightTextResId(
                        (aesOk && automatismOk && portOk && ipOk && netMaskOk && gatewayOk && dns1Ok && dns2Ok) ?
                                R.string.fragment_advanced_parameters_label_save :
                                0);

            // Any edit clears the messages left by a failed save, so they disappear as soon as the
            // user starts correcting the fields.
            mAesPasswordViewContainer.setError(null);
            mAutomatismPasswordViewContainer.setError(null);
            mPortViewContainer.setError(null);
        }, Throwable::printStackTrace);

        // Each switch change, plus the initial state emitted on subscribe, shows or hides the
        // static address container through bindDhcp.
        RxCompoundButton.checkedChanges(mDhcpView)
            .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe(checked -> bindDhcp(), Throwable::printStackTrace);

        if (!mIsEditable) {
            // This if has no braces and governs only the statement below, so a null or empty UUID
            // means nothing is fetched and the fields stay empty. Otherwise each navigation status
            // emission maps to its UUID and starts a getAutomationDetails request; results go to
            // bindAutomatism, and a failure goes to bindError and ends the subscription.
            if (mSession.getNavigationStatus().getAutomatismUuid() != null && !mSession.getNavigationStatus().getAutomatismUuid().isEmpty())

            ((Observable<Map>) mSession.getNavigationStatus().asObservable()
                    .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                    .map(NavigationStatus::getAutomatismUuid)
                    .flatMap(mAdapter::getAutomationDetails))
                    .subscribe(this::bindAutomatism, this::bindError);
        } else
            bindUi();
    }

    /**
     * Fills the read-only form from one automation details map; values pass through
     * String.valueOf, so a missing or null aes, password or port entry shows the text "null".
     */
    private void bindAutomatism(Map result){
        mLoader.showContent();

        mAesPasswordView.setText(String.valueOf(result.get("aes")));
        mAutomatismPasswordView.setText(String.valueOf((result.get("password"))));
        mPortView.setText(String.valueOf(result.get("port")));
        mDhcpView.setChecked(mSession.getPairingStatus().isDhcp());

        // String.valueOf turns a null value into "null", so this comparison skips DNS entries the
        // map holds as null, in any letter case.
        if(result.containsKey("dns1") && String.valueOf(result.get("dns1")).compareToIgnoreCase("null") != 0)
            mDns1View.setText(String.valueOf((result.get("dns1"))));
        if(result.containsKey("dns2") && String.valueOf(result.get("dns2")).compareToIgnoreCase("null") != 0)
            mDns2View.setText(String.valueOf((result.get("dns2"))));

        boolean show = false;

        // The current_* values are expected as 8-digit hex and are converted by fromStringToIp;
        // any other length leaves the field empty.
        if(result.containsKey("current_ip")) {
            mIpView.setText(fromStringToIp(String.valueOf(result.get("current_ip"))));
            mIpView.setVisibility(View.VISIBLE);
            show = true;
        }

        if(result.containsKey("current_netmask")) {
            mNetMaskView.setText(fromStringToIp(String.valueOf(result.get("current_netmask"))));
            show = true;
        }

        if(result.containsKey("current_gateway")) {
            mGatewayView.setText(fromStringToIp(String.valueOf(result.get("current_gateway"))));
            show = true;
        }
        // Boolean.valueOf is true only for the text "true" in any case; a missing key becomes
        // "null" and so gives false.
        boolean isDHCP = Boolean.valueOf(String.valueOf(result.get("dhcp")));

        mDhcpView.setChecked(isDHCP);

        // If any current address came back, the container stays visible even with DHCP on; only
        // when none did does DHCP hide it.
        if(!show)
            mDhcpContainerView.setVisibility(isDHCP ? View.GONE : View.VISIBLE);
        else mDhcpContainerView.setVisibility(View.VISIBLE);
    }

    private String fromStringToIp(String hex) {
        String ipStr = "";

        if(!hex.isEmpty() && hex.length() == 8) {
            String firstIp = hex.substring(0,2);
            String secondIp = hex.substring(2,4);
            String thirdIp = hex.substring(4,6);
            String fourIp = hex.substring(6,8);

            ipStr = String.format(Locale.getDefault(), "%d.%d.%d.%d",
                    Long.parseLong(firstIp, 16),
                    Long.parseLong(secondIp, 16),
                    Long.parseLong(thirdIp, 16),
                    Long.parseLong(fourIp, 16));
        }

        return ipStr;
    }

    private void bindError(Throwable e) {
        mLoader.showError();
        e.printStackTrace();
    }

    /**
     * Check whether ip is in the ip format, for example 192.168.1.1
     * @param ip The string representing the ip
     * @return True is is in the correct format, otherwise False
     */
    private boolean isIpFormat(String ip) {
        return ViewUtils.isIpFormat(ip);
    }

    /**
     * Reads the switch instead of taking the emitted value, so it can also be called directly, as
     * bindUi does after setting the switch.
     */
    private void bindDhcp() {
        boolean checked = mDhcpView.isChecked();
        mDhcpContainerView.setVisibility(checked ? View.GONE : View.VISIBLE);
    }

    /**
     * Editable mode starts from the session's pairing status, the same object that
     * updateAdvancedParameters writes to on save.
     */
    private void bindUi(){
        mAesPasswordView.setText(mSession.getPairingStatus().getAesPassword());
        mAutomatismPasswordView.setText(mSession.getPairingStatus().getAutomatismPassword());
        mPortView.setText(mSession.getPairingStatus().getPort());
        mDhcpView.setChecked(mSession.getPairingStatus().isDhcp());

        mIpView.setText(mSession.getPairingStatus().getIp());
        mNetMaskView.setText(mSession.getPairingStatus().getNetMask());
        mGatewayView.setText(mSession.getPairingStatus().getGateway());
        mDns1View.setText(mSession.getPairingStatus().getDns1());
        mDns2View.setText(mSession.getPairingStatus().getDns2());

        // Applies the container visibility for the switch state just set from the pairing status.
        bindDhcp();
    }

    /**
     * Alert dialog to confirm the deletion od an Automation
     */
    private void deleteAutomation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.automation_alert_delete_message)
                .setTitle(R.string.app_name)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        mLoader.showLoading();

                        // Both ids are read when the user confirms, not when the dialog is opened.
                        final String automatismUuid = mSession.getNavigationStatus().getAutomatismUuid();
                        final String automationId = mSession.getNavigationStatus().getAutomatismId();

                        // The API delete runs only after the dispatcher delete emits. The geofence
                        // is removed and the screen closed only when both succeed. On error, the
                        // failure is logged and the loader shows the error state.
                        mAdapter
                                .deleteAutomationFromDispatcher(automatismUuid)
                                .flatMap(__ -> mAdapter.deleteAutomationFromApi(automationId))
                                .subscribe(__ -> {
                                    // The geofence is removed by the UUID, the same key used for
                                    // the dispatcher delete, while the API delete used the
                                    // separate automation id.
                                    mAdapter.removeGeofence(automatismUuid);
                                    mNavigationManager.finish();
                                }, e -> {
                                    e.printStackTrace();
                                    Log.e(TAG, String.valueOf(e.getMessage()));
                                    mLoader.showError();
                                });
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    // Choosing no only closes the dialog and deletes nothing.
                    public void onClick(DialogInterface dialog, int id) {}
                });
        builder.create().show();
    }

    /**
     * Runs all four checks before deciding, so every failing field shows its message at once; only
     * when none fails are the trimmed values stored in the pairing status and the screen closed.
     */
    private void updateAdvancedParameters() {
        boolean isError = false;

        if(hasAESPasswordTooShort()) {
            mAesPasswordViewContainer.setError(mAESPasswordTooShortError);
            isError = true;
        }

        // Both AES checks write to the same container; a null value fails both, and the too-long
        // message, set last, is the one that remains.
        if(hasAESPasswordTooLong()) {
            mAesPasswordViewContainer.setError(mAESPasswordTooLongError);
            isError = true;
        }

        if(hasWrongPort()) {
            mPortViewContainer.setError(mPortWrongError);
            isError = true;
        }

        // Only an over-long automatism password is rejected here; the exact-length-4 rule appears
        // only in the live check in onResume.
        if (hasAutomatismPasswordTooLong()) {
            mAutomatismPasswordViewContainer.setError(AutomatismPasswordTooLongError);
            isError = true;
        }

        // On failure the screen stays open with the messages shown, and the keyboard is closed.
        if(isError)
            mNavigationManager.closeKeyboard();
        else {
            String aesPassword = ViewUtils.trim(mAesPasswordView);
            String automatismPassword = ViewUtils.trim(mAutomatismPasswordView);
            String port = ViewUtils.trim(mPortView);
            boolean isDhcp = mDhcpView.isChecked();

            String ip = ViewUtils.trim(mIpView);
            String netMask = ViewUtils.trim(mNetMaskView);
            String gateway = ViewUtils.trim(mGatewayView);
            String dns1 = ViewUtils.trim(mDns1View);
            String dns2 = ViewUtils.trim(mDns2View);

            // The static address fields are stored even when DHCP is on, together with the flag
            // itself.
            mSession.getPairingStatus().setAesPassword(aesPassword);
            mSession.getPairingStatus().setAutomatismPassword(automatismPassword);
            mSession.getPairingStatus().setPort(port);
            mSession.getPairingStatus().setDhcp(isDhcp);
            mSession.getPairingStatus().setIp(ip);
            mSession.getPairingStatus().setNetMask(netMask);
            mSession.getPairingStatus().setGateway(gateway);
            mSession.getPairingStatus().setDns1(dns1);
            mSession.getPairingStatus().setDns2(dns2);

            mNavigationManager.finish();
        }
    }

    /**
     * A null value passes this check; only more than 4 characters counts as too long.
     */
    private boolean hasAutomatismPasswordTooLong() {
        String seconds = ViewUtils.trim(mAutomatismPasswordView );

        return seconds != null && seconds.length() > 4;
    }

    /**
     * Any parse failure counts as a wrong port, including null, empty or non-numeric text; e.g.
     * "8080" passes, while "70000" and "-1" parse but fall outside 0 to 65535.
     */
    private boolean hasRightPort() {
        String seconds = ViewUtils.trim(mPortView);
        boolean hasRightPort = false;

        try {
            long value = Long.parseLong(seconds);

            if(value >= 0 && value <= 65535)
                hasRightPort = true;
        } catch (Exception ex) {
            hasRightPort = false;
        }

        return hasRightPort;
    }

    private boolean hasWrongPort() {
        return !hasRightPort();
    }

    /**
     * Eight characters is the minimum, and a null value counts as too short.
     */
    private boolean hasAESPasswordTooShort() {
        String aesPassword = ViewUtils.trim(mAesPasswordView);

        return aesPassword == null || aesPassword.length() < 8;
    }

    /**
     * More than 16 characters is too long, and a null value also returns true.
     */
    private boolean hasAESPasswordTooLong() {
        String aesPassword = ViewUtils.trim(mAesPasswordView);

        return aesPassword == null || aesPassword.length() > 16;
    }
}
