/*
 * Shows one scenario, or a blank one when the navigation status holds an empty scenario id, and
 * lets the user rename it and edit its automatism actions and circle shares before saving them
 * through the API interface. Pending edit sets are restored in onCreate, views are bound in
 * onCreateView, and loaders and list adapters are set up in onViewCreated. onResume subscribes to
 * top bar, frame, text and adapter events, and each subscription ends at the next pause so it is
 * renewed on every resume. bindScenario pushes loaded data and the kept edits into the adapters,
 * bindMode switches the layout between the edit and circles views, and updateScenario sends only
 * the changed parts before leaving the screen.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindBool;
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
import it.dorrinor.bft.ucontrol.app.adapter.AutomatismActionListAdapter;
import it.dorrinor.bft.ucontrol.app.adapter.CircleShareListAdapter;
import it.dorrinor.bft.ucontrol.app.holder.TopBarHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.AppFrame;
import it.dorrinor.bft.ucontrol.model.AutomatismAction;
import it.dorrinor.bft.ucontrol.model.CircleShare;
import it.dorrinor.bft.ucontrol.model.NavigationStatus;
import it.dorrinor.bft.ucontrol.model.Scenario;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;

public class ScenarioFragment extends BaseFragment {

    /**
     * Bundle keys under which the edit mode flag and the two sets of pending edits survive
     * recreation.
     */
    private static final String IS_EDIT = "edit";
    private static final String EDITED_CIRCLE_SHARES = "edited_circle_shares";
    private static final String EDITED_AUTOMATISM_ACTIONS = "edited_automatism_actions";
    public static final String TAG = "ScenarioFragment";

    @Inject AutomatismActionListAdapter mActionListAdapter;
    @Inject CircleShareListAdapter mShareListAdapter;
    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject UControlInterface mAdapter;
    @Inject Session mSession;
    /**
     * Set by the view binding from a boolean resource. In lite mode the screen starts in edit
     * mode, the left and center top bar buttons do nothing, and the right one opens the delete
     * dialog.
     */
    @BindBool(R.bool.is_lite) boolean mIsLite;

    @BindView(R.id.close_all) ToggleButton mCloseAll;
    @BindView(R.id.open_all) ToggleButton mOpenAll;
    @BindView(R.id.root) View mRootView;
    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.name) EditText mNameView;
    @BindView(R.id.title_bar) AppBarLayout mTitleContainer;
    @BindView(R.id.name_read_only) TextView mNameReadOnlyView;
    @BindView(R.id.title_container) View mTitleContainerView;
    @BindView(R.id.loader_automatisms) LoaderLayout mLoaderAutomatisms;
    @BindView(R.id.loader_circles) LoaderLayout mLoaderCircles;
    @BindView(R.id.loader_scenario) LoaderLayout mLoader;
    @BindView(R.id.recycler_automatisms) RecyclerView mRecyclerAutomatisms;
    @BindView(R.id.recycler_circles) RecyclerView mRecyclerCircles;

    private TopBarHolder mTopBarHolder;
    /**
     * True while the editable name and the actions list are shown, false while the read-only name
     * and the circles list are shown. bindMode reads it, and the top bar clicks change it outside
     * lite mode.
     */
    private boolean mIsEdit;
    /**
     * Pending edits kept across recreation and handed to the adapters in bindScenario, so a reload
     * reapplies them.
     */
    private HashSet<CircleShare> mCircleShareEdits;
    private HashSet<AutomatismAction> mAutomatismActionEdits;
    /**
     * The name as last loaded; both the save-label check and updateScenario compare the field
     * against it.
     */
    private String mOriginalName;

    @Override protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the edit flag and both edit sets come back from the bundle. Otherwise both
        // sets start empty, so bindScenario never receives a null set on a first start.
        if (savedInstanceState != null) {
            mIsEdit = savedInstanceState.getBoolean(IS_EDIT);
            mCircleShareEdits = (HashSet<CircleShare>) savedInstanceState.getSerializable(EDITED_CIRCLE_SHARES);
            mAutomatismActionEdits = (HashSet<AutomatismAction>) savedInstanceState.getSerializable(EDITED_AUTOMATISM_ACTIONS);
        } else {
            mCircleShareEdits = new HashSet<>();
            mAutomatismActionEdits = new HashSet<>();
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_EDIT, mIsEdit);
        outState.putSerializable(EDITED_CIRCLE_SHARES, mCircleShareEdits);
        outState.putSerializable(EDITED_AUTOMATISM_ACTIONS, mAutomatismActionEdits);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scenario, container, false);
        ButterKnife.bind(this, view);
        if (savedInstanceState == null) {
            // This must follow ButterKnife.bind, which is what assigns mIsLite. On recreation the
            // mode restored in onCreate is kept instead.
            mIsEdit = mIsLite;
        }

        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTopBarHolder = new TopBarHolder(view.findViewById(R.id.topbar));
        // All three loaders show progress until bindScenario or bindError replaces it.
        mLoader.showLoading();
        mLoaderCircles.showLoading();
        mLoaderAutomatisms.showLoading();
        mRecyclerAutomatisms.setAdapter(mActionListAdapter);
        mRecyclerCircles.setAdapter(mShareListAdapter);
        // Nested scrolling is turned off so the two lists move with the enclosing scroll container
        // instead of scrolling on their own.
        mRecyclerAutomatisms.setNestedScrollingEnabled(false);
        mRecyclerCircles.setNestedScrollingEnabled(false);
    }

    @Override public void onResume() {
        super.onResume();
        // bindMode runs first so the layout matches mIsEdit, which may have come from the bundle,
        // before any data arrives.
        bindMode();
        mSession.getAppFrame().setLeftIconResId(R.drawable.back);
        Observable<CharSequence> nameChanges = RxTextView.textChanges(mNameView);
        Observable<HashSet<CircleShare>> circleSharesEdits = mShareListAdapter.asEditsObservable();
        Observable<HashSet<AutomatismAction>> automatismActionsEdits = mActionListAdapter.asEditsObservable();

        // Every subscription here is cut at the activity's pause, so the next onResume can
        // subscribe again without doubled handlers.
        mTopBarHolder.centerClicks()
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    if (!mIsLite) mNavigationManager.openDeleteScenarioDialog();
                }, Throwable::printStackTrace);

        // Outside lite mode the left button enters edit mode and the right one leaves it. Both
        // re-run bindMode to swap the visible views.
        mTopBarHolder.leftClicks()
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    if (!mIsLite) {
                        mIsEdit = true;
                        bindMode();
                    }
                }, Throwable::printStackTrace);

        mTopBarHolder.rightClicks()
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    if (mIsLite) {
                        mNavigationManager.openDeleteScenarioDialog();
                    } else {
                        mIsEdit = false;
                        bindMode();
                    }
                }, Throwable::printStackTrace);

        // Loads the scenario for the id in the navigation status; distinct skips repeated
        // emissions of the same id within one resume. An empty id selects the new-scenario title
        // and getEmptyScenario; for example, "" gives the new title, while "42" gives the normal
        // title and getScenario("42").
        mSession.getNavigationStatus().asObservable()
                .compose(NaviLifecycle.<NavigationStatus>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .map(NavigationStatus::getScenarioId)
                .distinct()
                .doOnNext(scenarioId ->
                        mSession.getAppFrame()
                                .setTitleResId(scenarioId.length() > 0 ? R.string.fragment_scenario_title : R.string.fragment_scenario_new_title))
                .flatMap(scenarioId -> {
                    if (scenarioId.length() == 0) {
                        return mAdapter.getEmptyScenario();
                    }
                    return mAdapter.getScenario(scenarioId);
                })
                .subscribe(this::bindScenario, this::bindError);


        // Any name keystroke or edit in either list recomputes whether the save label is shown.
        // The emitted value is dropped, and the state is read back from the field and the
        // adapters.
        Observable.merge(
                nameChanges.map(sequence -> true),
                circleSharesEdits.map(strings -> true),
                automatismActionsEdits.map(strings -> true))

                .compose(NaviLifecycle.<Boolean>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(b -> {
                    String name = ViewUtils.trim(mNameView);
                    // A name counts as changed only when it is non-empty and differs from the
                    // loaded one, so clearing the field alone does not offer saving. With "Garage"
                    // loaded, "Garage" and "" give false and "Gate" gives true.
                    boolean nameChanged = name != null && name.length() > 0 && !Objects.equals(name, mOriginalName);
                    boolean circlesChanged = !mShareListAdapter.getEdits().isEmpty();
                    boolean automatismsChanged = !mActionListAdapter.getEdits().isEmpty();
                    // Resource id 0 removes the right-hand text, so the save action is offered
                    // only while something is pending.
                    mSession.getAppFrame().setRightTextResId(nameChanged || circlesChanged || automatismsChanged ? R.string.fragment_circle_save : 0);
                }, Throwable::printStackTrace);

        // Unlike the others, this subscription is tied to the fragment's own pause. Left leaves
        // the screen without saving, and right saves through updateScenario.
        mSession.getAppFrame().asClickObservable()
                .compose(NaviLifecycle.<AppFrame.Side>createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(side -> {
                    switch (side) {
                        case LEFT:
                            mNavigationManager.finish();
                            break;
                        case RIGHT:
                            updateScenario();
                            break;
                    }
                }, Throwable::printStackTrace);

        circleSharesEdits.compose(NaviLifecycle.<HashSet<CircleShare>>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(mCircleShareEdits -> {
                    // An emission while the adapter still has no items leaves the set restored in
                    // onCreate in place, so those edits survive until data loads and bindScenario
                    // reapplies them.
                    if (mShareListAdapter.getItemCount() > 0)
                        this.mCircleShareEdits = mCircleShareEdits;
                }, Throwable::printStackTrace);

        automatismActionsEdits.compose(NaviLifecycle.<HashSet<AutomatismAction>>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(mAutomatismActionEdits -> {
                    if (mActionListAdapter.getItemCount() > 0)
                        this.mAutomatismActionEdits = mAutomatismActionEdits;
                }, Throwable::printStackTrace);

        // Both toggles start checked. A click on one unchecks it and rechecks the other, so the
        // unchecked toggle marks the last bulk action taken.
        mOpenAll.setChecked(true);
        mCloseAll.setChecked(true);
        RxView.clicks(mCloseAll)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    mOpenAll.setChecked(true);
                    mCloseAll.setChecked(false);
                    mActionListAdapter.closeAll();
                }, Throwable::printStackTrace);
        RxView.clicks(mOpenAll)
                .compose(NaviLifecycle.<Void>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aVoid -> {
                    mCloseAll.setChecked(true);
                    mOpenAll.setChecked(false);
                    mActionListAdapter.openAll();
                }, Throwable::printStackTrace);
    }

    /**
     * Collects changes from the name field and both adapters, creates the scenario first when the
     * id is empty, and then sends one edit with null for each untouched part. It finishes the
     * screen on success. For example, editing only the circle shares of an existing scenario gives
     * editScenario(id, null, circleIds, null).
     */
    private void updateScenario() {
        // The loader shows progress and the save label is removed while the request runs.
        mLoader.showLoading();
        mSession.getAppFrame().setRightTextResId(0);
        String name = ViewUtils.trim(mNameView);
        // Unlike the save-label check, any difference counts here, including an empty field.
        boolean nameChanged = !Objects.equals(mOriginalName, name);
        String changedName = nameChanged ? name : null;
        boolean circlesChanged = !mShareListAdapter.getEdits().isEmpty();
        List<String> sharedCircleIds = circlesChanged ? mShareListAdapter.getSharedCirclesId() : null;
        boolean actionsChanged = !mActionListAdapter.getEdits().isEmpty();
        List<AutomatismAction> activeActions = actionsChanged ? mActionListAdapter.getActiveAutomatismActions() : null;
        // The id is read once here, so navigation changes after this point do not affect this
        // request.
        Observable.just(mSession.getNavigationStatus().getScenarioId())
                .flatMap(scenarioId -> {
                    if (scenarioId.length() == 0) {
                        return mAdapter.newScenario(name)
                                .compose(NaviLifecycle.<Scenario>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE));
                    }
                    return Observable.just(scenarioId);
                })
                .flatMap(scenarioId -> {
                    if (nameChanged || circlesChanged || actionsChanged) {
                        return mAdapter.editScenario(scenarioId, changedName, sharedCircleIds, activeActions)
                                .compose(NaviLifecycle.<Scenario>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE));
                    }

                    // When nothing has changed, a single string is emitted so the subscriber still
                    // runs and finishes the screen.
                    return Observable.just("no need");
                })
                .compose(NaviLifecycle.<Object>createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> mNavigationManager.finish(), this::bindError);
    }

    /**
     * Shows the main content and lets each list loader choose between content and an empty state
     * from its list. It passes the kept edit sets to the adapters so pending edits reappear over
     * fresh data, and the loaded name becomes the baseline for change checks.
     */
    private void bindScenario(Scenario scenario) {
        mLoader.showContent();
        mLoaderAutomatisms.showContentOrEmpty(scenario.actions());
        mLoaderCircles.showContentOrEmpty(scenario.circles());
        mActionListAdapter.setData(scenario.actions(), mAutomatismActionEdits);
        mShareListAdapter.setData(scenario.circles(), mCircleShareEdits);
        mOriginalName = scenario.name();
        mNameView.setText(mOriginalName);
        mNameReadOnlyView.setText(mOriginalName);
    }

    /**
     * Only the main loader switches to its error state; the list loaders are left as they were.
     */
    private void bindError(Throwable throwable) {
        mLoader.showError();
        throwable.printStackTrace();
    }

    /**
     * Animates the switch with ViewUtils.startTransition, then sets the title, icons and
     * visibility for the current mode; lite edit mode passes 0 as the third icon. Both lists reset
     * to the top and the app bar expands without animation, so each mode starts from the same
     * position.
     */
    private void bindMode() {
        ViewUtils.startTransition(mRootView);
        if (mIsEdit) {
            mTitleView.setText(R.string.fragment_scenario_edit_title_automatisms);
            if (mIsLite) {
                mTopBarHolder.setIcons(R.drawable.edit_active, R.drawable.delete_disable, 0);
            } else {
                mTopBarHolder.setIcons(R.drawable.edit_active, R.drawable.circles_disable, R.drawable.delete_disable);
            }
            mNameView.setVisibility(View.VISIBLE);
            mNameReadOnlyView.setVisibility(View.GONE);
            mLoaderCircles.setVisibility(View.GONE);
            mLoaderAutomatisms.setVisibility(View.VISIBLE);
        } else {
            mTitleView.setText(R.string.fragment_scenario_edit_title_circles);
            mTopBarHolder.setIcons(R.drawable.edit_disable, R.drawable.circles_active, R.drawable.delete_disable);
            mNameView.setVisibility(View.GONE);
            mNameReadOnlyView.setVisibility(View.VISIBLE);
            mLoaderCircles.setVisibility(View.VISIBLE);
            mLoaderAutomatisms.setVisibility(View.GONE);
        }
        mRecyclerAutomatisms.scrollToPosition(0);
        mRecyclerCircles.scrollToPosition(0);
        mTitleContainer.setExpanded(true, false);
    }
}
