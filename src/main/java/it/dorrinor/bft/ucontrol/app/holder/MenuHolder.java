/*
 * View holder for a menu entry: the label and icon come from resource ids, and taps on the whole
 * entry are exposed as an observable stream.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import it.dorrinor.bft.ucontrol.R;

import rx.Observable;

public class MenuHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.root)
  ViewGroup mRootView;

  @BindView(R.id.label)
  TextView mLabelView;

  @BindView(R.id.icon)
  ImageView mIconView;

  public MenuHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setLabel(@StringRes int name) {
    // The int is a string resource id; it is looked up through the view's resources and is not
    // shown as a number.
    mLabelView.setText(name);
  }

  public void setIcon(@DrawableRes int icon) {
    mIconView.setImageResource(icon);
  }

  public Observable<Void> clicks() {
    // Each subscription installs a click listener on the root, which replaces any listener set
    // another way. Each tap then emits one item with no value.
    return RxView.clicks(mRootView);
  }

}
