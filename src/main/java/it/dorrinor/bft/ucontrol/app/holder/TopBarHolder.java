/*
 * Three-icon bar whose icons are set by drawable id and whose taps come out as one Rx click stream
 * per icon.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import it.dorrinor.bft.ucontrol.R;

import rx.Observable;

public class TopBarHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.left)
    ImageView mLeftView;
    @BindView(R.id.right)
    ImageView mRightView;
    @BindView(R.id.center)
    ImageView mCenterView;

    public TopBarHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setIcons(@DrawableRes int left, @DrawableRes int right, @DrawableRes int center) {
        // Passing 0 for a position clears that icon but leaves the view visible and clickable.
        mLeftView.setImageResource(left);
        mRightView.setImageResource(right);
        mCenterView.setImageResource(center);
    }

    public Observable<Void> leftClicks() {
        // Each call makes a new stream; RxView.clicks sets the view's click listener, so only one
        // subscriber per icon receives taps.
        return RxView.clicks(mLeftView);
    }

    public Observable<Void> rightClicks() {
        return RxView.clicks(mRightView);
    }

    public Observable<Void> centerClicks() {
        return RxView.clicks(mCenterView);
    }
}
