/*
 * Lists automatism actions in a RecyclerView, applying each action's open and active flags to its
 * holder. setData swaps the list and redraws every row; until it is first called the item count is
 * zero.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.holder.ScenarioItemHolder;
import it.dorrinor.bft.ucontrol.model.AutomatismAction;

import java.util.List;

public class ScenarioItemListAdapter extends RecyclerView.Adapter<ScenarioItemHolder> {
    private List<AutomatismAction> mData;

    public void setData(List<AutomatismAction> mData) {
        this.mData = mData;
        notifyChanges();
    }

    public void notifyChanges() {
        notifyDataSetChanged();
    }

    @Override
    public ScenarioItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns a layout resource id, so viewType is inflated directly as the
        // row layout.
        return new ScenarioItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ScenarioItemHolder holder, int position) {
        // Positions past the end of the current list are skipped, leaving that holder with
        // whatever it showed before.
        if (position < mData.size()) {
            AutomatismAction scenario = mData.get(position);
            holder.setOpen(scenario.open());
            holder.setVisible(scenario.active());
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_scenario_item ;
    }
}
