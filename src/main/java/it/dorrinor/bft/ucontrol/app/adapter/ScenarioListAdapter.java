/*
 * Lists scenarios in a RecyclerView, giving each holder the injected API interface and a click
 * action that opens the scenario detail screen. Both injected fields must be filled before the
 * first holder is created or bound. setData diffs the old list against the new one so only changed
 * rows are updated, and onViewRecycled disconnects each holder as it is recycled.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.ScenarioHolder;
import it.dorrinor.bft.ucontrol.model.Scenario;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ScenarioListAdapter extends RecyclerView.Adapter<ScenarioHolder> {
    @Inject
    UControlInterface mAdapter;
    @Inject
    NavigationManager mNavigationManager;
    private List<Scenario> mData;

    public void setData(List<Scenario> mData) {
        // The old list is copied before the field is replaced because the diff callback reads old
        // and new positions side by side; on the first call the old list is empty, so every item
        // is reported as inserted.
        List<Scenario> before = this.mData == null ? new ArrayList<>() : new ArrayList<>(this.mData);
        this.mData = mData;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return before.size();
            }

            @Override
            public int getNewListSize() {
                return mData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows are the same item when their ids are equal, and unchanged only when the
                // whole Scenario objects are equal; a row with the same id but new content is
                // rebound instead of removed and reinserted.
                return Objects.equals(before.get(oldItemPosition).id(), mData.get(newItemPosition).id());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Objects.equals(before.get(oldItemPosition), mData.get(newItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    public void notifyChanges() {
        notifyDataSetChanged();
    }

    @Override
    public ScenarioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScenarioHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false),  mAdapter);
    }

    @Override
    public void onBindViewHolder(ScenarioHolder holder, int position) {
        Scenario scenario = mData.get(position);
        holder.setScenario(scenario);
        holder.setName(scenario.name());
        holder.setAdmin(scenario.admin());
        holder.setActions(scenario.actions());
        // The lambda captures this scenario's id at bind time, so the click opens the scenario the
        // holder was last bound to.
        holder.setOnAdminClickListener(view -> mNavigationManager.openScenarioDetailActivity(scenario.id()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onViewRecycled(ScenarioHolder holder) {
        // Each holder is disconnected as soon as it leaves the list, so a reused holder starts
        // without its previous connection.
        holder.disconnect();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_scenario;
    }
}
