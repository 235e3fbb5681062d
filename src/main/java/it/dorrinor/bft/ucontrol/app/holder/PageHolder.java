/*
 * View holder for a page card: it shows a description, a tag and an image loaded from a url, and
 * it sends taps on the card to a listener.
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

public class PageHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.root)
  ViewGroup mRootView;

  @BindView(R.id.description)
  TextView mDescriptionView;

  @BindView(R.id.tag)
  TextView mTagView;

  @BindView(R.id.image)
  ImageView mImageView;

  public PageHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setDescription(String description) {
    mDescriptionView.setText(description);
  }

  public void setTag(String tag) {
    mTagView.setText(tag);
  }

  public void setImage(Picasso picasso, String url) {
    // Picasso loads the image asynchronously. When a holder is reused, a new into() on the same
    // ImageView cancels the earlier request, so an old image does not land on the new row.
    picasso.load(url).into(mImageView);
  }

  public void setOnClickListener(View.OnClickListener onClickListener) {
    // The listener goes on the root, so a tap anywhere on the card fires it.
    mRootView.setOnClickListener(onClickListener);
  }
}
