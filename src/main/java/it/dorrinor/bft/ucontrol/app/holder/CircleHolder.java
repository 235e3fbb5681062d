/*
 * View holder for a circle row: the constructor binds the root, name and image views, and the
 * setters then fill the row and route clicks on it to a caller's listener.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class CircleHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.root)
  ViewGroup mRootView;

  @BindView(R.id.name)
  TextView mNameView;

  @BindView(R.id.image)
  ImageView mImage;

  public CircleHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setName(String name) {
    mNameView.setText(name);
  }


  public void setColor(@ColorInt int color) {
    // setColorFilter(int) tints with SRC_ATOP mode, so the icon keeps its shape and only its
    // opaque pixels take the color.
    mImage.setColorFilter(color);
  }

  public void setOnClickListener(View.OnClickListener listener) {
    // Clicks are taken on the root, so a tap anywhere on the row fires the listener, not just a
    // tap on the text or image.
    mRootView.setOnClickListener(listener);
  }
}
