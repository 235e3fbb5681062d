/*
 * Lists automatisms, each bound into an AutomatismHolder that is itself injected when created.
 * setData works out row changes between the previous and new lists with DiffUtil, so rows can
 * animate. Tapping a row's admin control opens the automatism detail screen by id and uuid.
 * Recycled holders are disconnected before reuse.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.AutomatismHolder;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AutomatismListAdapter extends RecyclerView.Adapter<AutomatismHolder>
{
	private static final String TAG = "AutomatismListAdapter";

	@Inject					NavigationManager mNavigationManager;
	@Inject                 UControlInterface mAdapter;
    @Inject					FragmentComponent mInjector;

	private List<Automatism> mData;

	/**
	 * The old list is copied before mData is replaced, because the diff callback reads the new
	 * list through mData. With notify true, a full notifyDataSetChanged also runs after the diff
	 * updates.
	 */
	public void setData(List<Automatism> data, boolean notify)
	{
		List<Automatism> clonedPreviousData = mData == null ? new ArrayList<>() : new ArrayList<>(mData);
		mData = data;
        final List<Automatism> finalClonedPreviousData = clonedPreviousData;
        DiffUtil.calculateDiff(new DiffUtil.Callback()
        {
            @Override
            public int getOldListSize()
            {
                return finalClonedPreviousData.size();
            }

            @Override
            public int getNewListSize()
            {
                return mData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
            {
                // Rows are the same item when their ids match; contents are compared with
                // Automatism.equals, so an unchanged id with changed fields becomes a change, not
                // a move.
                return Objects.equals(finalClonedPreviousData.get(oldItemPosition).id(),
                        mData.get(newItemPosition).id());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
            {
                return Objects.equals(finalClonedPreviousData.get(oldItemPosition), mData.get(newItemPosition));
            }
        }).dispatchUpdatesTo(this);

        if (notify)
            notifyChanges();
	}

	public void notifyChanges()
	{
		notifyDataSetChanged();
	}

	@Override
	public AutomatismHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		AutomatismHolder holder = new AutomatismHolder(
				LayoutInflater.from(parent.getContext())
						.inflate(viewType, parent, false));

		// Each holder is injected when it is created, before any bind, so its dependencies are
		// ready in onBindViewHolder.
		mInjector.inject(holder);

		return holder;
	}

	@Override public void onBindViewHolder(AutomatismHolder holder, int position)
	{
		Automatism automatism = mData.get(position);

		holder.setAutomatism(automatism);
		holder.setName(automatism.name());
		holder.setAdmin(automatism.admin());

		// The listener captures the automatism bound now, so a recycled holder opens the row it
		// currently shows.
		holder.setOnAdminClickListener(v -> mNavigationManager.openAutomatismDetailActivity(automatism.id(), automatism.uuid()));
	}

	@Override public int getItemCount()
	{
		return mData == null ? 0 : mData.size();
	}

	/**
	 * Runs when a row leaves the screen for reuse, so holder.disconnect() is called before the
	 * holder is bound to another automatism.
	 */
	@Override
	public void onViewRecycled(AutomatismHolder holder)
	{
		holder.disconnect();
	}

	@Override
	public int getItemViewType(int position)
	{
		return R.layout.item_automatism;
	}
}
