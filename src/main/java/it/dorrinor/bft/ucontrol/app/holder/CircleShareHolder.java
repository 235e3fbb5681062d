/*
 * View holder for a circle row that can be switched on or off: it shows a name and a tinted icon
 * and reports changes of its switch.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class CircleShareHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.name)
  TextView mNameView;

  @BindView(R.id.image)
  ImageView mImage;

  @BindView(R.id.toggle)
  SwitchCompat mSwitchView;

  public CircleShareHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setName(String name) {
    mNameView.setText(name);
  }

  public void setColor(@ColorInt int color) {
    mImage.setColorFilter(color);
  }

  public void setOnToggleListener(CompoundButton.OnCheckedChangeListener listener) {
    // The listener stays on the switch across rebinding, so a recycled holder keeps the previous
    // row's listener until this is called again.
    mSwitchView.setOnCheckedChangeListener(listener);
  }

  public void setToggled(boolean flag) {
    // setChecked notifies the attached listener whenever the state actually changes, so rebinding
    // should clear or replace the listener before calling this, or the old row's listener fires.
    mSwitchView.setChecked(flag);
  }
}
