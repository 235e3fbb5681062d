/*
 * Shows an avatar as either an image or a single-letter initial inside a frame. The constructor
 * inflates the layout, binds its three child views and applies a text size from XML. It then hides
 * both the image and the initials, so nothing shows until a setter runs. setImageBitmap and
 * setImageResource show the image and hide the initials, while setInitial does the reverse.
 */
package it.dorrinor.bft.ucontrol.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class AvatarView extends FrameLayout {

    @BindView(R.id.avatar_view_image) ImageView mImageView;
    @BindView(R.id.avatar_view_name) TextView mNameView;
    @BindView(R.id.avatar_view_initials) View mInitialsView;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reading the attributes
        TypedArray typedArray = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
        // 36 pixels is used when the layout gives no value for the first AvatarView attribute.
        int textSize = 36;
        try {
            textSize = typedArray.getDimensionPixelSize(0, textSize);
        } finally {
            // Recycling in finally returns the typed array even if reading it throws.
            typedArray.recycle();
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_avatar, this, false);
        addView(view);
        // Binding must follow addView, because the bound ids live in the inflated child.
        ButterKnife.bind(this, this);

        // Pixel units are used because getDimensionPixelSize has already converted the dimension
        // to pixels.
        mNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        mImageView.setVisibility(GONE);
        mInitialsView.setVisibility(GONE);
    }

    public void setImageBitmap(Bitmap avatarBitmap) {
        mImageView.setImageBitmap(avatarBitmap);
        mImageView.setVisibility(VISIBLE);
        mInitialsView.setVisibility(GONE);
    }

    public void setImageResource(@DrawableRes int drawable) {
        mImageView.setImageResource(drawable);
        mImageView.setVisibility(VISIBLE);
        mInitialsView.setVisibility(GONE);
    }

    public void setInitial(String inittial) {
        // Only the first character is kept, so "abc" shows "a"; null or empty input gives blank
        // text.
        String text = inittial != null && inittial.length() > 0
                ? inittial.substring(0, 1)
                : "";
        mNameView.setText(text);
        mImageView.setVisibility(GONE);
        mInitialsView.setVisibility(VISIBLE);
    }
}
