/*
 * View holder for a member row in a circle: it shows a name, an avatar and a tinted shadow, and it
 * has a trash button for removing the entry. Edit mode shows or hides the trash button, and a row
 * can be collapsed without being removed from the adapter.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.navi.NaviComponent;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.AvatarView;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;

public class CircleSubjectHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.root)
  FrameLayout mRootView;

  @BindView(R.id.trash)
  View mTrashView;

  @BindView(R.id.name)
  TextView mNameView;

  @BindView(R.id.image)
  AvatarView mImage;

  @BindView(R.id.shadow)
  ImageView mShadow;

  public CircleSubjectHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setName(String name) {
    mNameView.setText(name);
  }

  public void setColor(@ColorInt int color) {
    // Only the shadow ring is tinted; the avatar image keeps its own colors.
    mShadow.setColorFilter(color);
  }

  public void setOnTrashClickListener(View.OnClickListener listener) {
    // The listener is attached even while the trash view is GONE, so it starts to fire once
    // setEditable(true) shows the button.
    mTrashView.setOnClickListener(listener);
  }

  public void setEditable(boolean editable) {
    // GONE, unlike INVISIBLE, also frees the space the button takes, so the name can use the full
    // width.
    mTrashView.setVisibility(editable ? View.VISIBLE : View.GONE);
  }

  // Collapses the row to zero height when hidden.
  public void setVisible(boolean visible) {
    mRootView.getLayoutParams().height = visible ? FrameLayout.LayoutParams.WRAP_CONTENT : 0;
    // Changing the height on the params object alone does not trigger a new layout; passing the
    // same params back to setLayoutParams requests one. For example, setVisible(false) sets the
    // height to 0 and the row shrinks on the next pass.
    mRootView.setLayoutParams(mRootView.getLayoutParams());
  }

  public void setImage(String url, NaviComponent component) {
    // Loading is left to ViewUtils.loadAvatar, which gets the url, an empty string, the avatar
    // view and the component.
    ViewUtils.loadAvatar(url, "", mImage, component);
  }


  public void setImageBySrc(int id) {
    // Shows a local drawable resource in place of a loaded avatar.
    mImage.setImageResource(id);
  }

}
