/*
 * Profile row holder that shows a labelled count with an icon. Taps on the row are offered as an
 * observable stream, and the whole row can be hidden.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import it.dorrinor.bft.ucontrol.R;

import java.util.Locale;

import rx.Observable;

public class ProfileItemHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.label)
  TextView mLabelView;

  @BindView(R.id.count)
  TextView mCountView;

  @BindView(R.id.icon)
  ImageView mIcon;

  public ProfileItemHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setVisible(boolean visible) {
    // The visibility is set on the whole item view, so hiding it hides the label, the count and
    // the icon together.
    itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setLabel(int label) {
    // The int is used as a string resource id, not shown as a number.
    mLabelView.setText(label);
  }

  public void setCount(int count) {
    // %1$d formats the first argument as a whole number in the device's locale, with no grouping.
    // For example, 1234 becomes "1234" and -5 becomes "-5", and the digits may be local ones where
    // the locale uses them.
    mCountView.setText(String.format(Locale.getDefault(), "%1$d", count));
  }

  public Observable<Void> clicks() {
    // Each subscription installs the row's click listener, so it replaces any other listener on
    // the item view. Each tap then emits one item with no value.
    return RxView.clicks(itemView);
  }

  public void setIcon(@DrawableRes int icon) {
    mIcon.setImageResource(icon);
  }
}
