/*
 * RecyclerView row holder that shows two lines of text and an icon cropped to a circle. The
 * constructor binds the views through ButterKnife, and the setters only write to those bound
 * views.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.CircleTransform;

public class AnHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.root)
  ViewGroup  mRootView;
  @BindView(R.id.icon)
  ImageView  mIconView;
  @BindView(R.id.line1)
  TextView   mTextView1;
  @BindView(R.id.line2)
  TextView   mTextView2;

  public AnHolder(View itemView) {
    super(itemView);
    // Must run before any setter, since the setters use view fields that are null until bound.
    ButterKnife.bind(this, itemView);
  }

  public void setLine1Text(String line1Text) {
    mTextView1.setText(line1Text);
  }

  public void setLine2Text(String line2Text) {
    mTextView2.setText(line2Text);
  }

  /**
   * Loads iconUrl with the caller's Picasso, crops it with CircleTransform, and uses fit() to size
   * the image to the ImageView's bounds.
   */
  public void setIcon(Picasso picasso, String iconUrl) {
    picasso.load(iconUrl)
           .transform(new CircleTransform())
           .fit()
           .into(mIconView);
  }
}
