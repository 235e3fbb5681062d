/*
 * Shows a confirmation dialog whose submit button switches to the configuration flow, and holds
 * the pairing sequence that configures a device and registers it. Dependencies come in through
 * inject and views are bound inside onCreateDialog, both before onResume subscribes the buttons.
 * prepareConnectivity decides how firePairing is reached: on API 21 and up through a Wi-Fi network
 * callback that prepareNetworkRequest registers, and on older versions directly. firePairing reads
 * its values from the pairing status in mSession, chains three adapter calls with fixed waits, and
 * ends on the success or the failure screen.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class ConfirmOperationDialogFragment extends BaseFragment {
    public static final String TAG = "ConfirmOperationDialogF";

    @Inject
    WifiScanInterface mWifiAdapter;

    @Inject
    @Named("FCMToken")
    Preference<String> mFCMTokenPreference;

    @BindView(R.id.fl_sandclock)
    FrameLayout fmSandclock;

    @BindView(R.id.iv_sandclock)
    ImageView ivSandclock;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Request code sent with the system write-settings screen intent in prepareConnectivity.
     */
    private static final int REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS = 201;

    @BindView(R.id.loader_confirmed)
    LoaderLayout mLoader;

    @BindView(R.id.back)
    Button mBackButton;

    @BindView(R.id.submit)
    Button mSubmitButton;

    @Inject
    NaviComponent mNaviComponent;

    @Inject
    UControlInterface mAdapter;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    Session mSession;

    /**
     * Both connectivity fields are set only in prepareConnectivity on API 21 and up; firePairing
     * checks them for null before unregistering, so they may stay unset on older devices.
     */
    private ConnectivityManager mConnectivityManager;

    /**
     * Holds a ConnectivityManager.NetworkCallback typed as Object; every use casts it back after
     * an API 21 check, and its onAvailable is what starts firePairing.
     */
    private Object mNetworkRequest;

    private boolean mSuccess;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated without a parent because the AlertDialog supplies the container,
        // and it is bound right away so the fields exist before onResume.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.fragment_confirm_operation, null);
        ButterKnife.bind(this, view);

        return new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setView(view)
                .create();
    }

    @Override
    public void onResume() {
        // Click subscriptions end at the activity's PAUSE event through the Navi lifecycle
        // provider, so each resume subscribes once more without doubling listeners.
        super.onResume();

        mLoader.showContent();
        // back button
        RxView.clicks(mBackButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    // Back closes only the dialog and tolerates being called after the activity
                    // has saved its state.
                    dismissAllowingStateLoss();
                }, Throwable::printStackTrace);

        // submit button
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    // The next screen is requested before the dialog is dismissed, and unlike back
                    // this uses plain dismiss().
                    mNavigationManager.switchToConfigFlowFragment();
                    dismiss();
                }, Throwable::printStackTrace);
    }

    /**
     * On API 21 and up this creates the callback and the manager first, because
     * prepareNetworkRequest casts and uses both. If CHANGE_NETWORK_STATE and WRITE_SETTINGS are
     * both reported as not granted, on API 23 and up the user is sent to this package's
     * write-settings page unless Settings.System.canWrite already allows writing, in which case
     * the request is made at once. If either permission is granted, the Wi-Fi request is made
     * immediately. Below API 21, firePairing runs at once.
     */
    private void prepareConnectivity() {
        // da Api 21 la richiesta viene vincolata a una rete wifi tramite un NetworkRequest
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            mNetworkRequest = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    firePairing();
                }
            };
            mConnectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CHANGE_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED &&

                    ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {

                // On Android API >= 23 the user has to grant WRITE_SETTINGS from the system settings
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // se il permesso non è stato ancora concesso
                    if (!Settings.System.canWrite(getContext())) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS);
                    } else {
                        prepareNetworkRequest();
                    }
                }
            } else {
                prepareNetworkRequest();
            }
        } else {

            firePairing();

        }

    }
    private void firePairing() {
        // Worked case: with dhcp true, ip, netMask, gateway, dns1 and dns2 are all null and their
        // converted forms are the string "0". With dhcp false, each dotted value is read from the
        // pairing status and also passed through ViewUtils.fromDottedIpToApiInt. The converted
        // strings go to initAutomatism and the raw ones to pairAutomatismWithDispatcher.
        boolean dhcp = mSession.getPairingStatus().isDhcp();
        String ip = dhcp ? null : mSession.getPairingStatus().getIp();
        String netMask = dhcp ? null : mSession.getPairingStatus().getNetMask();
        String gateway = dhcp ? null : mSession.getPairingStatus().getGateway();
        String dns1 = dhcp ? null : mSession.getPairingStatus().getDns1();
        String dns2 = dhcp ? null :mSession.getPairingStatus().getDns2();

        String ipInt = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(ip);
        String netMaskInt = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(netMask);
        String gatewayInt = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(gateway);
        String dns1Int = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(dns1);
        String dns2Int = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(dns2);

        // The chain waits 2 seconds and calls initAutomatism. For each value that emits, it waits
        // 30 seconds and calls pairAutomatismWithDispatcher, whose automatismId feeds
        // pairAutomatismWithApi. Values such as the SSID, passwords, port, name and coordinates
        // are read from mSession when each lambda runs, not when firePairing starts. An error at
        // any step skips the rest and goes to the error handler.
        Observable.timer(2, TimeUnit.SECONDS)
                .flatMap(timer ->
                        mAdapter.initAutomatism(
                                mSession.getPairingStatus().getWifiSsid(),
                                mSession.getPairingStatus().getWifiPassword(),
                                mSession.getPairingStatus().getAesPassword(),
                                mSession.getPairingStatus().getPort(),
                                dhcp,
                                ipInt,
                                netMaskInt,
                                gatewayInt,
                                dns1Int,
                                dns2Int
                        )
                                .doOnCompleted(() -> {
                                    // The network callback is unregistered only when
                                    // initAutomatism completes. The API check and the null checks
                                    // keep this away from connectivity fields that were never set.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                                            && mConnectivityManager != null && mNetworkRequest != null) {
                                        mConnectivityManager.unregisterNetworkCallback(((ConnectivityManager.NetworkCallback) mNetworkRequest));
                                    }
                                })
                )
                .flatMap(s -> Observable.just(true)
                        .delay(30, TimeUnit.SECONDS)
                        .flatMap(aBoolean -> mAdapter.pairAutomatismWithDispatcher(
                                mSession.getPairingStatus().getMac(),
                                mSession.getPairingStatus().getAesPassword(),
                                mSession.getPairingStatus().getAutomatismPassword(),
                                mSession.getPairingStatus().getPort(),
                                dhcp,
                                ip,
                                netMask,
                                gateway,
                                dns1,
                                dns2
                        ))
                )
                .flatMap(automatismId -> mAdapter.pairAutomatismWithApi(
                        automatismId,
                        mSession.getPairingStatus().getName(),
                        mSession.getPairingStatus().getSupportMail(),
                        mSession.getPairingStatus().getLatitude(),
                        mSession.getPairingStatus().getLongitude()
                ))
                .subscribe(o -> {
                            // On success the flag is set, the dialog is closed and the
                            // push-success screen is shown; this runs for each value
                            // pairAutomatismWithApi emits.
                            mSuccess = true;
                            dismiss();
                            mNavigationManager.switchToPairingPushSuccessFragment();
                        },
                        t -> {
                            // An error from the timer, any of the three adapter calls or the
                            // unregister lands here: the trace is printed, the dialog is closed
                            // and the failure screen is shown.
                            mSuccess = false;
                            t.printStackTrace();
                            dismiss();
                            mNavigationManager.switchToPairingFailFragment();
                        }
                );

    }

    // richiede una rete tramite mConnectivityManager usando la callback in mNetworkRequest
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void prepareNetworkRequest() {
        // Only Wi-Fi transports match, so onAvailable fires for a Wi-Fi network; the unregister
        // call in firePairing releases the request.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // accettiamo solo reti wifi
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        mConnectivityManager.requestNetwork(builder.build(), ((ConnectivityManager.NetworkCallback) mNetworkRequest));
    }

}
