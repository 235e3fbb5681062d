/*
 * Lists automatisms by name only. Tapping a row sends that automatism's id to the injected
 * activity's onSuccess when the activity implements WidgetActivationFragment.OnSuccess, which
 * WidgetActivationActivity does. With any other activity the tap does nothing.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.fragment.WidgetActivationFragment;
import it.dorrinor.bft.ucontrol.app.holder.AutomatismEasyHolder;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.List;

import javax.inject.Inject;

public class AutomatismEasyListAdapter extends RecyclerView.Adapter<AutomatismEasyHolder>
{
	@Inject					NavigationManager mNavigationManager;
	@Inject                 UControlInterface mAdapter;
    @Inject					Activity          mActivity;

	private List<Automatism> mData;

	/**
	 * A null list shows zero rows, as getItemCount checks for it; every change redraws the whole
	 * list.
	 */
	public void setData(List<Automatism> data)
	{
		mData = data;

		notifyChanges();
	}

	public void notifyChanges()
	{
		notifyDataSetChanged();
	}

	@Override
	public AutomatismEasyHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new AutomatismEasyHolder(
				LayoutInflater.from(parent.getContext())
						.inflate(viewType, parent, false));
	}

	@Override public void onBindViewHolder(AutomatismEasyHolder holder, int position)
	{
		Automatism automatism = mData.get(position);

		holder.setName(automatism.name());
		holder.setOnClickListener(v -> {
			if (mActivity instanceof WidgetActivationFragment.OnSuccess) {
				((WidgetActivationFragment.OnSuccess)mActivity).onSuccess(automatism.id());
			}
        });
	}

	@Override public int getItemCount()
	{
		return mData == null ? 0 : mData.size();
	}

	/**
	 * The layout id doubles as the single view type and is inflated in onCreateViewHolder.
	 */
	@Override
	public int getItemViewType(int position)
	{
		return R.layout.item_automatism_easy;
	}
}
