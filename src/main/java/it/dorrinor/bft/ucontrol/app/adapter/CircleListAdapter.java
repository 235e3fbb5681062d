/*
 * Shows a list of Circle items in a RecyclerView, binding each row to a CircleHolder with the
 * circle's name and color. setData replaces the whole list and redraws every row. Tapping a row
 * asks the injected NavigationManager to open that circle's detail by id, so that field must be
 * injected before any click.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.CircleHolder;
import it.dorrinor.bft.ucontrol.model.Circle;

import java.util.List;

import javax.inject.Inject;

public class CircleListAdapter extends RecyclerView.Adapter<CircleHolder> {


    @Inject
    NavigationManager mNavigationManager;

    private List<Circle> mData;

    public void setData(List<Circle> data) {
        // The caller's list is kept by reference, not copied. Changing it later without calling
        // notifyChanges leaves the rows out of date.
        mData = data;
        notifyChanges();
    }

    public void notifyChanges() {
        notifyDataSetChanged();
    }

    @Override
    public CircleHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        return new CircleHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(CircleHolder holder, int position) {
        final Circle circle = mData.get(position);
        holder.setName(circle.name());
        holder.setColor(circle.color());
        holder.setOnClickListener(v -> mNavigationManager.openCircleDetailActivity(circle.id()));
    }

    @Override
    public int getItemCount() {
        // Null data, either before setData or after setData(null), gives zero rows instead of
        // failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, which is why onCreateViewHolder inflates the
        // viewType it receives directly.
        return R.layout.item_circle;
    }
}
