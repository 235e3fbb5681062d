/*
 * Shows the list of circles. The view is inflated and its loader and recycler are bound, then the
 * injected list adapter is attached and the loader starts in its loading state. On every resume
 * the fragment sets the title and icons of the shared app frame, fetches the circles and listens
 * for frame clicks. Both subscriptions end at the next pause, so each resume fetches the list
 * again. A fetched list reaches both the loader and the adapter, an error moves the loader to its
 * error state, and a right click opens the screen for a new circle.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.CircleListAdapter;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Circle;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;

import javax.inject.Inject;

/**
 * Circles list fragment.
 */
public class CircleListFragment extends BaseFragment {
    public static final String TAG = "CircleListFragment";

    /**
     * Set by ButterKnife.bind in onCreateView and used from onViewCreated on, so any code touching
     * these views must run after the view exists.
     */
    @BindView(R.id.loader_circles) LoaderLayout mLoader;
    @BindView(R.id.recycler) RecyclerView mRecycler;

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject CircleListAdapter mListAdapter;
    /**
     * Despite the name, this is the API interface that getCircles is called on; the recycler
     * adapter is mListAdapter.
     */
    @Inject UControlInterface mAdapter;
    @Inject Session mSession;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circle_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is attached before any data arrives; bindCircles later fills it through
        // setData.
        mRecycler.setAdapter(mListAdapter);
        // The loading state stays until bindCircles or bindError changes it on the first response.
        mLoader.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The app frame belongs to the session and is shared, so every resume sets the title and
        // both icons again, overwriting what another screen left. The left icon gets 0.
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_circle_list_title)
                .setLeftIconResId(0)
                .setRightIconResId(R.drawable.plus);

        // The request is bound to the activity's PAUSE event, not the fragment's, so a result that
        // arrives after the activity pauses is dropped.
        mAdapter.getCircles()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).<List<Circle>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindCircles, this::bindError);

        // The click stream ends at the fragment's pause, so resuming again does not stack a second
        // listener on the shared frame.
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(position -> {
                    // Only RIGHT is handled; any other position is ignored here.
                    switch (position) {
                        case RIGHT:
                            mNavigationManager.openNewCircleDetailActivity();
                            break;
                    }
                }, Throwable::printStackTrace);
    }

    private void bindCircles(List<Circle> circles) {
        // The loader receives the list before the adapter does, so it can pick its content or
        // empty state from that same list.
        mLoader.showContentOrEmpty(circles);
        mListAdapter.setData(circles);
    }

    private void bindError(Throwable error) {
        mLoader.showError();
        error.printStackTrace();
    }
}
