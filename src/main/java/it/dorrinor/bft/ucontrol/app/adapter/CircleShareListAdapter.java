/*
 * Lists circles with a share toggle on each row and tracks which toggles the user changed compared
 * with the state loaded alongside the data. Each row shows the effective state: a pending edit for
 * the circle's id wins over the loaded shared flag. Toggling records or drops an edit and pushes
 * the edit set to subscribers through a BehaviorSubject. Callers read the result as that stream,
 * as a copy from getEdits, or as the ids that end up shared. getSharedCirclesId needs setData to
 * have run first.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.CircleShareHolder;
import it.dorrinor.bft.ucontrol.model.CircleShare;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class CircleShareListAdapter extends RecyclerView.Adapter<CircleShareHolder> {

    @Inject
    NavigationManager mNavigationManager;

    private List<CircleShare> mData;
    /**
     * Holds pending changes only: one CircleShare per circle whose toggle differs from its loaded
     * flag, carrying the new flag. Entries are matched by circle id.
     */
    private HashSet<CircleShare> mEdited = new HashSet<>();

    /**
     * The subject replays the latest edit set to each new subscriber. Every emission passes the
     * live mEdited object, so subscribers see its later changes, unlike the copy from getEdits.
     */
    private Subject<HashSet<CircleShare>, HashSet<CircleShare>> editsSubject = BehaviorSubject.create();

    public void setData(List<CircleShare> data, Set<CircleShare> edits) {
        // The set is cleared in place, so the object already handed to subscribers is the one
        // refilled. A null edits argument leaves it empty.
        mEdited.clear();
        if(edits != null) mEdited.addAll(edits);
        editsSubject.onNext(mEdited);

        mData = data;
        notifyChanges();
    }

    public void notifyChanges() {
        notifyDataSetChanged();
    }

    @Override
    public CircleShareHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        return new CircleShareHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(CircleShareHolder holder, int position) {
        final CircleShare circleShare = mData.get(position);
        holder.setName(circleShare.circle().name());
        holder.setColor(circleShare.circle().color());
        holder.setToggled(isToggled(circleShare));
        // The listener captures this row's CircleShare. Each toggle updates the edit for the
        // circle bound at that moment and then emits the whole edit set again.
        holder.setOnToggleListener((buttonView, isChecked) -> {
            updateEdits(circleShare, isChecked);
            editsSubject.onNext(mEdited);
        });
    }

    /**
     * If this circle is marked as edited:
     *  - true if the edited is checked
     *  - false if it's not
     * Else:
     *  - true if is a shared circle
     *  - false if it's not
     */
    private boolean isToggled(CircleShare circleShare) {
        for (CircleShare edit : mEdited) {
            // Matching by circle id, rather than by CircleShare equality, lets an edit override a
            // row object that carries the other shared flag.
            if (Objects.equals(edit.circle().id(), circleShare.circle().id())) return edit.shared();
        }

        return circleShare.shared();
    }

    private void updateEdits(CircleShare circleShare, boolean isChecked) {
        // Toggling back to the loaded state drops the edit; any other toggle adds a new edit with
        // the checked flag. Example: a circle loaded as shared=true is unchecked, so an edit with
        // shared=false is added. Checking it again matches shared=true and removes that edit,
        // leaving the set as it was.
        if (circleShare.shared() == isChecked) {
            for (CircleShare edited : mEdited) {
                if (Objects.equals(edited.circle().id(), circleShare.circle().id())) {
                    // Breaking right after the remove stops iterating a HashSet that was just
                    // changed, which its iterator would otherwise reject with
                    // ConcurrentModificationException.
                    mEdited.remove(edited);
                    break;
                }
            }
        }
        else
            mEdited.add(CircleShare.builder().setCircle(circleShare.circle()).setShared(isChecked).build());
    }

    public Observable<HashSet<CircleShare>> asEditsObservable() {
        return editsSubject.asObservable();
    }

    public HashSet<CircleShare> getEdits() {
        // Returns a copy, so the caller's set stays fixed while the adapter keeps editing its own.
        return new HashSet<>(mEdited);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Collects the ids of rows whose effective state is shared, in list order. Example: with rows
     * A (shared) and B (not shared) and a pending edit turning B on, the result is [A, B].
     */
    public List<String> getSharedCirclesId() {
        List<String> sharedCirclesId = new ArrayList<>();

        for (CircleShare circle : mData) {
            if(isToggled(circle))
                sharedCirclesId.add(circle.circle().id());
        }

        return sharedCirclesId;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_circle_share;
    }

}
