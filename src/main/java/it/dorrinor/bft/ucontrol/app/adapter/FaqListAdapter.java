/*
 * Shows a list of Faq entries, each row a FaqHolder with its question and answer, and only the
 * first row also carries a title string. setData swaps in the caller's list by reference and
 * redraws every row.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.holder.FaqHolder;
import it.dorrinor.bft.ucontrol.model.Faq;

import java.util.List;

import javax.inject.Inject;

public class FaqListAdapter extends RecyclerView.Adapter<FaqHolder> {

    @Inject
    NavigationManager mNavigationManager;

    private List<Faq> mData;

    public void setData(List<Faq> data) {
        mData = data;
        notifyChanges();
    }

    public void notifyChanges() {
        notifyDataSetChanged();
    }

    @Override
    public FaqHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        return new FaqHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(FaqHolder holder, int position) {
        final Faq faq = mData.get(position);
        // Position 0 gets the info title resource and every other row is passed 0 instead. With
        // three items, only the first gets R.string.fragment_info_title.
        holder.setTitle(position == 0 ? R.string.fragment_info_title : 0);
        holder.setQuestion(faq.question());
        holder.setAnswer(faq.answer());
    }

    @Override
    public int getItemCount() {
        // Null data means zero rows, so nothing is bound before setData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, which onCreateViewHolder inflates as given.
        return R.layout.item_faq;
    }
}
