/*
 * Drives a four-step pairing flow for a new automatism and shows its progress against a 90-second
 * countdown. On API 21+, onResume requests a Wi-Fi network and calls firePairing once one becomes
 * available; on earlier versions it calls firePairing at once. firePairing stores the Rx chain
 * built by doSteps in mPairSubscription, so pairing starts at most once per fragment instance. As
 * the chain reaches each stage it calls bindStep, which sets currentStep and updates the bars,
 * title and animation on the UI thread. When the chain ends it records the outcome, zeroes
 * mTimerStart and calls tick, which opens a success screen or an error screen chosen by
 * currentStep.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.f2prateek.rx.preferences.Preference;
import com.trello.navi.NaviComponent;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ConfigFlowFragment extends BaseFragment{
    public static final String TAG = "ConfigFlowFragment";
    /**
     * Bundle key under which mTimerStart survives recreation of the fragment.
     */
    private static  final String TIMER_START = "ts";
    /**
     * Countdown length in seconds; tick navigates once this many seconds have passed since
     * mTimerStart.
     */
    private static final int COUNTDOWN_START = 90;
    private static final long REFRESH_INTERVAL = 1000;

    /**
     * tick unsubscribes this when the countdown ends, if it is still active.
     */
    private Subscription mTimerSubscription;
    /**
     * Set in onResume and cleared by tick once it navigates, so a finished countdown navigates
     * only once per resume.
     */
    private boolean mTicking;
    /**
     * Wall-clock milliseconds the countdown counts from. It is set in onCreate, restored in
     * onCreateView, and set to 0 when pairing ends, so that the next tick sees the countdown as
     * expired.
     */
    private long mTimerStart;
    /**
     * True after the pairing chain emits a result; false after it fails.
     */
    private boolean mSuccess;
    /**
     * True when success came from the connection notification, and false when it came from the
     * firmware-polling fallback; tick uses it to pick between the two success screens.
     */
    private boolean mSuccessNotified;
    /**
     * Last stage passed to bindStep, from 0 to 3 in this class; openErrorNewAutomatismActivity
     * reads it to choose the error texts.
     */
    private int currentStep = 0;
    /**
     * Request code for the system write-settings screen opened from onResume.
     */
    private static final int REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS = 201;


    @Inject UControlInterface mAdapter;
    @Inject WifiScanInterface mWifiAdapter;
    @Inject NavigationManager mNavigationManager;
    @Inject Session mSession;

    @Inject NaviComponent mNaviComponent;


    @Named("FCMToken") @Inject Preference<String> mFCMTokenPreference;




    /**
     * The running pairing chain. Once it is non-null, firePairing returns early and onResume skips
     * its setup.
     */
    private Subscription mPairSubscription;


    @BindView(R.id.lottie_config_flow_step0) LottieAnimationView lottieConfigFlowStep0;
    @BindView(R.id.lottie_config_flow_step1) LottieAnimationView lottieConfigFlowStep1;
    @BindView(R.id.lottie_config_flow_step2) LottieAnimationView lottieConfigFlowStep2;
    @BindView(R.id.lottie_config_flow_step3) LottieAnimationView lottieConfigFlowStep3;

    @BindView(R.id.view_config_flow_step0) View configFlowBar0;
    @BindView(R.id.view_config_flow_step1) View configFlowBar1;
    @BindView(R.id.view_config_flow_step2) View configFlowBar2;
    @BindView(R.id.view_config_flow_step3) View configFlowBar3;
    @BindView(R.id.text_config_flow_step) TextView textConfigFlowStep;
    @BindView(R.id.text_config_flow_title) TextView textConfigFlowTitle;
    @BindView(R.id.image_config_flow) ImageView imageConfigFlow;
    @BindView(R.id.text_params) TextView textParams;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The countdown starts when the fragment is created, not when its view appears.
        mTimerStart = System.currentTimeMillis();
    }

    /**
     * Holds a ConnectivityManager.NetworkCallback typed as Object and cast at each use; onResume
     * creates it only on API 21+.
     */
    private Object mNetworkRequest;
    private ConnectivityManager mConnectivityManager;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void prepareNetworkRequest() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // this request gets wifi network
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        // The callback's onAvailable fires firePairing once the system supplies a network with
        // Wi-Fi transport.
        mConnectivityManager.requestNetwork(builder.build(),
                (ConnectivityManager.NetworkCallback) mNetworkRequest);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void unregisterNetworkCallback() {
        // Both fields stay null until onResume sets them on API 21+, so an earlier call does
        // nothing.
        if (mConnectivityManager != null && mNetworkRequest != null) {
            try {
                mConnectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) mNetworkRequest);
            } catch (IllegalArgumentException ignored) {
                // callback was not registered or already unregistered
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_config_flow, container, false);


        ButterKnife.bind(this, v);

        if (savedInstanceState != null) {
            // Restoring the saved start keeps the countdown going across recreation. With a start
            // saved 30 s earlier, the next tick computes 30 seconds passed and 60 remaining.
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the chain here prevents further bindStep calls and navigation after the
        // fragment is gone.
        if (mPairSubscription != null) {
            mPairSubscription.unsubscribe();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Releases the Wi-Fi request so the system no longer keeps it on behalf of this
            // fragment.
            unregisterNetworkCallback();
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-arms navigation for this resume; it must be set before the tick below can navigate.
        mTicking = true;

        // A resource id of 0 leaves the left text and right icon of the app frame empty.
        mSession.getAppFrame()
                .setTitleResId(R.string.app_name)
                .setLeftTextResId(0)
                .setRightIconResId(0);



        // Setup runs only until pairing starts; a resume after that only re-arms mTicking and
        // resets the frame.
        if (mPairSubscription == null) {
            // This first tick only checks the countdown. After a long pause or a recreation, it
            // can already find no time left and open the error screen.
            tick(System.currentTimeMillis());

            bindStep(0);


            //Permission to do a network request
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Any callback left from an earlier resume is released before a new one replaces
                // it in mNetworkRequest.
                unregisterNetworkCallback();
                mNetworkRequest =
                        new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(Network network) {
                                firePairing();

                            }
                        };

                mConnectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);


                // The network is requested directly unless both permission checks report not
                // granted. In that case, on API 23+, the request still goes ahead when the app may
                // write system settings; otherwise the system screen for that right is opened.
                // Below API 23 nothing is requested in that case.
                if (ContextCompat.checkSelfPermission(getContext(), permission.CHANGE_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(getContext())) {
                            prepareNetworkRequest();
                        } else {
                            // Permission Denied
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // The result returns to onActivityResult with this request code.
                            startActivityForResult(intent, REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS);
                        }
                    }
                } else {
                    prepareNetworkRequest();
                }
            } else {
                // Below API 21 no network request is made, and pairing starts immediately.
                firePairing();
            }

        }

    }



    /**
     * Styles one step bar by comparing its index with the current step. Earlier bars get the
     * active background and later ones the inactive one, while the current bar is hidden and its
     * Lottie view is shown instead. For current step 2, bars 0 and 1 are active, bar 2 is replaced
     * by its animation, and bar 3 is inactive.
     */
    private void bgForStep(View v, LottieAnimationView lottieAnimationView, int currentStep, int thisStepNr) {
        int bgId;


        if (currentStep < thisStepNr) { //non sono arrivato
            bgId = R.drawable.background_config_step_inactive;
        } else if (currentStep == thisStepNr) { //sono in questo step
            bgId = R.drawable.background_config_step_halfway;
        } else { //sono avanti
            bgId = R.drawable.background_config_step_active;
        }

        v.setBackgroundResource(bgId);

        //nello step corrente mostro l'animazione lottie, negli altri la barra statica
        if (bgId == R.drawable.background_config_step_halfway) {
            v.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);

        } else {
            v.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
        }
    }

    private void bindStepBar(int newStep) {
        int MAX_STEP_NR = 4;


        bgForStep(configFlowBar0, lottieConfigFlowStep0, newStep, 0);
        bgForStep(configFlowBar1, lottieConfigFlowStep1, newStep, 1);
        bgForStep(configFlowBar2, lottieConfigFlowStep2, newStep, 2);
        bgForStep(configFlowBar3, lottieConfigFlowStep3, newStep, 3);


        // The label is one-based: for newStep 2 it is formatted with 3 and 4.
        String stepTitle = getString(R.string.config_flow_step, newStep + 1, MAX_STEP_NR);
        textConfigFlowStep.setText(stepTitle);
    }

    /**
     * Records the step and updates the views. Callers include Rx threads and the network callback,
     * so the view work is posted with runOnUiThread; nothing happens once the fragment has no
     * activity.
     */
    private void bindStep(int newStep) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // currentStep is set right away, before the posted work runs, so an error handler that
        // reads it sees the latest stage.
        currentStep = newStep;
        activity.runOnUiThread(() -> {
            bindStepBar(newStep);

            int stepTitleResId;
            Drawable drawable = null;
            switch (newStep) {

                case 0:
                    drawable = getResources().getDrawable(R.drawable.animation_c1);
                    stepTitleResId = R.string.config_flow_title_step0;

                    break;

                case 1:
                    drawable = getResources().getDrawable(R.drawable.animation_c2);
                    stepTitleResId = R.string.config_flow_title_step1;
                    break;

                case 2:
                    stepTitleResId = R.string.config_flow_title_step2;

                    drawable = getResources().getDrawable(R.drawable.animation_c3);
                    break;

                case 3:
                    stepTitleResId = R.string.config_flow_title_step3;
                    drawable = getResources().getDrawable(R.drawable.animation_c4);
                    break;
                // For steps outside 0 to 3 the title and image stay as they were; only the bars
                // change, all of them to the active background.
                default:
                    stepTitleResId = -1;
            }
            if (stepTitleResId != -1) {
                textConfigFlowTitle.setText(stepTitleResId);
            }


            if (drawable != null) {
                // The previous animation is stopped before the image is replaced, and the new one
                // is started.
                Drawable last = imageConfigFlow.getDrawable();
                if (last instanceof AnimationDrawable) {
                    ((AnimationDrawable) last).stop();
                }

                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }

                imageConfigFlow.setImageDrawable(drawable);
            }


        });
    }

    private void firePairing() {
        // Later calls, such as a repeated onAvailable, return here, so only one pairing chain ever
        // runs.
        if (mPairSubscription != null) {
            return;
        }


        bindStep(0);

        mPairSubscription = doSteps();
    }


    private Subscription doSteps() {

        // With DHCP on, the address fields are null and each numeric form is "0". Otherwise each
        // dotted address is converted with ViewUtils.fromDottedIpToApiInt for initAutomatism,
        // while the dispatcher call later receives the dotted strings.
        boolean dhcpOn = mSession.getPairingStatus().isDhcp();

        String ip, netMask, gateway, dns1, dns2;

        ip = dhcpOn ? null : mSession.getPairingStatus().getIp();
        netMask = dhcpOn ? null : mSession.getPairingStatus().getNetMask();
        gateway = dhcpOn ? null : mSession.getPairingStatus().getGateway();
        dns1 = dhcpOn ? null : mSession.getPairingStatus().getDns1();
        dns2 = dhcpOn ? null : mSession.getPairingStatus().getDns2();

        String ipInt = dhcpOn ? "0" : ViewUtils.fromDottedIpToApiInt(ip);
        String netMaskInt = dhcpOn ? "0" : ViewUtils.fromDottedIpToApiInt(netMask);
        String gatewayInt = dhcpOn ? "0" : ViewUtils.fromDottedIpToApiInt(gateway);
        String dns1Int = dhcpOn ? "0" : ViewUtils.fromDottedIpToApiInt(dns1);
        String dns2Int = dhcpOn ? "0" : ViewUtils.fromDottedIpToApiInt(dns2);

        // The device is first contacted 2 seconds after subscription; any error in any stage skips
        // the rest and reaches the error handler in subscribe.
        return Observable.timer(2, TimeUnit.SECONDS)
                //Init Automatism
                .flatMap(i -> {
                    return mAdapter.initAutomatism(
                            mSession.getPairingStatus().getWifiSsid(),
                            mSession.getPairingStatus().getWifiPassword(),
                            mSession.getPairingStatus().getAesPassword(),
                            mSession.getPairingStatus().getPort(),
                            dhcpOn,
                            ipInt,
                            netMaskInt,
                            gatewayInt,
                            dns1Int,
                            dns2Int
                            )
                            .doOnCompleted(() -> {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                                    //unassign request for network
                                    unregisterNetworkCallback();
                                }
                                // Step 1 is shown only after initAutomatism completes, once the
                                // Wi-Fi request has been released.
                                bindStep(1);
                            });

                })
                .flatMap(automatismPath -> Observable.interval(1, TimeUnit.SECONDS)

                        .map(i -> checkIsNotBebaWifi())
                        .takeUntil(bebaWifi -> bebaWifi)
                        .filter(bebaWifi -> bebaWifi)
                        .timeout(2 * 60, TimeUnit.SECONDS)// 2 min timeout
                        .flatMap(bebaWifi -> Observable.just(bebaWifi).delay(12, TimeUnit.SECONDS))
                        .flatMap(bebaWifi -> {
                            //Si è connesso
                            bindStep(2);
                            // Reached after polling checkIsNotBebaWifi every second. takeUntil
                            // stops at the first true and filter drops the false ticks, so the
                            // 120-second timeout fails the chain if no true arrives in time. That
                            // true then waits 12 s more before step 2 and this call.
                            return mAdapter.pairAutomatismWithDispatcher(
                                    mSession.getPairingStatus().getMac(),
                                    mSession.getPairingStatus().getAesPassword(),
                                    mSession.getPairingStatus().getAutomatismPassword(),
                                    mSession.getPairingStatus().getPort(),
                                    dhcpOn,
                                    ip,
                                    netMask,
                                    gateway,
                                    dns1,
                                    dns2
                                    );
                        })
                )
                .flatMap(automatismId -> {
                    // The result of the API pairing is discarded, and the automatism id is passed
                    // on to the final stage.
                    return mAdapter.pairAutomatismWithApi(automatismId,
                            mSession.getPairingStatus().getName(),
                            mSession.getPairingStatus().getSupportMail(),
                            mSession.getPairingStatus().getLatitude(),
                            mSession.getPairingStatus().getLongitude()
                            )
                            .map(b -> automatismId);

                })
                .flatMap(automatismId -> {
                    // Step 3 is shown before the wait for the connection notification begins.
                    bindStep(3);
                    // Success is a connection notification within 45 s. A timeout or error falls
                    // back to polling the automation details instead, which emits false (no
                    // notification) so the polling success screen is shown.
                    return mSession.getConnectionAutomatismNotifier()
                            .asObservable()
                            .map(cam -> true)
                            .timeout(45, TimeUnit.SECONDS)
                            .onErrorResumeNext(checkAutomationHasFirmware(automatismId).map(found -> false));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successWithNotificationReceived -> {
                    // With mTimerStart at 0, tick sees the current time in milliseconds as
                    // elapsed, far beyond 90 seconds. The remaining time clamps to 0, so tick
                    // navigates at once, provided mTicking is still set.
                    mTimerStart = 0;
                    mSuccess = true;
                    mSuccessNotified = successWithNotificationReceived;
                    tick(System.currentTimeMillis());
                }, e -> {
                    mTimerStart = 0;
                    mSuccess = false;
                    mSuccessNotified = false;
                    tick(System.currentTimeMillis());
                    e.printStackTrace();
                });

    }

    private Observable<Boolean> checkAutomationHasFirmware(String automationId) {
        // Emits true once the details carry a non-empty automation_type; a missing or empty value
        // is turned into an error so that retryWhen handles it like a failed call.
        return mAdapter.getAutomationDetails(automationId)
                .map(values -> {
                    Object automationType = values.get("automation_type");
                    if (automationType == null || String.valueOf(automationType).isEmpty()) {
                        throw new RuntimeException("automation not registered");
                    }
                    return true;
                })
                .retryWhen(attempts -> attempts.zipWith(Observable.range(1, 4), (n, i) -> i)
                        .flatMap(i -> {
                            if (i < 4) {
                                return Observable.timer(20, TimeUnit.SECONDS);
                            }
                            return Observable.error(new RuntimeException(("automation not registered")));
                        })
                );
    }


    /**
     * Same retry pattern with 2-second waits, applied to a fixed value. attempt 0 emits true at
     * once; any attempt above 0 fails each time, so the error comes at the fourth failure and the
     * range's fifth value is never reached.
     */
    private Observable<Boolean> checkAutomationHasFirmwareFake(int attempt) {
        return Observable.just(attempt)
                .map(i -> {
                    if (i > 0) {
                        throw new RuntimeException("automation not registered");
                    }
                    return true;
                })
                .retryWhen(attempts -> attempts.zipWith(Observable.range(1, 4 + 1), (n, i) -> i)
                        .flatMap(i -> {
                            if (i < 4) {
                                return Observable.timer(2, TimeUnit.SECONDS);
                            }
                            return Observable.error(new RuntimeException(("automation not registered")));
                        })
                );
    }


    /**
     * Runs the same stages on timers alone. Step 1 appears after 5 s, and the network is then
     * polled every 10 s until checkIsNotBebaWifi returns true. Step 2 appears when polling
     * completes, step 3 appears 2 s later, and true is emitted 3 s after that.
     */
    private Subscription fakeSteps() {
        return Observable.timer(5, TimeUnit.SECONDS)
                .doOnCompleted(() -> bindStep(1))
                .flatMap(i -> Observable.interval(10, TimeUnit.SECONDS)
                        .timeout(50, TimeUnit.SECONDS)
                        .map(j -> checkIsNotBebaWifi())
                        .takeUntil(bebaWifi -> bebaWifi)
                        .filter(bebaWifi -> bebaWifi)
                        .doOnCompleted(() -> bindStep(2))
                        .flatMap(bebaWifi -> {
                            return Observable.just(true).delay(2, TimeUnit.SECONDS)
                                    .flatMap(j -> {
                                        bindStep(3);
                                        return Observable.just(true).delay(3, TimeUnit.SECONDS)
                                                .timeout(5, TimeUnit.SECONDS)
                                                .onErrorResumeNext(checkAutomationHasFirmwareFake(0));
                                    });
                        })
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {

                    // As in doSteps, zeroing mTimerStart makes this tick navigate at once.
                    mTimerStart = 0;
                    mSuccess = true;
                    mSuccessNotified = b;
                    tick(System.currentTimeMillis());
                }, e -> {
                    mTimerStart = 0;
                    mSuccess = false;
                    mSuccessNotified = false;
                    tick(System.currentTimeMillis());
                    e.printStackTrace();
                });

    }

    /**
     * Opens the error screen for the stage held in currentStep. For steps 0 to 3 the host activity
     * is finished first, and steps 1 and 2 both use the repeat-button string as the description.
     * Any other value switches to the pairing-fail fragment without finishing the activity.
     */
    private void openErrorNewAutomatismActivity() {

        if (currentStep < 4 && getActivity() != null) {
                getActivity().finish();
        }

        switch(currentStep) {
            case 0:
                mNavigationManager.openErrorNewAutomatismActivity(
                        getString(R.string.new_automatism_error_step1_title),
                        getString(R.string.new_automatism_error_step1_description));
                break;
            case 1:
                mNavigationManager.openErrorNewAutomatismActivity(
                        getString(R.string.new_automatism_error_step2_title),
                        getString(R.string.new_automatism_error_button_repeat));
                break;
            case 2:
                mNavigationManager.openErrorNewAutomatismActivity(
                        getString(R.string.new_automatism_error_step3_title),
                        getString(R.string.new_automatism_error_button_repeat));
                break;
            case 3:
                mNavigationManager.openErrorNewAutomatismActivity(
                        getString(R.string.new_automatism_error_step4_title),
                        getString(R.string.new_automatism_error_step4_description));
                break;
            default:
                mNavigationManager.switchToPairingFailFragment();
        }
    }


    /**
     * True only for a stored token that is non-null and non-empty.
     */
    private Boolean hasFCMToken(){
        String tokenFCM = mFCMTokenPreference.get();
        if(tokenFCM != null && !tokenFCM.isEmpty()){
            return true;
        }

        return false;
    }




    /**
     * Checks the countdown and navigates once it has run out. It returns early when the activity
     * is missing or destroyed, since navigation and resources need it.
     */
    private void tick(long now) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        // For example, 45,400 ms after the start, round(45.4) gives 45 seconds and 45 remain, so
        // nothing happens. At 91,000 ms, max(90 - 91, 0) gives 0 and the timeout branch runs.
        long secondPassed = Math.round((now - mTimerStart) / 1000f);
        long secondRemaining = Math.max(COUNTDOWN_START - secondPassed, 0);
        if (secondRemaining <= 0 && mTicking) {
            if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
                mTimerSubscription.unsubscribe();
            }
            //notify time out
            mTicking = false;
            // A notified success leads to the pairing success fragment, and a success from the
            // polling fallback leads to the push success fragment.
            if (mSuccess) {
                if (mSuccessNotified) {
                    mNavigationManager.switchToPairingSuccessFragment();
                } else {
                    mNavigationManager.switchToPairingPushSuccessFragment();
                }
            } else {
                // On failure or timeout, the stage in currentStep decides which error screen
                // opens.
                openErrorNewAutomatismActivity();
            }
        }

    }


    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code of the write-settings screen opened in onResume is examined.
        if (requestCode == REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS) {
            if (Settings.System.canWrite(getContext())) {
                int buildVersion = Build.VERSION.SDK_INT;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CHANGE_NETWORK_STATE_WRITE_SETTINGS_PERMISSIONS) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               int buildVersion = Build.VERSION.SDK_INT;
            }
        }
    }

    /**
     * True when the current Wi-Fi SSID, with its quotes removed, equals wifiSSID exactly. It
     * returns false when there is no activity or the SSID is null.
     */
    public boolean checkIsWifi(String wifiSSID){
        boolean checkStatus=false;


        if(getActivity() == null)
            return false;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connectivityManagerNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager)
                getActivity().getApplicationContext().getSystemService(
                        Context.WIFI_SERVICE);
        final android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        String ssid = connectionInfo.getSSID();
        //Esempio HELLO -> sporca con ""HELLO"" oppure null se non esiste
        if(ssid != null){
            //rimpulisco la stringa
            ssid = ssid.replaceAll("\"", "");
            if(TextUtils.equals(ssid, wifiSSID)){
                checkStatus = true;
            }
        }

        return checkStatus;
    }


    /**
     * Tells whether the phone has moved to a network other than the device's own: true only when
     * the active network is connected and the SSID is non-blank and lacks "BeBa-Wifi_". The
     * pairing chains poll it to detect that the device has let go of the phone.
     */
    public boolean checkIsNotBebaWifi(){

        if(getActivity() == null)
            return false;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connectivityManagerNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if(connectivityManagerNetworkInfo != null ) {
            if (connectivityManagerNetworkInfo.isConnected()) {
                final android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager)
                        getActivity().getApplicationContext().getSystemService(
                                Context.WIFI_SERVICE);
                final android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                String ssid = connectionInfo.getSSID();
                //Esempio HELLO -> sporca con ""HELLO"" oppure null se non esiste
                if (ssid != null) {

                    // A blank SSID counts as not yet moved, so polling continues.
                    if (ssid.trim().isEmpty())
                        return false;

                    ssid = ssid.replaceAll("\"", "");
                    // The match ignores case: "beba-wifi_01" and "BEBA-WIFI_X" both give false,
                    // while "HomeNet" gives true.
                    if (!ssid.toLowerCase().contains("BeBa-Wifi_".toLowerCase())) {
                        return true;
                    }
                }

            }
        }

        return false;
    }



}
