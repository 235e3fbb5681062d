/*
 * Loads one circle through the API and lets the user rename it and mark members for removal.
 * onCreate restores the edit flag and the set of ids marked for deletion. onViewCreated sets up
 * the top bar, the loader and the list. onResume subscribes the top-bar clicks, the circle load,
 * the name and deletion change streams, and the app-frame clicks, each ending at pause. The last
 * loaded name and token are the baseline for change detection and for invites.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.adapter.CircleSubjectListAdapter;
import it.dorrinor.bft.ucontrol.app.holder.TopBarHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Circle;
import it.dorrinor.bft.ucontrol.model.NavigationStatus;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

/**
 * Shows one circle and switches between read-only and edit mode. It tracks subjects marked for
 * deletion, and the right app-frame button either saves a rename and removals or sends an invite.
 */
public class CircleFragment extends BaseFragment {
    public static final String TAG = "CircleFragment";
    /**
     * Bundle keys for edit mode and the deleted ids, written in onSaveInstanceState and read back
     * in onCreate.
     */
    private static final String IS_EDIT = "edit";
    private static final String DELETED_ITEMS = "deleted_items";

    @BindView(R.id.root)
    View mRootView;

    @BindView(R.id.name)
    EditText mNameView;

    @BindView(R.id.title_bar)
    AppBarLayout mTitleContainer;

    @BindView(R.id.name_read_only)
    TextView mNameReadOnlyView;

    @BindView(R.id.title_container)
    View mTitleContainerView;

    @BindView(R.id.loader_subjects)
    LoaderLayout mLoaderSubjects;

    @BindView(R.id.loader_circle)
    LoaderLayout mLoader;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Created in onViewCreated from the topbar view; the subscriptions in onResume rely on it.
     */
    private TopBarHolder mTopBarHolder;

    @Inject
    CircleSubjectListAdapter mListAdapter;

    @Inject
    NaviComponent mNaviComponent;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    UControlInterface mAdapter;

    @Inject
    Session mSession;

    @Inject
    User mUser;

    @Inject
    Activity mActivity;

    /**
     * Ids marked for deletion. The set starts empty on first creation, is restored after
     * recreation, is replaced by the adapter's deletions stream, and is handed back to the adapter
     * in bindCircle.
     */
    private Set<String> mDeleted;
    /**
     * Name and token of the last loaded circle. The name decides whether the right button reads
     * save or invite.
     */
    private String mOriginalName;
    private String mOriginalToken;

    /**
     * True shows the editable name. The top-bar left and right buttons toggle it, and it is saved
     * across recreation.
     */
    private boolean mIsEdit;

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            mIsEdit = savedInstanceState.getBoolean(IS_EDIT);
            // Restoring the set here lets bindCircle re-apply the marks once data arrives.
            mDeleted = (Set<String>) savedInstanceState.getSerializable(DELETED_ITEMS);
        } else {
            mDeleted = new HashSet<>();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_EDIT, mIsEdit);
        // putSerializable needs the cast, so whatever set mDeleted holds must implement
        // Serializable.
        outState.putSerializable(DELETED_ITEMS, (Serializable) mDeleted);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_circle, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        mTopBarHolder = new TopBarHolder(root.findViewById(R.id.topbar));
        // The circle loader stays in its loading state until bindCircle or bindError replaces it.
        mLoader.showLoading();
        mRecycler.setAdapter(mListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied before the subscriptions so that a restored edit mode shows at once.
        bindMode();

        mSession.getAppFrame()
                .setTitleResId(R.string.fragment_circle_title)
                .setLeftIconResId(R.drawable.back)
                .setRightTextResId(R.string.menu_item_invite);

        Observable<CharSequence> textChanges = RxTextView.textChanges(mNameView);
        Observable<Set<String>> deletionsChanges = mListAdapter.asDeletionsObservable();

        // Each subscription in onResume ends at activity pause, so every resume adds a fresh set
        // instead of stacking onto the old ones.
        mTopBarHolder.centerClicks().compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe(v -> {
            mNavigationManager.openDeleteCircleDialog();
        }, Throwable::printStackTrace);

        mTopBarHolder.leftClicks().compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe(v -> {
            // The left top-bar button enters edit mode; the right one returns to read-only.
            mIsEdit = true;
            bindMode();
        }, Throwable::printStackTrace);

        mTopBarHolder.rightClicks().compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe(v -> {
            mIsEdit = false;
            bindMode();
        }, Throwable::printStackTrace);

        // distinct makes getCircle run once per circle id seen during this resume, not on every
        // navigation status emission.
        Observable<String> circleUpdate = mSession.getNavigationStatus().asObservable()
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .map(NavigationStatus::getCircleId)
                .distinct();

        circleUpdate.flatMap(mAdapter::getCircle).subscribe(this::bindCircle, this::bindError);

        // A name edit or a deletion change re-checks the right label. Example: the loaded name is
        // Home. Typing Home2 makes changedName true, so the label becomes save. Typing Home again
        // with no deletions brings back invite. An empty name never counts as a change.
        textChanges.map(dontCare -> true)
                .mergeWith(deletionsChanges.map(whoCares -> true))
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(whatever -> {
                    String trimmed = ViewUtils.trim(mNameView);
                    boolean hasName = null != trimmed && trimmed.length() > 0;
                    boolean changedName = hasName && !Objects.equals(mOriginalName, trimmed);
                    boolean hasDeletions = mListAdapter.getDeleted().size() > 0;

                    mSession.getAppFrame().setRightTextResId(changedName || hasDeletions ? R.string.fragment_circle_save : R.string.menu_item_invite);
                }, Throwable::printStackTrace);

        deletionsChanges.compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe(deleted -> {
            // Emissions while the adapter has no items are ignored, so mDeleted keeps its earlier,
            // possibly restored, set until data is bound.
            if (mListAdapter.getItemCount() > 0) {
                this.mDeleted = deleted;
            }
        }, Throwable::printStackTrace);

        // This subscription ends at the fragment's pause rather than the activity's.
        mSession.getAppFrame().asClickObservable().compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE)).subscribe(clickPosition -> {
            switch (clickPosition) {
                case LEFT:
                    mNavigationManager.finish();
                    break;
                case RIGHT:
                    // The current label picks the action. The invite label sends an invite with
                    // the loaded token, name and circle id; any other label saves.
                    if (mSession.getAppFrame().getRightTextResId() == R.string.menu_item_invite) {
                        ViewUtils.handleInvite(mActivity, mAdapter, mNaviComponent, mOriginalToken, mOriginalName, mSession.getNavigationStatus().getCircleId());
                    } else {
                        updateCircle();
                    }
                    break;
            }
        }, Throwable::printStackTrace);
    }

    private void updateCircle() {
        // Shows progress and sets the right label to 0 while the save runs.
        mLoader.showLoading();
        mSession.getAppFrame().setRightTextResId(0);
        String trimmed = ViewUtils.trim(mNameView);
        // editCircle is called only when the trimmed name is non-empty and differs from the loaded name; then each
        // member marked deleted is removed. The chain emits one value and the screen finishes. On
        // error the loader shows its error state and the screen stays open.
        Observable.just(true)
                .flatMap(whoCares -> {
                    if (null != trimmed && trimmed.length() > 0 && !Objects.equals(mOriginalName, trimmed)) {
                        return mAdapter.editCircle(mSession.getNavigationStatus().getCircleId(), trimmed).compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE));
                    }
                    // The placeholder keeps the chain going to the deletion step. There,
                    // lastOrDefault turns zero deletions into one emission, and three deletions
                    // into one emission after the last response, so finish runs once either way.
                    return Observable.just("no need");
                }).flatMap(whateverResponse -> Observable.from(mDeleted)
                        .flatMap(id -> mAdapter.deleteCircleSubjects(mSession.getNavigationStatus().getCircleId(), id))
                        .lastOrDefault("no need"))
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(whatever -> mNavigationManager.finish(), this::bindError);
    }

    private void bindCircle(Circle circle) {
        mLoader.showContent();
        // showContentOrEmpty shows the empty state when the circle has no subjects. The adapter
        // receives mDeleted so that restored marks appear.
        mLoaderSubjects.showContentOrEmpty(circle.subjects());
        mListAdapter.setData(circle.subjects(), circle.color(), mDeleted);
        // These values become the baseline for the save-or-invite check and for handleInvite.
        mOriginalName = circle.name();
        mOriginalToken = circle.token();
        mNameView.setText(mOriginalName);
        mNameReadOnlyView.setText(mOriginalName);
    }

    private void bindError(Throwable e) {
        mLoader.showError();
        e.printStackTrace();
    }

    private void bindMode() {
        // Each mode switch animates the change, then scrolls the list back to the top and expands
        // the app bar without animation.
        ViewUtils.startTransition(mRootView);
        if (mIsEdit) {
            mTitleContainerView.setVisibility(View.VISIBLE);
            mTopBarHolder.setIcons(R.drawable.edit_active, R.drawable.single_circle_disable, R.drawable.delete_disable);
            mListAdapter.setEditMode(true);
            mNameView.setVisibility(View.VISIBLE);
            mNameReadOnlyView.setVisibility(View.GONE);
            // Nested scrolling is on only in edit mode, where the title container is visible.
            mRecycler.setNestedScrollingEnabled(true);
        } else {
            mTitleContainerView.setVisibility(View.GONE);
            mTopBarHolder.setIcons(R.drawable.edit_disable, R.drawable.single_circle_active, R.drawable.delete_disable);
            mListAdapter.setEditMode(false);
            mNameView.setVisibility(View.GONE);
            mNameReadOnlyView.setVisibility(View.VISIBLE);
            mRecycler.setNestedScrollingEnabled(false);
        }
        mRecycler.scrollToPosition(0);
        mTitleContainer.setExpanded(true, false);
    }
}
