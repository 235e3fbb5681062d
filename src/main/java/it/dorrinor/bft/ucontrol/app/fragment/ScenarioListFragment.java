/*
 * Shows the scenarios returned by the API interface, with loading, list-or-empty and error states.
 * Tapping the app frame's right icon opens a new-scenario screen. Fields are filled by inject and
 * by ButterKnife in onCreateView. onViewCreated shows the loader, and onStart/onStop attach and
 * detach the list adapter. Each onResume fetches the scenarios again and listens to frame clicks
 * again. Both subscriptions end at the next pause, so every resume starts a fresh request and a
 * fresh click listener.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.ScenarioListAdapter;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Scenario;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;

import javax.inject.Inject;

public class ScenarioListFragment extends BaseFragment {

    public static final String TAG = ScenarioListFragment.class.getSimpleName();

    @BindView(R.id.loader_scenarios) LoaderLayout mLoader;
    @BindView(R.id.recycler) RecyclerView mRecycler;
    @BindView(R.id.tv_error) TextView mTextViewError;

    @Inject NavigationManager mNavigationManager;
    @Inject NaviComponent mNaviComponent;
    @Inject ScenarioListAdapter mListAdapter;
    @Inject UControlInterface mAdapter;
    @Inject Session mSession;

    /**
     * The inject overload is picked by the static type of this, so the component must offer an
     * overload for ScenarioListFragment.
     */
    @Override protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_scenario_list, container, false);
        // Must run before any lifecycle step below, since all of them dereference the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader stays in its loading state until bindScenarios or bindError replaces it.
        mLoader.showLoading();
    }

    @Override public void onStart() {
        super.onStart();
        // Paired with onStop, which sets the adapter to null, so the RecyclerView holds the
        // injected adapter only between start and stop.
        mRecycler.setAdapter(mListAdapter);
    }

    @Override public void onResume() {
        super.onResume();
        // Reset on every resume to the empty-scenarios text in black.
        mTextViewError.setText(R.string.scenarios_empty_message);
        mTextViewError.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        // Resource id 0 is not a valid Android resource, so the left icon gets none. The right
        // icon gets the plus drawable, which the click handler below answers to.
        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_scenario_list_title)
                .setLeftIconResId(0)
                .setRightIconResId(R.drawable.plus);

        // Bound to the activity's PAUSE event through mNaviComponent. A result that arrives after
        // the activity pauses is dropped, and the next resume asks again.
        mAdapter.getScenarios()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(this::bindScenarios, this::bindError);

        // This stream is bound to the fragment's own PAUSE, not the activity's, so clicks stop
        // being handled when this fragment pauses. Stream errors are only printed.
        mSession.getAppFrame()
                .asClickObservable()
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(clicked -> {
                    // Only RIGHT opens the new-scenario screen. Every other click value reaches
                    // default and is ignored; the position of default in the switch does not
                    // change this.
                    switch (clicked) {
                        default:
                            break;
                        case RIGHT:
                            mNavigationManager.openNewScenarioDetailActivity();
                            break;
                    }
                }, Throwable::printStackTrace);
    }

    @Override public void onStop() {
        super.onStop();
        mRecycler.setAdapter(null);
    }

    private void bindScenarios(List<Scenario> scenarios) {
        // The same list goes to the loader, which chooses between the content and empty views, and
        // then to the adapter.
        mLoader.showContentOrEmpty(scenarios);
        mListAdapter.setData(scenarios);
    }

    private void bindError(Throwable throwable) {
        // There is no retry here; the request is only repeated on the next onResume.
        mLoader.showError();
        throwable.printStackTrace();
    }
}
