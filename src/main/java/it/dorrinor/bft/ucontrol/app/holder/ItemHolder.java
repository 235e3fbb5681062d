/*
 * Two-line list row holder: one setter for each line of text and a click listener on the whole
 * row.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class ItemHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.root)
  ViewGroup mRootView;

  @BindView(R.id.line1)
  TextView mTextView1;

  @BindView(R.id.line2)
  TextView mTextView2;

  public ItemHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setLine1Text(String text) {
    mTextView1.setText(text);
  }

  public void setLine2Text(String text) {
    mTextView2.setText(text);
  }


  public void setOnClickListener(View.OnClickListener onClickListener) {
    // The listener goes on the root, so a tap anywhere on the row counts, and passing null removes
    // it.
    mRootView.setOnClickListener(onClickListener);
  }
}
