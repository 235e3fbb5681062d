/*
 * Shows and edits one automatism across three cards, edit, map and installer, switched from the
 * top bar; the current card is kept in mSection across restarts. Each onResume subscribes to
 * top-bar, app-frame, button, slider, switch and text events, all ending at the next pause. The
 * navigation status supplies the automatism id, and the fetched record fills both the widgets and
 * the mLast snapshot fields. Every widget change compares the widgets with that snapshot to show
 * or hide the save action, and saving sends two edit calls in sequence before leaving. The map
 * arrives asynchronously, so bindMapMode applies map state whenever either the map or the
 * automatism becomes available.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxSeekBar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.TopBarHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.NavigationStatus;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;

public class AutomatismFragment extends BaseFragment implements OnMapReadyCallback {

    public static final String TAG = "AutomatismFragment";

    /**
     * Bundle key under which the current card survives instance-state saves.
     */
    private static final String SECTION = "section";

    @BindView(R.id.fabBtn)
    FloatingActionButton mFabView;

    @BindView(R.id.root)
    View mRootView;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.subtitle)
    TextView mSubtitleView;

    @BindView(R.id.name)
    EditText mNameView;

    @BindView(R.id.name_read_only)
    TextView mNameReadOnlyView;

    @BindView(R.id.slide_container)
    View mSlideContainerView;

    @BindView(R.id.slide)
    SeekBar mSlideView;

    @BindView(R.id.map_container)
    View mMapContainerView;

    @BindView(R.id.installer_container)
    View mInstallerContainerView;

    @BindView(R.id.installer_edit_container)
    View mInstallerEditContainerView;

    @BindView(R.id.installer_name_read_only)
    TextView mInstallerNameReadOnlyTextView;

    @BindView(R.id.installer_name)
    EditText mInstallerNameEditText;

    @BindView(R.id.email)
    EditText mInstallerMailEditText;

    @BindView(R.id.phone)
    EditText mInstallerPhoneEditText;

    @BindView(R.id.geo_toggle_container)
    View mGeoToggleContainerView;

    @BindView(R.id.geo_toggle)
    SwitchCompat mGeoToggleView;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    Activity mActivity;

    @Inject
    Session mSession;

    @Inject
    UControlInterface mAdapter;

    @BindColor(R.color.marine_blue)
    int mMarineBlue;

    @BindColor(R.color.marine_blue_transparent)
    int mMarineBlueTransparent;

    @BindView(R.id.contact_container)
    View mContactContainerView;

    @BindView(R.id.contact)
    Button mContactButton;

    @BindView(R.id.advanced)
    View mAdvancedButton;

    @BindView(R.id.loader_automatism)
    LoaderLayout mLoader;

    @Inject
    NaviComponent mNaviComponent;

    /**
     * Used as the camera's maximum zoom; when the position is locked it is also the minimum, which
     * fixes the zoom at 16.
     */
    private float MAX_ZOOM = 16f;
    /**
     * The radius range is 100 to 500, matching slider progress 0 to 100; the same value is given
     * to the map circle as its radius.
     */
    private static float MAX_RANGE = 500f;
    private static float MIN_RANGE = 100f;

    /**
     * Which card bindMode shows; starts as EDIT unless restored from saved state.
     */
    private enum Section {
        EDIT, MAP, INSTALLER
    }

    private TopBarHolder mTopBarHolder;
    private Section mSection;

    private GoogleMap mMap;
    private Marker mMarker;
    private Circle mCircle;

    /**
     * Live radius, latitude and longitude sent on save. The radius follows the slider, and the
     * coordinates follow the camera center while unlocked.
     */
    private float mRadius;
    private double mLatitude;
    private double mLongitude;
    /**
     * True when the map is fixed: gestures off and coordinates no longer follow the camera.
     */
    private boolean mLocked;
    private String mAutomatismUuid;
    /**
     * Set by any lock toggle and cleared on load; once set it keeps the save action shown even if
     * nothing else changed.
     */
    private boolean mHasEditCoordinates;
    /**
     * Snapshot of the loaded automatism that change detection compares against. The radius
     * defaults to MIN_RANGE until a record arrives.
     */
    private String mLastName;
    private boolean mLastActive;
    private String mLastInstallerName;
    private String mLastInstallerMail;
    private String mLastInstallerPhone;
    private float mLastRadius = MIN_RANGE;

    @Override
    protected void inject(FragmentComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the card chosen before the restart, so the user returns to the same card.
            mSection = (Section) savedInstanceState.getSerializable(SECTION);
        }
        else {
            mSection = Section.EDIT;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SECTION, mSection);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_automatism, container, false);
        // Binding runs before the map lookup so the view fields exist by the time onMapReady or
        // onResume use them.
        ButterKnife.bind(this, view);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later through onMapReady; until then mMap stays null and
        // bindMapMode does nothing.
        mapFragment.getMapAsync(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTopBarHolder = new TopBarHolder(view.findViewById(R.id.topbar));

        // The loader stays in its loading state until bindAutomatism shows content or bindError
        // shows the error.
        mLoader.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the current card each time the screen resumes, including after a restored
        // mSection.
        bindMode();

        AppFrame appFrame = mSession.getAppFrame();
        appFrame.setTitleResId(R.string.fragment_automatism_title).setLeftIconResId(R.drawable.back);

        // share lets the change check and the radius subscription use one listener per widget
        // instead of each installing its own. userChanges only reports changes the user makes, so
        // the setProgress call in bindAutomatism does not move mRadius.
        Observable<Integer> sliderChanges = RxSeekBar.userChanges(mSlideView).share();
        Observable<Void> fabClicks = RxView.clicks(mFabView).share();

        // Every subscription here ends at the activity's pause and is recreated on the next
        // resume, so listeners never pile up across resumes. The center button opens MAP, the left
        // opens EDIT and the right opens INSTALLER.
        mTopBarHolder.centerClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    mSection = Section.MAP;
                    bindMode();
                }, Throwable::printStackTrace);

        mTopBarHolder.leftClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    mSection = Section.EDIT;
                    bindMode();
                }, Throwable::printStackTrace);

        mTopBarHolder.rightClicks()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    mSection = Section.INSTALLER;
                    bindMode();
                }, Throwable::printStackTrace);

        // Maps each navigation status to its automatism id and fetches that record. The result
        // fills the screen; a failure shows the error view and ends this stream until the next
        // resume.
        mSession.getNavigationStatus().asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<NavigationStatus>bindUntilEvent(ActivityEvent.PAUSE))
                .map(NavigationStatus::getAutomatismId)
                .flatMap(mAdapter::getAutomatism)
                .subscribe(this::bindAutomatism, this::bindError);

        // App-frame clicks: LEFT leaves the screen, RIGHT saves. This one stream ends at the
        // fragment's own pause rather than the activity's.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(clickEvent -> {
                    switch (clickEvent) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            updateAutomatism();
                            break;
                    }
                }, Throwable::printStackTrace);

        RxView.clicks(mContactButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    // The phone is known only after a record has loaded, so taps before that do
                    // nothing.
                    if (mLastInstallerPhone != null) {
                        ViewUtils.call(mActivity, mLastInstallerPhone);
                    }
                }, Throwable::printStackTrace);

        fabClicks
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    // Flipping the lock also counts as a coordinate edit, so the change check
                    // below offers saving even if the position ends unchanged.
                    mLocked = !mLocked;
                    mHasEditCoordinates = true;
                    bindMapMode();
                }, Throwable::printStackTrace);

        // Show the save action only when something differs from the loaded automatism
        Observable.merge(
                        RxTextView.textChanges(mNameView),
                        RxTextView.textChanges(mInstallerNameEditText),
                        RxTextView.textChanges(mInstallerMailEditText),
                        RxTextView.textChanges(mInstallerPhoneEditText),
                        sliderChanges.map(integer -> ""),
                        fabClicks.map(aVoid -> ""),
                        RxCompoundButton.checkedChanges(mGeoToggleView).map(aBoolean -> "")
                )
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<CharSequence>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(charSequence -> {
                    String name = ViewUtils.trim(mNameView);
                    String installerName = ViewUtils.trim(mInstallerNameEditText);
                    String installerMail = ViewUtils.trim(mInstallerMailEditText);
                    String installerPhone = ViewUtils.trim(mInstallerPhoneEditText);
                    boolean active = mGeoToggleView.isChecked();
                    float radius = toRange(mSlideView.getProgress());

                    // A text field counts as changed only when it is non-empty and differs from
                    // the snapshot, so clearing a field never shows the save action by itself.
                    boolean nameChanged = name != null && name.length() > 0 && !Objects.equals(name, mLastName);
                    boolean installerNameChanged = installerName != null && installerName.length() > 0 && !Objects.equals(installerName, mLastInstallerName);
                    boolean installerMailChanged = installerMail != null && installerMail.length() > 0 && !Objects.equals(installerMail, mLastInstallerMail);
                    boolean installerPhoneChanged = installerPhone != null && installerPhone.length() > 0 && !Objects.equals(installerPhone, mLastInstallerPhone);
                    boolean geofenceChanged = active != mLastActive;
                    // The loaded range is rounded to a slider step before comparing. Each progress
                    // step is 4 (400 / 100), so a loaded range of 250 reads back as toRange(38) = 252.
                    boolean rangeChanged = radius != toRange(toProgress(mLastRadius));
                    boolean wasEditCoordinate = mHasEditCoordinates;
                    boolean anyChange = nameChanged || installerNameChanged || installerMailChanged || installerPhoneChanged || geofenceChanged || rangeChanged || wasEditCoordinate;

                    // A resource id of 0 removes the save label, which is how the action is
                    // hidden.
                    mSession.getAppFrame().setRightTextResId(anyChange ? R.string.fragment_automatism_save : 0);
                }, Throwable::printStackTrace);

        // Tapping anywhere on the row toggles the switch, which also feeds the change check
        // through checkedChanges.
        RxView.clicks(mGeoToggleContainerView)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> mGeoToggleView.toggle(), Throwable::printStackTrace);

        RxView.clicks(mAdvancedButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    mNavigationManager.openCheckPasswordForAdvancedParametersDialog();
                }, Throwable::printStackTrace);

        sliderChanges
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<Integer>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(o -> {
                    // Converts slider progress to a radius, for example progress 50 gives 100 +
                    // 0.5 × 400 = 300, then redraws the circle.
                    mRadius = toRange(mSlideView.getProgress());
                    bindMapMode();
                }, Throwable::printStackTrace);
    }

    /**
     * Shows the loader and sends name, geofence flag, coordinates and radius, then the installer
     * contacts. Success leaves the screen; failure shows the error view.
     */
    private void updateAutomatism() {
        mLoader.showLoading();
        // Clears the save label while the request is in flight.
        mSession.getAppFrame().setRightTextResId(0);
        // Sends the live mRadius and coordinates, not the widget-derived values used by the change
        // check, so an untouched slider keeps the exact loaded range.
        mAdapter.editAutomatism(
                mAutomatismUuid,
                ViewUtils.trim(mNameView),
                mGeoToggleView.isChecked(),
                mLatitude,
                mLongitude,
                mRadius
        )
                .flatMap(s -> mAdapter.editAutomatismLite(mAutomatismUuid, ViewUtils.trim(mNameView), ViewUtils.trim(mInstallerNameEditText), ViewUtils.trim(mInstallerPhoneEditText), ViewUtils.trim(mInstallerMailEditText)))
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    // Leaves only after both calls succeed; an error in either lands in bindError
                    // and keeps the user on the screen.
                    mNavigationManager.finish();
                }, this::bindError);
    }

    private void bindAutomatism(Automatism automatism) {
        mLoader.showContent();

        // Snapshot values are stored before the widgets are filled, so the text events fired by
        // setText compare against the new record and find no change.
        mLastName = automatism.name();
        mLastInstallerName = automatism.installerName();
        mLastInstallerMail = automatism.installerMail();
        mLastInstallerPhone = automatism.installerPhone();
        mLastRadius = automatism.range();
        mLastActive = automatism.geofence();
        // A fresh record clears any earlier lock toggle, so the save action starts hidden.
        mHasEditCoordinates = false;

        mAutomatismUuid = automatism.uuid();

        mNameView.setText(mLastName);
        mNameReadOnlyView.setText(mLastName);

        // Starts locked only when both coordinates are non-zero. A record at latitude 45 and
        // longitude 0 starts unlocked, so the user can place it on the map.
        mLocked = automatism.latitude() != 0 && automatism.longitude() != 0;

        // mRadius keeps the exact loaded range, such as 250, while the slider shows the nearest
        // step; the programmatic setProgress does not reach the slider subscription.
        mRadius = automatism.range();
        mSlideView.setProgress(toProgress(mRadius));

        mGeoToggleView.setChecked(automatism.geofence());

        mInstallerNameReadOnlyTextView.setText(automatism.installerName());
        mInstallerNameEditText.setText(automatism.installerName());
        mInstallerMailEditText.setText(automatism.installerMail());
        mInstallerPhoneEditText.setText(automatism.installerPhone());

        mLatitude = automatism.latitude();
        mLongitude = automatism.longitude();

        // Runs last so the map gets the new coordinates, radius and lock state. If the map is not
        // ready yet, onMapReady applies them later.
        bindMapMode();
    }

    private void bindError(Throwable error) {
        mLoader.showError();
        error.printStackTrace();
    }

    private void bindMode() {
        // Starts a transition on the root so the visibility changes below are animated together.
        ViewUtils.startTransition(mRootView);
        switch (mSection) {
            case EDIT:
                // EDIT shows the editable name and the installer edit fields, and hides the map,
                // slider, contact and geofence rows.
                mTopBarHolder.setIcons(R.drawable.edit_active, R.drawable.wrench_disable, R.drawable.geolocal_disable);

                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(R.string.fragment_automatism_card_edit_title);
                mSubtitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setText(R.string.fragment_automatism_card_edit_subtitle);
                mNameView.setVisibility(View.VISIBLE);
                mNameReadOnlyView.setVisibility(View.GONE);
                mContactContainerView.setVisibility(View.GONE);
                mSlideContainerView.setVisibility(View.GONE);
                mMapContainerView.setVisibility(View.GONE);
                mInstallerContainerView.setVisibility(View.GONE);

                mInstallerEditContainerView.setVisibility(View.GONE);
                // This card ends with the installer edit fields visible.
                mInstallerEditContainerView.setVisibility(View.VISIBLE);

                mGeoToggleContainerView.setVisibility(View.GONE);
                break;
            case MAP:
                // MAP shows the slider, map and geofence switch, and hides every name and
                // installer view.
                mTopBarHolder.setIcons(R.drawable.edit_disable, R.drawable.wrench_disable, R.drawable.geolocal_active);

                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(R.string.fragment_automatism_card_map_title);
                mSubtitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setText(R.string.fragment_automatism_card_map_subtitle);
                mNameView.setVisibility(View.GONE);
                mNameReadOnlyView.setVisibility(View.GONE);
                mContactContainerView.setVisibility(View.GONE);
                mSlideContainerView.setVisibility(View.VISIBLE);
                mMapContainerView.setVisibility(View.VISIBLE);
                mInstallerContainerView.setVisibility(View.GONE);

                mInstallerEditContainerView.setVisibility(View.GONE);

                mGeoToggleContainerView.setVisibility(View.VISIBLE);
                break;
            case INSTALLER:
                // INSTALLER hides and empties the title and subtitle, and shows the read-only
                // name, the contact row and the installer details.
                mTopBarHolder.setIcons(R.drawable.edit_disable, R.drawable.wrench_active, R.drawable.geolocal_disable);

                mTitleView.setVisibility(View.GONE);
                mTitleView.setText("");
                mSubtitleView.setVisibility(View.GONE);
                mSubtitleView.setText("");
                mNameView.setVisibility(View.GONE);
                mNameReadOnlyView.setVisibility(View.VISIBLE);
                mContactContainerView.setVisibility(View.VISIBLE);
                mSlideContainerView.setVisibility(View.GONE);
                mMapContainerView.setVisibility(View.GONE);
                mInstallerContainerView.setVisibility(View.VISIBLE);

                mInstallerEditContainerView.setVisibility(View.GONE);

                mGeoToggleContainerView.setVisibility(View.GONE);
                break;
        }
    }

    private void bindMapMode() {
        // Does nothing until onMapReady has stored the map, marker and circle. Both onMapReady and
        // bindAutomatism call this, so whichever comes last applies the state.
        if (mMap != null) {
            LatLng latLng = new LatLng(mLatitude, mLongitude);

            mMarker.setPosition(latLng);
            mCircle.setCenter(latLng);
            mCircle.setRadius(mRadius);

            // Recenters on the stored coordinates each time, so a lock toggle snaps the camera
            // back to the saved point.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.setMaxZoomPreference(MAX_ZOOM);
            if (mLocked) {
                mFabView.setImageResource(R.drawable.lock_close);
                mMap.getUiSettings().setAllGesturesEnabled(false);
                // Equal minimum and maximum zoom fix the locked map at 16. Removing the camera
                // listener stops the coordinates from changing.
                mMap.setMinZoomPreference(MAX_ZOOM);
                mMap.setOnCameraMoveListener(null);
            } else {
                // Unlocked, zoom may range from 1 to 16. Panning writes the camera center into the
                // live coordinates and moves the marker and circle with it; the radius stays
                // unchanged.
                mMap.setMinZoomPreference(1f);
                mMap.getUiSettings().setAllGesturesEnabled(true);
                mMap.setOnCameraMoveListener(() -> {
                    LatLng position = mMap.getCameraPosition().target;
                    mLatitude = position.latitude;
                    mLongitude = position.longitude;
                    mMarker.setPosition(position);
                    mCircle.setCenter(position);
                });
                mFabView.setImageResource(R.drawable.lock_open);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Marker and circle start at 0,0 with radius 100, equal to MIN_RANGE, and are moved to the
        // real values by bindMapMode. The 0.5 anchor centers the icon on the point.
        mMarker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(0, 0))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pointer))
        );
        mCircle = mMap.addCircle(new CircleOptions()
                        .center(new LatLng(0, 0))
                        .radius(100)
                        .fillColor(mMarineBlueTransparent)
                        .strokeColor(mMarineBlue)
        );

        // Applies any automatism that loaded before the map was ready.
        bindMapMode();
    }

    /**
     * Clamps to the slider's 0 to 100 scale: below 100 gives 0, above 500 gives 100, and 300 gives
     * round(200 / 400 × 100) = 50.
     */
    private static int toProgress(float valueFromCustomRange) {
        if (valueFromCustomRange < MIN_RANGE) {
            return 0;
        }
        if (valueFromCustomRange > MAX_RANGE) {
            return 100;
        }
        return Math.round((valueFromCustomRange - MIN_RANGE) / (MAX_RANGE - MIN_RANGE) * 100);
    }

    /**
     * Linear inverse of toProgress. Each progress unit adds 4, so 0 gives 100, 38 gives 252 and
     * 100 gives 500.
     */
    private static float toRange(int progressValue) {
        float progress = progressValue / 100f;
        return MIN_RANGE + progress * (MAX_RANGE - MIN_RANGE);
    }

}
