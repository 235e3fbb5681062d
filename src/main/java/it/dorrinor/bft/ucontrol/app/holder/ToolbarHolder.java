/*
 * Drives a custom toolbar whose title, left and right icons and left and right texts are all
 * described by an AppFrame. The constructor installs the toolbar as the activity's support action
 * bar; bindAppFrame then blanks the built-in title and up arrow and fills or hides each custom
 * view from the frame's resource ids, where 0 means absent. leftClicks and rightClicks each expose
 * one side as a single stream merging icon and text taps.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.model.AppFrame;

import rx.Observable;

public class ToolbarHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.toolbar_left)
    ImageView mToolbarLeft;
    @BindView(R.id.toolbar_left_text)
    TextView mToolbarLeftText;

    @BindView(R.id.toolbar_right)
    ImageView mToolbarRight;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Can be null when the activity reports no action bar; bindAppFrame checks before use.
     */
    ActionBar mSupportActionBar;


    public ToolbarHolder(AppCompatActivity activity, View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        activity.setSupportActionBar(mToolbar);
        mSupportActionBar = activity.getSupportActionBar();

    }

    public void bindAppFrame(AppFrame frame) {



        if(mSupportActionBar!=null) {
            mSupportActionBar.setTitle("");
            mSupportActionBar.setDisplayHomeAsUpEnabled(false);
        }

        // The cast requires the toolbar's parent to be an AppBarLayout; dynamic frames let the
        // toolbar scroll off and return on any reverse scroll, static ones pin it with flags 0.
        if(frame.isDynamic()) {
            ((AppBarLayout.LayoutParams)mToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL|AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            // Setting the same params back makes the new flags take effect.
            mToolbar.setLayoutParams(mToolbar.getLayoutParams());
        } else {
            ((AppBarLayout.LayoutParams)mToolbar.getLayoutParams()).setScrollFlags(0);
            mToolbar.setLayoutParams(mToolbar.getLayoutParams());
        }

        if(frame.getTitleResId()!= 0)
            mToolbarTitle.setText(frame.getTitleResId());
        else
            mToolbarTitle.setText("");

        // Each element follows one pattern: a nonzero id sets and shows it, 0 clears it and hides
        // it with GONE, so a reused holder keeps nothing from the previous frame.
        if(frame.getLeftIconResId()!=0) {
            mToolbarLeft.setImageResource(frame.getLeftIconResId());
            mToolbarLeft.setVisibility(View.VISIBLE);
        } else {
            mToolbarLeft.setImageResource(0);
            mToolbarLeft.setVisibility(View.GONE);
        }

        if(frame.getRightIconResId()!=0) {
            mToolbarRight.setImageResource(frame.getRightIconResId());
            mToolbarRight.setVisibility(View.VISIBLE);
        } else {
            mToolbarRight.setImageResource(0);
            mToolbarRight.setVisibility(View.GONE);
        }

        if(frame.getRightTextResId()!=0) {
            mToolbarRightText.setText(frame.getRightTextResId());
            mToolbarRightText.setVisibility(View.VISIBLE);
        } else {
            mToolbarRightText.setText("");
            mToolbarRightText.setVisibility(View.GONE);
        }

        if(frame.getLeftTextResId()!=0) {
            mToolbarLeftText.setText(frame.getLeftTextResId());
            mToolbarLeftText.setVisibility(View.VISIBLE);
        } else {
            mToolbarLeftText.setText("");
            mToolbarLeftText.setVisibility(View.GONE);
        }


    }


    public Observable<Void> rightClicks() {
        // Either the icon or the text on a side counts as a tap; RxView.clicks takes over each
        // view's click listener while subscribed.
        return RxView.clicks(mToolbarRight).mergeWith(RxView.clicks(mToolbarRightText));
    }

    public Observable<Void> leftClicks() {
        return RxView.clicks(mToolbarLeft).mergeWith(RxView.clicks(mToolbarLeftText));
    }

    public void hideRightButton() {
        // Only the icon is hidden; a right text, if shown, stays.
        mToolbarRight.setImageResource(0);
        mToolbarRight.setVisibility(View.GONE);
    }
}
