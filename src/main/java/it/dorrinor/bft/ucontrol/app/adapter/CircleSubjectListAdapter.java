/*
 * Lists the subjects of one circle, drawing every row in the circle's color with an avatar loaded
 * asynchronously through the injected UControlInterface, and passes the edit-mode flag to each
 * row. A trash click only records the subject's id in a pending set. That set is emitted through a
 * BehaviorSubject and can be copied via getDeleted. Rows whose id is in the set are hidden rather
 * than removed from the list, so positions stay stable. setData resets the list, color and pending
 * set together, and every change redraws all rows.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.fragment.ConfirmDeleteCircleSubjectDialogFragment;
import it.dorrinor.bft.ucontrol.app.holder.CircleSubjectHolder;
import it.dorrinor.bft.ucontrol.model.CircleSubject;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class CircleSubjectListAdapter extends RecyclerView.Adapter<CircleSubjectHolder> {

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    Picasso mPicasso;

    @Inject
    NaviComponent mNaviComponent;

    @Inject
    UControlInterface mAdapter;

    private List<CircleSubject> mData;
    /**
     * Holds the ids removed since the last setData. Their rows stay in mData and are only hidden,
     * so the item count does not change.
     */
    private HashSet<String> mDeleted = new HashSet<>();
    /**
     * Keys are held weakly, so a holder the RecyclerView no longer references can be collected
     * along with its entry.
     */
    private final Map<CircleSubjectHolder, Subscription> mAvatarSubscriptions = new WeakHashMap<>();
    /**
     * The subject replays the latest deletion set to new subscribers. Each emission is the live
     * mDeleted object, not a copy.
     */
    private Subject<Set<String>, Set<String>> deletionsSubject = BehaviorSubject.create();
    private boolean editMode;
    private @ColorInt
    int mColor;
    private boolean hasSeenDialog;

    /**
     * Replaces the list, color and pending deletions at once. Null deletions leave the set empty,
     * and because it is cleared in place, the set object already emitted changes too.
     */
    public void setData(List<CircleSubject> data, @ColorInt int color, Set<String> deletions) {
        mDeleted.clear();
        if(deletions != null) mDeleted.addAll(deletions);

        mData = data;
        mColor = color;
        deletionsSubject.onNext(mDeleted);
        notifyChanges();
    }

    public void setEditMode(boolean editMode) {
        // Only flips the flag that onBindViewHolder reads, so every row has to be redrawn to apply
        // it.
        this.editMode = editMode;
        notifyChanges();
    }

    public void notifyChanges() {
        notifyDataSetChanged();
    }

    @Override
    public CircleSubjectHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        return new CircleSubjectHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(CircleSubjectHolder holder, int position) {
        final CircleSubject circleSubject = mData.get(position);
        holder.setName(circleSubject.name());
        // Each bind starts an avatar request that is cut off when the activity pauses. Rebinding a
        // recycled holder cancels its previous request and starts another, and errors are only printed.
        Subscription previous = mAvatarSubscriptions.remove(holder);
        if (previous != null) previous.unsubscribe();
        mAvatarSubscriptions.put(holder, mAdapter.getSubjectAvatar(circleSubject.id()).compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe(url -> holder.setImage(url, mNaviComponent), Throwable::printStackTrace));
        // All rows share the single color passed to setData.
        holder.setColor(mColor);
        holder.setEditable(editMode);
        // Hiding is by id match, so a deleted subject stays hidden across rebinds until setData
        // resets the set.
        holder.setVisible(!mDeleted.contains(circleSubject.id()));
        holder.setOnTrashClickListener(v -> {
            // Confirming records the id, emits the updated set and redraws, which hides this row
            // through the visibility check above.
            ConfirmDeleteCircleSubjectDialogFragment.OnButtonClick onConfirm = new ConfirmDeleteCircleSubjectDialogFragment.OnButtonClick() {
                @Override
                public void onConfirmButtonClick() {
                    // Adding an id that is already present leaves the set unchanged, but the set
                    // is still emitted again and the rows redrawn.
                    mDeleted.add(circleSubject.id());
                    deletionsSubject.onNext(mDeleted);
                    notifyChanges();
                }
            };
            // The confirm dialog opens only on the first trash click for this adapter instance,
            // whatever the user then chooses; later clicks remove the subject as confirming does.
            if (!hasSeenDialog) {
                mNavigationManager.openConfirmDeleteCircleSubjectDialog(onConfirm);

                hasSeenDialog = true;
            } else {
                onConfirm.onConfirmButtonClick();
            }
        });
    }

    public Observable<Set<String>> asDeletionsObservable() {
        return deletionsSubject.asObservable();
    }

    public HashSet<String> getDeleted() {
        // Returns a copy of the pending ids that is unaffected by later deletions in the adapter.
        return new HashSet<>(mDeleted);
    }

    @Override
    public int getItemCount() {
        // With no list yet there are zero rows, so nothing is bound before setData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_circle_subject;
    }
}
