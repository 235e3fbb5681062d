/*
 * Lists automatism actions and lets the user set each row to disabled, enabled-open or
 * enabled-closed. Changes are kept in mEdited as edits that differ from the original action, with
 * at most one edit per automatism id. Every row is drawn from its edit when one exists and from
 * the original otherwise. Each change sends the live mEdited set through a BehaviorSubject, so a
 * new subscriber at once gets the latest set. getEdits returns a copy for callers that must not
 * see later changes.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.AutomatismActionHolder;
import it.dorrinor.bft.ucontrol.model.AutomatismAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class AutomatismActionListAdapter extends RecyclerView.Adapter<AutomatismActionHolder>
{
	@Inject					NavigationManager mNavigationManager;

	private List<AutomatismAction> mData;

	/**
	 * Invariant: holds at most one action per automatism id, because updateEdits always removes
	 * the old edit before adding a new one.
	 */
	private HashSet<AutomatismAction> mEdited = new HashSet<>();
	private Subject<HashSet<AutomatismAction>, HashSet<AutomatismAction>>
			editsSubject = BehaviorSubject.create();

	public void setData(List<AutomatismAction> data, Set<AutomatismAction> edits)
	{
		// Replaces all edits with the given set, which may be null for none, and emits that set
		// before the rows are redrawn.
		mEdited.clear();
		if (edits != null)
			mEdited.addAll(edits);
		editsSubject.onNext(mEdited);
		mData = data;

		notifyChanges();
	}

	public void notifyChanges()
	{
		notifyDataSetChanged();
	}

	@Override
	public AutomatismActionHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new AutomatismActionHolder(
				LayoutInflater.from(parent.getContext())
                        .inflate(viewType, parent, false));
	}

	@Override public void onBindViewHolder(AutomatismActionHolder holder, int position)
	{
		AutomatismAction automatismAction = mData.get(position);

		if (!isActive(automatismAction))
            holder.setStatus(AutomatismActionHolder.Status.DISABLED, false);
        else
            holder.setStatus(isOpen(automatismAction) ?
			        AutomatismActionHolder.Status.ENABLED_OPEN :
			        AutomatismActionHolder.Status.ENABLED_CLOSE,
                    false);

		holder.setName(automatismAction.automatism().name());

		// The listener captures the action bound at this position and is set again on every bind,
		// so a recycled holder reports changes for its current row.
		holder.setOnStatusChangeListener((oldStatus, newStatus) -> {
			updateEdits(automatismAction, newStatus);
            editsSubject.onNext(mEdited);
        });
	}

	/**
	 * Example: the original is active and closed, and the user picks ENABLED_OPEN. wasOpened is
	 * false, so an active open edit is added. If the user then picks ENABLED_CLOSE, that edit is
	 * removed and wasClosed is true, so no edit remains. A DISABLED edit always stores open as
	 * true.
	 */
	private void updateEdits(AutomatismAction automatismAction, AutomatismActionHolder.Status newStatus)
	{
		removeOldEditIfPresent(automatismAction);

		switch (newStatus)
		{
			case DISABLED:
				if (!wasDisabled(automatismAction))
					mEdited.add(AutomatismAction.builder()
							.setActive(false)
							.setOpen(true)
							.setAutomatism(automatismAction.automatism())
							.build());
				break;
			case ENABLED_OPEN:
				if (!wasOpened(automatismAction))
					mEdited.add(AutomatismAction.builder()
							.setActive(true)
							.setOpen(true)
							.setAutomatism(automatismAction.automatism())
							.build());
				break;
			case ENABLED_CLOSE:
				if (!wasClosed(automatismAction))
					mEdited.add(AutomatismAction.builder()
							.setActive(true)
							.setOpen(false)
							.setAutomatism(automatismAction.automatism())
							.build());
				break;
		}
	}

	/**
	 * Returns right after the first removal, so the set is never changed while still being
	 * iterated, and one match is enough under the one-edit-per-id invariant.
	 */
	private void removeOldEditIfPresent(AutomatismAction automatismAction)
	{
		for (AutomatismAction a : mEdited)
			if (Objects.equals(a.automatism().id(), automatismAction.automatism().id()))
			{
				mEdited.remove(a);
				return;
			}
	}

	/**
	 * The three was* checks compare against the original action, not against any edit.
	 */
	private boolean wasDisabled(AutomatismAction action)
	{
		return !action.active();
	}

	private boolean wasOpened(AutomatismAction action)
	{
		return action.active() && action.open();
	}

	private boolean wasClosed(AutomatismAction action)
	{
		return action.active() && !action.open();
	}

	private boolean isActive(AutomatismAction action)
	{
		for (AutomatismAction a : mEdited)
			if (Objects.equals(a.automatism().id(), action.automatism().id()))
				return a.active();
		return action.active();
	}

	/**
	 * Lookup order is the edit with the same id, then the mData entry with that id when there are
	 * no edits, then the action itself.
	 */
	private boolean isOpen(AutomatismAction action)
	{
		for (AutomatismAction a : mEdited)
			if (Objects.equals(a.automatism().id(), action.automatism().id()))
				return a.open();
		if (mEdited.isEmpty())
			for (AutomatismAction a : mData)
				if (Objects.equals(a.automatism().id(), action.automatism().id()))
					return a.open();
		return action.open();
	}

	/**
	 * Emits the same mutable HashSet each time, so subscribers see later changes to it unless they
	 * copy it.
	 */
	public Observable<HashSet<AutomatismAction>> asEditsObservable()
	{
		return editsSubject.asObservable();
	}

	public HashSet<AutomatismAction> getEdits()
	{
		return new HashSet<>(mEdited);
	}

	/**
	 * Sets every row to enabled and open. Rows already in that state end up with no edit. The
	 * edits are emitted on editsSubject, as a row's change does.
	 */
	public void openAll()
	{
		for (AutomatismAction action : mData)
            updateEdits(action, AutomatismActionHolder.Status.ENABLED_OPEN);
		editsSubject.onNext(mEdited);
		notifyChanges();
	}

	/**
	 * Same as openAll, but every row ends up enabled and closed.
	 */
	public void closeAll()
	{
		for (AutomatismAction action : mData)
            updateEdits(action, AutomatismActionHolder.Status.ENABLED_CLOSE);
		editsSubject.onNext(mEdited);
		notifyChanges();
	}

	@Override public int getItemCount()
	{
		return mData == null ? 0 : mData.size();
	}

	/**
	 * Gives only the rows whose effective state is active, rebuilt with active true and the
	 * effective open flag, in mData order.
	 */
	public List<AutomatismAction> getActiveAutomatismActions() {
		List<AutomatismAction> list = new ArrayList<>();
		for (AutomatismAction automatismAction : mData)
		{
			if (isActive(automatismAction))
				list.add(AutomatismAction.builder()
						.setActive(true)
						.setOpen(isOpen(automatismAction))
						.setAutomatism(automatismAction.automatism())
						.build());
		}
		return list;
	}

	/**
	 * The layout resource id is used as the view type, and onCreateViewHolder inflates it
	 * directly.
	 */
	@Override
	public int getItemViewType(int position)
	{
		return R.layout.item_automatism_action;
	}
}
