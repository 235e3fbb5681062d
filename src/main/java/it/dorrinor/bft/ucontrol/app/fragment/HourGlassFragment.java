/*
 * Shows a 90-second countdown while a device is paired in the background, then opens a success or
 * failure screen. The start time is taken in onCreate and kept across recreation through the saved
 * state. Each onResume ticks at once and then every second. On Lollipop and later it also
 * registers a Wi-Fi network request whose onAvailable starts firePairing, first sending the user
 * to the write-settings screen when needed; older versions start pairing directly. firePairing
 * chains the device calls and records the outcome in mSuccess, which tick reads once the countdown
 * reaches zero.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class HourGlassFragment extends BaseFragment {

    public static final String TAG = "HourGlassFragment";

    /**
     * Request code for the write-settings screen, matched in both result callbacks.
     */
    private static final int REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS = 201;
    private static final long REFRESH_INTERVAL = 1000L;
    private static final String TIMER_START = "ts";
    /**
     * Countdown length in seconds; tick compares it with the elapsed seconds.
     */
    private static final int COUNTDOWN_START = 90;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.timer)
    TextView mTimerView;

    @Inject
    NaviComponent mNaviComponent;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    UControlInterface mAdapter;
    @Inject
    WifiScanInterface mWifiAdapter;
    @Inject
    Session mSession;

    /**
     * Held as Object and cast to NetworkCallback at each use, only on API 21 and later; null means
     * no callback is waiting, which lets onResume build one.
     */
    private Object mNetworkRequest;
    private ConnectivityManager mConnectivityManager;

    /**
     * Wall-clock start in milliseconds: set in onCreate, then replaced by the saved value in
     * onCreateView after recreation, so a rotation keeps counting from the first start.
     */
    private long mTimerStart;
    /**
     * Written by the pairing subscriber and read by tick; it stays false until the final pairing
     * call emits.
     */
    private boolean mSuccess;
    /**
     * True from each resume until the countdown ends, so the screen switch happens once per
     * resume.
     */
    private boolean mTicking;
    private Subscription mTimerSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTimerStart = System.currentTimeMillis();
    }

    /**
     * Needs mConnectivityManager and mNetworkRequest set first, as onResume does; the request asks
     * for a network with Wi-Fi transport, and the callback's onAvailable starts pairing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void prepareNetworkRequest(){
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        mConnectivityManager.requestNetwork(builder.build(), (ConnectivityManager.NetworkCallback)mNetworkRequest);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hourglass, container, false);
        ButterKnife.bind(this, v);
        if(savedInstanceState != null){
            mTimerStart = savedInstanceState.getLong(TIMER_START);
        }
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(TIMER_START, mTimerStart);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScrollView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppFrame frame = mSession.getAppFrame();

        mTicking = true;

        frame.setTitleResId(R.string.app_name).setLeftTextResId(0).setRightIconResId(0);

        // An immediate tick shows the remaining time without waiting for the first second.
        tick(System.currentTimeMillis());
        // The subscription is kept so tick can cancel it at zero; it also ends by itself at the
        // activity's PAUSE.
        mTimerSubscription = Observable.interval(REFRESH_INTERVAL, TimeUnit.MILLISECONDS)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .map(i -> System.currentTimeMillis())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tick, Throwable::printStackTrace);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // A callback kept from an earlier resume is already registered and starts pairing.
            if(mNetworkRequest != null) return;
            mNetworkRequest = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    firePairing();
                }
            };
            mConnectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Either permission is enough to request the network directly.
            boolean permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
            if(!permission){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Marshmallow and later, write-settings access granted through the system
                    // screen also lets the request go ahead; otherwise the user is sent there, and
                    // onResume runs again on return.
                    if (!Settings.System.canWrite(getContext())) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS);
                        // No request was made, so the callback is dropped and created again on return.
                        mNetworkRequest = null;
                    }else {
                        prepareNetworkRequest();
                    }
                }
            }else{
                prepareNetworkRequest();
            }
        }else {
            // Without the network callback API, pairing starts at once on this resume.
            firePairing();
        }
    }

    private void firePairing(){
        // With DHCP the static address fields stay null and their integer forms are "0"; otherwise
        // each dotted address is also converted for initAutomatism, while
        // pairAutomatismWithDispatcher gets the dotted strings.
        boolean dhcp = mSession.getPairingStatus().isDhcp();

        String ip = dhcp ? null : mSession.getPairingStatus().getIp();
        String netmask = dhcp ? null : mSession.getPairingStatus().getNetMask();
        String gw = dhcp ? null : mSession.getPairingStatus().getGateway();
        String dns1 = dhcp ? null : mSession.getPairingStatus().getDns1();
        String dns2 = dhcp ? null : mSession.getPairingStatus().getDns2();

        String ipInt = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(ip);
        String maskInt = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(netmask);
        String gwInt = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(gw);
        String dns1Int = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(dns1);
        String dns2Int = dhcp ? "0" : ViewUtils.fromDottedIpToApiInt(dns2);

        // Steps run in order: wait 2 s, initAutomatism, unregister the callback, wait 30 s,
        // pairAutomatismWithDispatcher, then pairAutomatismWithApi with the dispatcher's result.
        // The fixed waits add 32 s, so against the 90-second countdown the remaining calls have
        // under 58 s once the network is available, and less if it came late.
        Observable.timer(2, TimeUnit.SECONDS)
                .flatMap(__ -> mAdapter.initAutomatism(
                        mSession.getPairingStatus().getWifiSsid(),
                        mSession.getPairingStatus().getWifiPassword(),
                        mSession.getPairingStatus().getAesPassword(),
                        mSession.getPairingStatus().getPort(),
                        dhcp,
                        ipInt,
                        maskInt,
                        gwInt,
                        dns1Int,
                        dns2Int).doOnCompleted(() -> {
                    // Unregistering after init completes stops later onAvailable calls from
                    // starting pairing again; both fields are null below Lollipop, hence the
                    // checks.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mConnectivityManager != null && mNetworkRequest != null){
                        mConnectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback)mNetworkRequest);
                    }
                }).flatMap(r -> Observable.just(true)
                        .delay(30, TimeUnit.SECONDS)
                        .flatMap(bool -> mAdapter.pairAutomatismWithDispatcher(
                                mSession.getPairingStatus().getMac(),
                                mSession.getPairingStatus().getAesPassword(),
                                mSession.getPairingStatus().getAutomatismPassword(),
                                mSession.getPairingStatus().getPort(),
                                dhcp,
                                ip,
                                netmask,
                                gw,
                                dns1,
                                dns2)
                        ))
                        .flatMap(s -> mAdapter.pairAutomatismWithApi(
                                s,
                                mSession.getPairingStatus().getName(),
                                mSession.getPairingStatus().getSupportMail(),
                                mSession.getPairingStatus().getLatitude(),
                                mSession.getPairingStatus().getLongitude())))
                .subscribe(s -> mSuccess = true, e -> {
                    mSuccess = false;
                    e.printStackTrace();
                });
    }

    private void tick(long currTimer){
        // Worked example: a start of 1000 and a time of 46500 give a delta of 45500, and 45.5 s
        // rounds to 46, so 44 is shown; past 90 s the result goes negative and is clamped to 0.
        long delta = currTimer - mTimerStart;
        int remaining = COUNTDOWN_START - Math.round(delta / 1000.f);
        if (remaining < 0) remaining = 0;

        mTimerView.setText(String.valueOf(remaining));

        // Navigation happens once, because the interval is cancelled and mTicking is cleared. On a
        // later resume the immediate tick still sees the previous, already ended subscription, so
        // a countdown that ran out while paused switches screens on the first interval tick
        // instead.
        if(remaining <= 0 && mTicking && (mTimerSubscription == null || !mTimerSubscription.isUnsubscribed())) {
            if(mTimerSubscription != null){
                mTimerSubscription.unsubscribe();
            }
            mTicking = false;
            if(mSuccess) mNavigationManager.switchToPairingSuccessFragment();
            else mNavigationManager.switchToPairingFailFragment();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch itself does nothing; if access is still denied, the next onResume checks
        // again and reopens the settings screen.
        switch(requestCode) {
            case REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS:{
                if (Settings.System.canWrite(getContext())) {
                    // onResume runs again afterwards and issues the network request
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch(requestCode) {
            case REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS:{
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // onResume runs again afterwards and issues the network request
                }
                break;
            }
        }
    }
}
