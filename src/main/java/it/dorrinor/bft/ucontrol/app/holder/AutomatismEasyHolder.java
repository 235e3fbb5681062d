/*
 * Simple row holder that shows a name and passes clicks anywhere on the row's root to a listener
 * supplied by the caller.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class AutomatismEasyHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.root)
  ViewGroup mRootView;
  @BindView(R.id.name)
  TextView  mNameView;

  public AutomatismEasyHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setName(String name) {
    mNameView.setText(name);
  }

  /**
   * The listener is attached to the root view, so a tap anywhere in the row triggers it; passing
   * null removes it, as View.setOnClickListener does.
   */
  public void setOnClickListener(View.OnClickListener listener) {
    mRootView.setOnClickListener(listener);
  }
}
