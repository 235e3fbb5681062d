/*
 * Row of the horizontal action strip that switches between an open and a closed indicator and can
 * collapse itself to zero width.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class ScenarioItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root)
    FrameLayout mRootView;
    @BindView(R.id.open)
    View mOpenView;
    @BindView(R.id.close)
    View mCloseView;

    public ScenarioItemHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void setOpen(boolean open) {
        // Exactly one of the two indicators is visible at any time.
        mOpenView.setVisibility(open ? View.VISIBLE : View.GONE);
        mCloseView.setVisibility(open ? View.GONE : View.VISIBLE);

    }

    public void setVisible(boolean visible) {
        // Zero width hides the item in the strip without removing it from the adapter;
        // setLayoutParams makes the change trigger a new layout.
        mRootView.getLayoutParams().width = visible? ViewGroup.LayoutParams.WRAP_CONTENT: 0;
        mRootView.setLayoutParams(mRootView.getLayoutParams());
    }
}
