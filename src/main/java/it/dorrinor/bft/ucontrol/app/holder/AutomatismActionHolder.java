/*
 * Row holder for a three-state control: off, on with open chosen, or on with close chosen. mStatus
 * holds the state, and bindStatus derives the switch, the visibility of the action row and the two
 * button check states from it. Clicking the switch area turns the control off, or turns it on in
 * ENABLED_OPEN. Clicking the open or close area moves between the two enabled states. Every change
 * goes through setStatus, which stores the status, rebinds the views and notifies the listener.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.ViewUtils;

public class AutomatismActionHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.root)
  View                   mRootView;
  @BindView(R.id.toggle_container)
  View                   mSwitchContainer;
  @BindView(R.id.toggle)
  SwitchCompat           mSwitchView;
  @BindView(R.id.name)
  TextView               mNameView;
  @BindView(R.id.actions)
  View                   mActionsContainer;
  @BindView(R.id.open)
  CompoundButton         mOpenButton;
  @BindView(R.id.close)
  CompoundButton         mCloseButton;
  @BindView(R.id.open_container)
  View                   mOpenContainerView;
  @BindView(R.id.close_container)
  View                   mCloseContainerView;

  private Status                 mStatus;
  private OnStatusChangeListener mListener;

  public AutomatismActionHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Starts in DISABLED with notify off; mStatus is still null here, and no listener is set yet.
    setStatus(Status.DISABLED, false);

    // Reads the switch's checked state, not mStatus. Checked, for example in ENABLED_CLOSE, goes
    // to DISABLED; unchecked goes to ENABLED_OPEN, so turning the control on from here always
    // lands in the open state.
    mSwitchContainer.setOnClickListener(
        v -> setStatus(
            mSwitchView.isChecked() ? Status.DISABLED : Status.ENABLED_OPEN,
            true
        )
    );
    mOpenContainerView.setOnClickListener(
        v -> {
          // Ignored while DISABLED or already ENABLED_OPEN, so a click on the current choice fires
          // no change.
          if (mStatus == Status.ENABLED_CLOSE)
            setStatus(Status.ENABLED_OPEN, true);
        }
    );
    mCloseContainerView.setOnClickListener(
        v -> {
          // Mirror of the open handler: acts only from ENABLED_OPEN.
          if (mStatus == Status.ENABLED_OPEN)
            setStatus(Status.ENABLED_CLOSE, true);
        }
    );
  }

  public void setName(String name) {
    mNameView.setText(name);
  }

  public void setOnStatusChangeListener(OnStatusChangeListener listener) {
    mListener = listener;
  }

  public void setStatus(Status status, boolean notify) {
    Status oldStatus = mStatus;
    mStatus = status;
    bindStatus();
    // Views are rebound even when the status has not changed. The listener fires only for a real
    // change with notify set, so setting ENABLED_OPEN twice with notify true reports once.
    if (mListener != null && mStatus != oldStatus && notify)
      mListener.onStatusChange(oldStatus, mStatus);
  }

  private void bindStatus() {
    // Starts the transition on the parent before any view changes, so the changes below can
    // animate; skipped while the row is detached, as during the constructor.
    if (mRootView.getParent() != null)
      ViewUtils.startTransition((View) mRootView.getParent());

    // A null status throws here, because switching on a null enum throws a NullPointerException.
    switch (mStatus) {
      case DISABLED:
        mActionsContainer.setVisibility(View.GONE);
        mSwitchView.setChecked(false);
        mOpenButton.setChecked(false);
        mCloseButton.setChecked(false);
        break;
      case ENABLED_OPEN:
        mActionsContainer.setVisibility(View.VISIBLE);
        mSwitchView.setChecked(true);
        mOpenButton.setChecked(false);
        mCloseButton.setChecked(true);
        break;
      case ENABLED_CLOSE:
        mActionsContainer.setVisibility(View.VISIBLE);
        mSwitchView.setChecked(true);
        mOpenButton.setChecked(true);
        mCloseButton.setChecked(false);
        break;
    }
  }

  public enum Status {
    DISABLED, ENABLED_OPEN, ENABLED_CLOSE
  }

  /**
   * Called with the previous and new status, only when they differ and the caller asked for
   * notification.
   */
  public interface OnStatusChangeListener {
    void onStatusChange(Status oldStatus, Status newStatus);
  }
}
