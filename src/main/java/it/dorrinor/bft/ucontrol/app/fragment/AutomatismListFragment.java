/*
 * Shows the user's automatisms in a swipe-to-refresh list, with a loader, an error text and an
 * app-bar plus button that opens pairing. Dependencies arrive through inject, views are bound in
 * onCreateView, and the RecyclerView holds the injected adapter only between onStart and onStop.
 * Each onResume sets up the app frame and subscribes to new-automatism notifications and icon
 * clicks until pause. It also asks for location permission once if it is missing, and otherwise
 * starts a load. Every load, whether from resume, a notification, a swipe or the permission
 * result, ends in either bindAutomatisms or bindError.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismListAdapter;
import it.dorrinor.bft.ucontrol.app.service.WidgetToggleProvider;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AutomatismListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "AutomatismListFragment";
    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this request.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 200;
    /**
     * An instance field, so once set it stays true for the life of this fragment object. Closing
     * the permission dialog resumes the fragment again, and without this flag a denied permission
     * would be requested on every resume.
     */
    private boolean mLocationPermissionRequested;

    @Inject
    NaviComponent mNaviComponent;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    AutomatismListAdapter mListAdapter;
    @Inject
    UControlInterface mAdapter;
    @Inject
    Session mSession;
    @Inject
    User mUser;

    /**
     * Passed to every getAutomatisms call. The view binder reads it from resources.
     */
    @BindBool(R.bool.is_lite)
    boolean mIsLite;

    @BindView(R.id.loader_automatisms)
    LoaderLayout mLoader;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mySwipeRefreshLayout;
    @BindView(R.id.tv_error)
    TextView mTextViewError;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_automatism_list, container, false);

        // Must run before onViewCreated, which uses mLoader.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader stays in its loading state until the first result or error replaces it.
        mLoader.showLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, which detaches the adapter. The injected adapter object itself
        // survives across stops.
        mRecycler.setAdapter(mListAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reset on every resume. The text is the empty-list message, not an error message.
        mTextViewError.setText(R.string.automations_empty_message);

        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_automatism_list_title)
                .setLeftIconResId(0)
                .setRightIconResId(R.drawable.plus);

        // Each notification starts a fresh fetch through flatMap. The outer stream ends at
        // fragment pause and each inner fetch at activity pause, so subscriptions do not pile up
        // when onResume subscribes again.
        mSession.getNewAutomatismNotifier()
                .asObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .flatMap(notifier ->
                        mAdapter.getAutomatisms(mIsLite)
                                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)))
                .subscribe(this::bindAutomatisms,
                        this::bindError);

        //TODO handle permissions somewhere else?
        if (ActivityCompat.checkSelfPermission(this.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && !mLocationPermissionRequested) {
            // Set before the request, so later resumes fall to the load in the else branch whether
            // or not the permission was granted.
            mLocationPermissionRequested = true;

            // When the permission is missing, the first load waits for onRequestPermissionsResult
            // instead of running here. Asked by the fragment, so the result comes back to it.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_LOCATION);
        } else {
            // Runs when the permission is held, or when it has already been requested once.
            mAdapter.getAutomatisms(mIsLite)
                    .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribe(this::bindAutomatisms,
                            this::bindError);
        }

        // On every resume this sends editProfile the device's lowercased language code with every
        // other argument null. Success and failure are only logged.
        mAdapter.editProfile(null, null, null, Locale.getDefault().getLanguage().toLowerCase(), null, null, null)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(profile -> {
                            Log.e(TAG, "sdfdsfd");
                        }
                        , throwable -> Log.e(TAG, "sdfdsfd"));

        // Only the RIGHT icon is handled. Any other click falls through the switch with no effect.
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(click -> {
                    switch (click) {
                        case RIGHT:
                            mNavigationManager.openPairingActivity();
                            break;
                    }

                });
        // Registered again on each resume. The layout keeps a single listener, so this replaces
        // rather than adds.
        mySwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching the adapter makes the RecyclerView drop its item views until onStart attaches
        // the adapter again.
        mRecycler.setAdapter(null);
    }

    /**
     * Feeds a fetched list to the loader, the adapter and the geofences, then asks every
     * WidgetToggleProvider widget to update.
     */
    private void bindAutomatisms(List<Automatism> automatisms) {
        mLoader.showContentOrEmpty(automatisms);
        mAdapter.updateGeofence(automatisms);
        // isRefreshing is read before the spinner is reset below, which tells the adapter whether
        // this result came from a swipe. Moving the reset above this line would always pass false.
        mListAdapter.setData(automatisms, mySwipeRefreshLayout.isRefreshing());
        if (mySwipeRefreshLayout.isRefreshing()) {
            mySwipeRefreshLayout.setRefreshing(false);
        }
        // Collects the ids of every placed WidgetToggleProvider widget and broadcasts
        // ACTION_APPWIDGET_UPDATE for them. If no widget is placed, the array is empty.
        int[] appWidgetIds = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(new ComponentName(getContext(), WidgetToggleProvider.class));
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        getContext().sendBroadcast(intent);
    }

    private void bindError(Throwable throwable) {
        // The loader switches to its error state, the stack trace goes to standard error, and any
        // running refresh spinner is stopped.
        mLoader.showError();
        throwable.printStackTrace();
        if (mySwipeRefreshLayout.isRefreshing()) {
            mySwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // One swipe triggers one fetch, and bindAutomatisms or bindError stops the spinner when it
        // completes.
        mAdapter.getAutomatisms(mIsLite)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindAutomatisms,
                        this::bindError);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is never examined, so the load runs after a grant and after a denial alike.
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            mAdapter.getAutomatisms(mIsLite)
                    .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribe(this::bindAutomatisms,
                            this::bindError);
        }
    }
}
