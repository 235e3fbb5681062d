/*
 * Shows one automatism for editing, with an edit card and an installer card, a map for placing a
 * geofence with a radius slider, and a list of circle members that can be removed. On each resume
 * it follows the current navigation status and loads that automatism and then its circle.
 * bindAutomatism stores the loaded values as a baseline, fills the views and calls bindMapMode to
 * move the map pin and circle. Every user input is watched through Rx streams that end at the next
 * pause, and any difference from the baseline shows the save action in the app frame. Saving sends
 * name, geofence flag, coordinates and radius, calls addGeofence or removeGeofence according to
 * the switch, and closes the screen. The map arrives later through onMapReady, so the map code
 * checks for it before use.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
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
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;
import it.dorrinor.bft.ucontrol.app.holder.CircleSubjectHolder;
import it.dorrinor.bft.ucontrol.app.holder.TopBarHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.EepromResponse;
import it.dorrinor.bft.ucontrol.model.NavigationStatus;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

import static com.trello.rxlifecycle.ActivityEvent.PAUSE;
import static com.trello.rxlifecycle.navi.NaviLifecycle.createActivityLifecycleProvider;

public class AutomatismV2Fragment extends BaseFragment implements OnMapReadyCallback {

    public final static String TAG = "AutomatismV2Fragment";

    @Inject
    UControlInterface mAdapter;

    @Inject
    Session mSession;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    Activity mActivity;

    @Inject
    CircleSubjectListAdapter mCirclesAdapter;

    @Inject
    NaviComponent mNaviComponent;

    /**
     * Bundle keys for the state kept across re-creation: the current card and the ids of circle
     * members removed in the list.
     */
    private static final String DELETED_ITEMS = "deleted_items";
    private static final String SECTION = "section";
    /**
     * Radius limits in meters, which toProgress and toRange map onto the slider's 0 to 100 scale.
     */
    private static float MIN_RANGE = 20f; // 20 meters.
    private static float MAX_RANGE = 500f; // 500 meters.

    /**
     * The card currently shown. It starts as EDIT on first creation and is restored from the saved
     * state otherwise.
     */
    private Section mSection;

    private TopBarHolder mTopBarHolder;
    private CircleSubjectHolder mCircleSubjectHolder;
    @BindView(R.id.map_container)
    View mMapContainerView;

    @BindView(R.id.installer_container)
    View mInstallerContainerView;

    @BindView(R.id.contact_container)
    View mContactContainerView;

    @BindView(R.id.root)
    View mRootView;

    @BindView(R.id.slide_container)
    View mSlideContainerView;

    @BindView(R.id.installer_edit_container)
    View mInstallerEditContainerView;

    /**
     * info view
     */
    @BindView(R.id.name_read_only)
    TextView mNameReadOnlyView;

    /**
     * edit name
     */
    @BindView(R.id.name)
    EditText mNameView;

    /**
     * Subtitle
     */
    @BindView(R.id.subtitle)
    TextView mSubtitleView;

    @BindView(R.id.title)
    TextView mTitleView;
    /**
     * map
     */
    private GoogleMap mMap;
    /**
     * Device position from the last known location. bindAutomatism uses it in place of an
     * automatism stored at 0,0.
     */
    private LatLng mMyLocation;
    /**
     * Created in onMapReady right after mMap is set. bindMapMode relies on both being set whenever
     * mMap is.
     */
    private Marker mMarker;
    private Circle mCircle;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.geo_toggle_container)
    View mGeoToggleContainerView;

    @BindView(R.id.geo_toggle)
    SwitchCompat mGeoToggleView;

    @BindView(R.id.slide)
    SeekBar mSlideView;

    @BindString(R.string.fragment_automatism_inline_add_label)
    String mAddPerson;

    @BindView(R.id.loader_automatism)
    LoaderLayout mLoader;

    @BindView(R.id.loader_circles)
    LoaderLayout mLoaderCircles;

    @BindColor(R.color.vermillion)
    int mVermillion;

    @BindColor(R.color.marine_blue_transparent)
    int mMarineBlueTransparent;

    @BindColor(R.color.marine_blue)
    int mMarineBlue;

    @BindView(R.id.contact)
    Button mContactButton;

    @BindView(R.id.contactBft)
    Button mContactButtonBft;

    @BindView(R.id.advanced)
    View mAdvancedButton;

    @BindView(R.id.ownership)
    View mOwnershipButton;

    @BindView(R.id.installer)
    View mInstallerView;

    @BindView(R.id.installer_name_read_only)
    TextView mInstallerNameReadOnlyTextView;

    @BindView(R.id.fabBtn)
    FloatingActionButton mFabView;

    /**
     * This zoom level also serves as the minimum while the map is locked, which pins the camera at
     * this zoom.
     */
    private float MAX_ZOOM = 16;
    private double mLongitude;
    private double mLatitude;

    /**
     * Identity of the loaded automatism and its circle. mOriginalToken and mOriginalName come from
     * the loaded circle and feed the invite flow.
     */
    private String mAutomatismUuid;
    private String mCircleId;
    private String mOriginalToken;
    private String mOriginalName;

    /**
     * Baseline values from the last load. The change check in onResume compares the form against
     * them to decide whether to offer saving.
     */
    private String mLastName;
    private String mLastInstallerPhone;
    private String mLastInstallerEmail;

    /**
     * mRadius is the radius being edited and sent on save, while mLastRadius is the loaded one.
     * mLocked freezes map gestures. mHasEditCoordinates marks that the lock was toggled since the
     * last load.
     */
    private float mRadius;
    private float mLastRadius = MIN_RANGE;
    private boolean mLocked;
    private boolean mLastActive;
    private boolean mHasEditCoordinates;

    /**
     * Ids of circle members removed in the list, kept in the saved state as a serializable set.
     */
    private Set<String> mDeleted;

    private enum Section {
        EDIT, MAP, INSTALLER
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance keeps its card and its removals; a fresh one starts on the edit card
        // with an empty set.
        if (savedInstanceState != null) {
            mSection = (Section) savedInstanceState.getSerializable(SECTION);
            mDeleted = (Set<String>) savedInstanceState.getSerializable(DELETED_ITEMS);
        } else {
            mSection = Section.EDIT;
            mDeleted = new HashSet<>();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(SECTION, mSection);
        // The cast requires the stored set to be Serializable, which the HashSet made in onCreate
        // is.
        outState.putSerializable(DELETED_ITEMS, (Serializable) mDeleted);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_automatism_v2, container, false /* attachToRoot */);

        // Binding must follow inflation and come before onViewCreated, which uses mLoader,
        // mRecycler and the other bound views.
        ButterKnife.bind(this, v);

        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later through onMapReady. Until then mMap stays null and
        // bindMapMode does nothing.
        mapFragment.getMapAsync(this);

        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        mTopBarHolder = new TopBarHolder(v.findViewById(R.id.topbar));

        // The add tile is a fixed, non-editable entry: white, labelled with mAddPerson and showing
        // the add image. Its clicks start the invite flow set up in onResume.
        mCircleSubjectHolder = new CircleSubjectHolder(v.findViewById(R.id.add));

        mCircleSubjectHolder.setColor(Color.WHITE);
        mCircleSubjectHolder.setName(mAddPerson);
        mCircleSubjectHolder.setImageBySrc(R.drawable.image_add);
        mCircleSubjectHolder.setEditable(false);

        // The main loader stays in its loading state until bindAutomatism or bindError replaces
        // it.
        mLoader.showLoading();

        mRecycler.setAdapter(mCirclesAdapter);
        // Edit mode is on from the start; removals come back through asDeletionsObservable in
        // onResume.
        mCirclesAdapter.setEditMode(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the card for mSection, so a restored card is shown again after re-creation.
        bindMode();

        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_automatism_title)
                .setLeftIconResId(R.drawable.back);

        // Both streams are shared because each has two subscribers below. RxBinding installs a
        // single listener on the view, so a second unshared subscription would replace the first
        // one's listener.
        Observable<Integer> slideChanges = RxSeekBar.userChanges(mSlideView).share();

        Observable<Void> fabClicks = RxView.clicks(mFabView).share();

        // Every activity-bound subscription here ends at the PAUSE event and is set up again on
        // the next resume, so none outlives the visible screen. The left top bar button shows the
        // edit card and the right one the installer card.
        mTopBarHolder.leftClicks().compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE)).subscribe(v -> {
            mSection = Section.EDIT;
            bindMode();
        }, Throwable::printStackTrace);

        mTopBarHolder.rightClicks().compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE)).subscribe(v -> {
            mSection = Section.INSTALLER;
            bindMode();
        }, Throwable::printStackTrace);

        // Each new navigation status triggers a fresh load of the automatism it points to. A
        // failed load shows the error state on both loaders.
        mSession.getNavigationStatus().asObservable()
                .compose(createActivityLifecycleProvider(mNaviComponent).<NavigationStatus>bindUntilEvent(PAUSE))
                .map(NavigationStatus::getAutomatismId)
                .flatMap(mAdapter::getAutomatism)
                .subscribe(this::bindAutomatism, this::bindError);

        // This subscription is bound to the fragment's own pause. The left frame button closes the
        // screen, and the right one saves; its label is set by the change check below.
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(button -> {
                    switch (button) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            updateAutomatism();
                            break;
                    }
                }, Throwable::printStackTrace);

        RxView.clicks(mContactButton).compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE))
                .subscribe(v -> {
                    final ContactBottomDialog dialog = new ContactBottomDialog();
                    Bundle b = new Bundle();
                    // Tells the dialog which actions to offer. A phone counts when non-empty; an
                    // email counts only when non-empty and matching the platform's address
                    // pattern.
                    b.putBoolean("has_phone", mLastInstallerPhone != null && !mLastInstallerPhone.isEmpty());
                    b.putBoolean("has_email", (mLastInstallerEmail != null && !mLastInstallerEmail.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(mLastInstallerEmail).matches()));
                    dialog.setArguments(b);
                    dialog.setListener(new ContactBottomDialog.ContactBottomDialogListener() {
                        @Override
                        public void onCallClick() {
                            ViewUtils.call(mActivity, mLastInstallerPhone);
                        }

                        @Override
                        public void onEmailClick() {
                            ViewUtils.mail(mActivity, mLastInstallerEmail, "");
                        }

                        @Override
                        public void onEmailWithLogClick() {
                            // Reads the automatism's EEPROM data before mailing, with the loader
                            // covering the wait. On failure the loader returns to content and no
                            // mail is opened.
                            mLoader.showLoading();
                            mAdapter.readEeprom(mAutomatismUuid).compose(createActivityLifecycleProvider(mNaviComponent).<EepromResponse>bindUntilEvent(PAUSE))
                                    .subscribe(x -> {
                                        mLoader.showContent();
                                        String text = "";
                                        // A null response still opens the mail, with an empty
                                        // body. Otherwise the body carries the last error code and
                                        // its mapped message.
                                        if (x != null) {
                                            text = "Last error:" + x.errorHex() + "\nLast error message:" + x.errorMessageMapped();
                                        }

                                        ViewUtils.mail(mActivity, mLastInstallerEmail, text);
                                    }, e -> {
                                        mLoader.showContent();
                                        e.printStackTrace();
                                    });
                        }
                    });
                    dialog.show(getFragmentManager(), dialog.getTag());
                }, Throwable::printStackTrace);


        fabClicks.compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE))
                .subscribe(v -> {
                    // Toggling the lock counts as a coordinate edit even if the pin is never
                    // moved, so the save action appears.
                    mLocked = !mLocked;
                    mHasEditCoordinates = true;
                    bindMapMode();
                }, Throwable::printStackTrace);

        // Each source is mapped to an empty string only to act as a trigger. The subscriber
        // re-reads the whole form on every event, so the order of events does not matter.
        Observable.merge(RxTextView.textChanges(mNameView).map(s -> ""), slideChanges.map(x -> ""), fabClicks.map(v -> ""), RxCompoundButton.checkedChanges(mGeoToggleView).map(x -> ""),
                mCirclesAdapter.asDeletionsObservable().map(deleted -> "")).compose(createActivityLifecycleProvider(mNaviComponent).<CharSequence>bindUntilEvent(PAUSE))
                .subscribe(cs -> {
                    String trim = ViewUtils.trim(mNameView);
                    boolean b = mGeoToggleView.isChecked();
                    // The range is derived again from the slider rather than taken from mRadius,
                    // so it follows the same 0 to 100 steps as the baseline below.
                    float range = toRange(mSlideView.getProgress());

                    // An empty name never counts as a change, so clearing the field alone does not
                    // offer saving.
                    boolean withName = trim != null && trim.length() > 0 && !Objects.equals(trim, mLastName);
                    boolean withGeo = b != mLastActive;
                    // The loaded radius is rounded through the slider scale before comparing.
                    // Example: a stored 100 m gives progress round(80 / 480 * 100) = 17, which
                    // maps back to 20 + 0.17 * 480 = 101.6 m. Comparing against 100 would flag an
                    // untouched slider as changed.
                    boolean withRadius = range != toRange(toProgress(mLastRadius));
                    boolean withPosition = mHasEditCoordinates;
                    boolean withDeletedCircleMembers = mDeleted.size() > 0;

                    // Any single difference is enough to offer saving.
                    mSession.getAppFrame()
                            .setRightTextResId(withName || withGeo || withRadius || withPosition || withDeletedCircleMembers ? R.string.fragment_automatism_save : 0);
                }, Throwable::printStackTrace);

        // Tapping the whole row flips the switch, which fires checkedChanges and runs the change
        // check again.
        RxView.clicks(mGeoToggleContainerView).compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE))
                .subscribe(v -> mGeoToggleView.toggle(), Throwable::printStackTrace);

        RxView.clicks(mAdvancedButton).compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE))
                .subscribe(v -> mNavigationManager.openCheckPasswordForAdvancedParametersDialog(), Throwable::printStackTrace);

        RxView.clicks(mOwnershipButton).compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE))
                .subscribe(v -> mNavigationManager.openCheckPasswordForAutomatismTransferDialog(), Throwable::printStackTrace);

        RxView.clicks(mContactButtonBft).compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE))
                .subscribe(v -> {
                    // Opens a web page in the browser, passing the device language as a lowercase
                    // code.
                    String languageCode = Locale.getDefault().getLanguage().toLowerCase();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://www.vendor.example/apps/ucontrol?language=%s", languageCode))));
                }, Throwable::printStackTrace);

        slideChanges.compose(createActivityLifecycleProvider(mNaviComponent).<Integer>bindUntilEvent(PAUSE))
                .subscribe(v -> {
                    // The radius comes from the slider's current position before the map circle is
                    // redrawn. Example: progress 50 gives 20 + 0.5 * 480 = 260 m.
                    mRadius = toRange(mSlideView.getProgress());

                    bindMapMode();
                }, Throwable::printStackTrace);

        mCirclesAdapter.asDeletionsObservable()
                .compose(createActivityLifecycleProvider(mNaviComponent).<Set<String>>bindUntilEvent(PAUSE))
                .subscribe(deleted -> {
                    // Removals are acted on only while the list has items. The emitted set is
                    // stored where the change check and the saved state read it.
                    // deleteCircleSubjects is then called once for each id in it, before any save.
                    // A success needs no action, and a failure shows the error states.
                    if (mCirclesAdapter.getItemCount() > 0) {
                        mDeleted = deleted;
                        if (mDeleted.size() > 0) {
                            for (String s : mDeleted) {
                                mAdapter.deleteCircleSubjects(mCircleId, s)
                                        .compose(createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(PAUSE))
                                        .subscribe(x -> {

                                        }, this::bindError);
                            }
                        }
                    }
                }, Throwable::printStackTrace);

        RxView.clicks(mCircleSubjectHolder.itemView)
                .compose(createActivityLifecycleProvider(mNaviComponent).<Void>bindUntilEvent(PAUSE))
                .subscribe(v -> ViewUtils.handleInvite(mActivity, mAdapter, mNaviComponent, mOriginalToken, mOriginalName, mCircleId), Throwable::printStackTrace);
    }

    private void updateAutomatism() {
        mLoader.showLoading();

        // A text id of 0 clears the save label while the request runs.
        mSession.getAppFrame().setRightTextResId(0);

        // Wrapping the call in Observable.just(true) and flatMap makes the edit request start only
        // on subscription.
        Observable.just(true)
                .flatMap(x -> mAdapter.editAutomatism(mAutomatismUuid, ViewUtils.trim(mNameView), mGeoToggleView.isChecked(), mLatitude, mLongitude, mRadius)
                        .compose(createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(PAUSE)))
                .subscribe(s -> {
                    // The geofence follows the switch only after editAutomatism succeeds, and then
                    // the screen closes. A failure keeps the screen open and shows the error
                    // states.
                    if (mGeoToggleView.isChecked()) {
                        mAdapter.addGeofence(mAutomatismUuid, mLatitude, mLongitude, mRadius);
                    } else {
                        mAdapter.removeGeofence(mAutomatismUuid);
                    }
                    mNavigationManager.finish();
                }, this::bindError);
    }

    private void bindAutomatism(Automatism x) {
        mLoader.showContent();

        // These values become the baseline for the change check. mHasEditCoordinates is cleared so
        // that a reload counts as unedited.
        mLastName = x.name();
        mLastInstallerPhone = x.installerPhone();
        mLastInstallerEmail = x.installerMail();

        mLastRadius = x.range();
        mLastActive = x.geofence();

        mHasEditCoordinates = false;

        mAutomatismUuid = x.uuid();
        mCircleId = x.circleId(); // It can be null.

        mNameView.setText(mLastName);
        mNameReadOnlyView.setText(mLastName);

        // Stored coordinates lock the map only when both latitude and longitude are non-zero.
        // Example: 45.0, 9.0 locks, while 45.0, 0.0 leaves the map free for placing.
        mLocked = !(x.latitude() == 0d) && !(x.longitude() == 0d);

        mRadius = x.range();
        // toProgress clamps: a stored radius below 20 m puts the slider at 0 and one above 500 m
        // at 100. mRadius keeps the stored value until the slider moves.
        mSlideView.setProgress(toProgress(mRadius));

        mGeoToggleView.setChecked(x.geofence());

        mInstallerNameReadOnlyTextView.setText(x.installerName());

        // INVISIBLE keeps the button's space in the layout when there is neither phone nor email.
        if ((mLastInstallerPhone != null && !mLastInstallerPhone.isEmpty())
                || (mLastInstallerEmail != null && !mLastInstallerEmail.isEmpty())) {
            mContactButton.setVisibility(Button.VISIBLE);
        } else {
            mContactButton.setVisibility(Button.INVISIBLE);
        }


        // An automatism with no position, stored as 0,0, starts at the device location if one is
        // known, otherwise at 0,0.
        if ((mMyLocation != null) && x.latitude() == 0D && x.longitude() == 0D) {
            mLatitude = mMyLocation.latitude;
            mLongitude = mMyLocation.longitude;
        } else {
            mLatitude = x.latitude();
            mLongitude = x.longitude();
        }

        bindMapMode();

        mLoaderCircles.showLoading();

        // Without a circle id the member list shows its error state instead of loading.
        if (x.circleId() != null) {
            Observable.just(true)
                    .flatMap(y -> mAdapter.getCircle(x.circleId())
                            .compose(createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(PAUSE)))
                    .subscribe(circle -> {
                        mOriginalToken = circle.token();
                        mOriginalName = circle.name();
                        mLoaderCircles.showContentOrEmpty(circle.subjects());

                        mCirclesAdapter.setData(circle.subjects(), mVermillion, mDeleted);
                    }, e -> {
                        bindError(e);
                    });
        } else {
            mLoaderCircles.showError();
        }
    }

    private void bindError(Throwable error) {
        // Any failure, whether of the automatism load, the circle load, a removal or the save,
        // puts both loaders in their error state.
        mLoader.showError();
        mLoaderCircles.showError();

        error.printStackTrace();
    }

    private void bindMode() {
        // Animates the visibility changes that follow. Each card sets every container's visibility
        // itself, so switching from any card to another leaves no view from the previous card
        // showing.
        ViewUtils.startTransition(mRootView);

        switch (mSection) {
            case EDIT:
                mTopBarHolder.setIcons(R.drawable.edit_active, R.drawable.wrench_disable, 0);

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
                mInstallerEditContainerView.setVisibility(View.VISIBLE);

                mGeoToggleContainerView.setVisibility(View.GONE);

                break;

            case MAP:
                mTopBarHolder.setIcons(R.drawable.edit_disable, R.drawable.wrench_disable, 0);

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
                // The installer card shows the name read-only together with the contact and
                // installer containers, and hides the title and subtitle.
                mTopBarHolder.setIcons(R.drawable.edit_disable, R.drawable.wrench_active, 0);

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

            default:
                break;
        }
    }

    private void bindMapMode() {
        // Before onMapReady there is nothing to draw. onMapReady calls this again once the marker
        // and circle exist.
        if (mMap != null) {
            LatLng latLng = new LatLng(mLatitude, mLongitude);

            mMarker.setPosition(latLng);

            mCircle.setCenter(latLng);
            mCircle.setRadius(mRadius);

            // Each call centers the camera again on the stored point at zoom 16, discarding any
            // pan the user made.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            mMap.setMaxZoomPreference(MAX_ZOOM);

            // Locked: gestures are off and the minimum zoom equals the maximum, so the camera is
            // fixed. The move listener is removed so the coordinates cannot change.
            if (mLocked) {
                mFabView.setImageResource(R.drawable.lock_close);

                mMap.getUiSettings().setAllGesturesEnabled(false);
                mMap.setMinZoomPreference(MAX_ZOOM);
                mMap.setOnCameraMoveListener(null);
            } else {
                mMap.setMinZoomPreference(1);
                mMap.getUiSettings().setAllGesturesEnabled(true);

                // Unlocked: the pin stays at the camera's center, and each camera move writes that
                // center into mLatitude and mLongitude, which the save request sends.
                mMap.setOnCameraMoveListener(() -> {
                    LatLng target = mMap.getCameraPosition().target;

                    mLatitude = (float) target.latitude;
                    mLongitude = (float) target.longitude;

                    mMarker.setPosition(target);
                    mCircle.setCenter(target);
                });
                mFabView.setImageResource(R.drawable.lock_open);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Runs before the marker is added, so a last known location found here becomes the
        // marker's starting position.
        setupMapUserPosition(mMap);

        mMarker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(mLatitude, mLongitude))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pointer)));
        // This initial radius of 100 is replaced right away by mRadius in bindMapMode.
        mCircle = mMap.addCircle(new CircleOptions()
                .center(new LatLng(mLatitude, mLongitude))
                .radius(100)
                .fillColor(mMarineBlueTransparent)
                .strokeColor(mMarineBlue));

        bindMapMode();
    }

    private static final int REQUEST_LOCATION_PERMISSIONS = 201;

    private void setupMapUserPosition(GoogleMap googleMap) {
        if (googleMap != null) {
            // On API 23 and later with neither fine nor coarse location granted, both are
            // requested, and onRequestPermissionsResult calls back into this method. On older
            // versions the code goes straight to the else branch.
            if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSIONS);
            } else {
                googleMap.setMyLocationEnabled(true);
                // Shows the location dot but hides the built-in my-location button.
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);

                // Only a position that is still unset, 0,0, is replaced by the device's last known
                // location.
                if (mLatitude == 0 && mLongitude == 0) {
                    Location location = getLastKnownLocation();
                    if (location != null) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();

                        mMyLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMyLocation, 16));
                    }
                }
            }
        }
    }

    // Returns the most accurate last known location among the enabled providers.
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A lower getAccuracy value means a smaller error radius in meters. The result is null
            // when no enabled provider has a fix.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    // Maps a radius in meters to a slider position between 0 and 100.
    private static int toProgress(float range) {
        // Values outside the range are clamped. Example: 260 m gives (260 - 20) / 480 * 100 = 50.
        if (range < MIN_RANGE) {
            return 0;
        }
        if (range > MAX_RANGE) {
            return 100;
        }

        return Math.round((range - MIN_RANGE) / (MAX_RANGE - MIN_RANGE) * 100);
    }

    // Maps a slider position between 0 and 100 to a radius in meters.
    private static float toRange(int progress) {
        // Inverse of toProgress on the 0 to 100 scale: progress 0 gives 20 m and 100 gives 500 m.
        return MIN_RANGE + progress / 100f * (MAX_RANGE - MIN_RANGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result array follows the request order, fine then coarse, and either grant is
        // enough. Fewer than two results, as when the request is interrupted, are ignored.
        if (requestCode == REQUEST_LOCATION_PERMISSIONS && grantResults.length >= 2) {
            // Check for ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                setupMapUserPosition(mMap);
            }
        }
    }
}
