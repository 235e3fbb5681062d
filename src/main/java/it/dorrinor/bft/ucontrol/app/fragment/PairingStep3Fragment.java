/*
 * Shows the pairing step where the user enters a Wi-Fi SSID and password, confirms the password
 * and, if location access allows, attaches the device's last known position. onResume prefills the
 * SSID from the pairing status and subscribes to submit clicks, frame clicks and text changes,
 * then checks location permission. The submit handler stores the SSID, the password and any
 * location in the session's pairing status and opens the confirm dialog. mLastLocation is filled
 * either on resume or in onRequestPermissionsResult once the user answers. The submit and SSID
 * subscriptions end at the activity's pause, and the others end at the fragment's pause.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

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
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PairingStep3Fragment extends BaseFragment {

    public static final String TAG = "PairingStep3Fragment";

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.loader_pairing)
    LoaderLayout mLoader;
    @BindView(R.id.wifi_ssid)
    EditText mWifiSsidView;
    @BindView(R.id.wifi_password)
    EditText mWifiPasswordView;
    @BindView(R.id.password_confirm)
    EditText mPasswordConfirmView;
    @BindView(R.id.password_confirm_layout)
    TextInputLayout mPasswordConfirmLayoutView;
    @BindView(R.id.submit)
    Button mSubmitButton;

    /**
     * Toast text shown when a non-empty password is too short.
     */
    @BindString(R.string.error_insert_wifi_password)
    String mPasswordLengthError;
    /**
     * Error shown under the confirm field while the two passwords differ.
     */
    @BindString(R.string.error_password_does_not_match)
    String mPasswordDoesNotMatchError;

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    NaviComponent mNaviComponent;
    @Inject
    Session mSession;
    @Inject
    UControlInterface mAdapter;

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this fragment's location
     * request.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 201;
    /**
     * Most accurate cached fix, or null when none was found; written on resume and after a
     * permission grant, and read only by the submit handler.
     */
    Location mLastLocation;
    /** Set once the location permission dialog has been shown, so it is not shown on every resume. */
    private boolean mLocationPermissionRequested;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // Passes the fragment to the component so that its four @Inject fields are filled.
        fragmentComponent.inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view; binding
        // right after fills the views and strings before onViewCreated.
        View v = inflater.inflate(R.layout.fragment_pairing_step_3, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Turns off nested scrolling for this scroll view and shows the loader's content before
        // the resume logic runs.
        mScrollView.setNestedScrollingEnabled(false);
        mLoader.showContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If pairing mode active, populate with its SSID
        String pairingSsid = mSession.getPairingStatus().getOriginalSSID();
        // Only a non-empty SSID overwrites the field, so on resume text the user already typed
        // stays when the pairing status has none.
        if (pairingSsid != null && !pairingSsid.isEmpty()){
            mWifiSsidView.setText(pairingSsid);
        }

        // Set title and left text
        mSession.getAppFrame().setTitleResId(R.string.app_name)
                .setLeftTextResId(R.string.fragment_pairing_label_skip);

        // If the passwords differ, a click does nothing; the mismatch is shown only through the
        // error set by the text-change subscription below.
        RxView.clicks(mSubmitButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    // A password of 1 to 4 characters only shows the toast; an empty password or
                    // one of 5 or more passes to the match check. For example "abc" gives the
                    // toast, while "abcde" with confirm "abcde" is stored. The length here counts
                    // the raw text, but the match and the stored values go through ViewUtils.trim.
                    if (!TextUtils.isEmpty(mWifiPasswordView.getText()) && mWifiPasswordView.getText().length()<5){
                        Toast.makeText(getContext(), mPasswordLengthError, Toast.LENGTH_LONG).show();
                    }
                    else if (isPasswordConfirmed()) {
                        // store data
                        mSession.getPairingStatus().setWifiSsid(ViewUtils.trim(mWifiSsidView));
                        mSession.getPairingStatus().setWifiPassword(ViewUtils.trim(mWifiPasswordView));
                        // Coordinates are written only when a fix exists; otherwise the pairing
                        // status keeps whatever latitude and longitude it already held.
                        if (mLastLocation != null) {
                            mSession.getPairingStatus().setLatitude(mLastLocation.getLatitude());
                            mSession.getPairingStatus().setLongitude(mLastLocation.getLongitude());
                        }
                        // Ask for confirmation before pairing
                        mNavigationManager.openConfirmOperationDialog();
                    }
                }, Throwable::printStackTrace);

        // LEFT, labelled skip above, finishes through the navigation manager; RIGHT opens the info
        // activity with "pairing"; other values do nothing.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(index -> {
                    switch (index) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            // open info activity
                            mNavigationManager.openInfoActivity("pairing");
                            break;
                    }
                }, Throwable::printStackTrace);


        // Real time password confirmation check
        Observable.merge(RxTextView.textChanges(mWifiPasswordView), RxTextView.textChanges(mPasswordConfirmView))
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).<CharSequence>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(s -> {
                    // A change in either field re-runs the comparison of both, so the error
                    // follows whichever side changed last; a match clears it with null. Both
                    // streams emit on subscribe, so two empty fields start without an error.
                    if (isPasswordConfirmed()) {
                        mPasswordConfirmLayoutView.setError(null);
                    } else {
                        mPasswordConfirmLayoutView.setError(mPasswordDoesNotMatchError);
                    }
                }, Throwable::printStackTrace);


        // Enable button when there's an SSID associated
        RxTextView.textChanges(mWifiSsidView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<CharSequence>bindUntilEvent(ActivityEvent.PAUSE))
                .map(charSequence -> charSequence.toString().trim())
                .subscribe(ssid -> {
                    // The SSID was prefilled before this subscription, and textChanges emits the
                    // current text on subscribe, so a prefilled SSID enables submit at once.
                    boolean enabled = ssid != null && ssid.length() > 0;

                    mSubmitButton.setEnabled(enabled);
                }, Throwable::printStackTrace);


        // Request location permissions if missing, otherwise read the last known location
        if (Build.VERSION.SDK_INT >= 23 &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Manage for Marshmallow
            if (!mLocationPermissionRequested) {
                // Set before the request, so a later resume with permission still missing does not
                // ask again; a new fragment instance starts with false and asks again.
                mLocationPermissionRequested = true;
                // The fragment's own requestPermissions is used, so the answer returns to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_LOCATION_PERMISSIONS);
            }
        }
        else {
            // Reached below API 23, or when fine or coarse access is granted; the location is read
            // again on each such resume.
            mLastLocation = getLastKnownLocation();
        }
    }

    /* Check password consistency */
    private boolean isPasswordConfirmed() {
        // ViewUtils.trim returning null counts as empty on both sides, so two empty fields match;
        // "pass" against "pass" is true, and "pass" against "" is false.
        String firstPassword = ViewUtils.trim(mWifiPasswordView);
        if (firstPassword == null) {
            firstPassword = "";
        }
        String secondPassword = ViewUtils.trim(mPasswordConfirmView);
        return firstPassword.equals(secondPassword != null ? secondPassword : "");
    }

    /**
     * Asks each enabled provider for its cached fix and keeps the one with the smallest accuracy
     * radius; fixes of 30 m and 12 m give the 12 m one. With no enabled provider, or no cached
     * fix, the result is null.
     */
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager)getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // With neither fine nor coarse permission, null is returned before
            // getLastKnownLocation is called on the provider.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            // A provider with no cached fix is skipped and does not reset the best one so far.
            if (l == null) {
                continue;
            }
            // Keep the most accurate location
            if (bestLocation == null  || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the request order, fine then coarse, and the location is read if
        // either was granted; a result with fewer than two entries leaves mLastLocation unchanged.
        if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            // Request for location permissions.
            if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // Permission has been granted. Get the last known location via the {@link LocationManager}.
                mLastLocation = getLastKnownLocation();
            }
        }
    }
}
