/*
 * Shows one of up to four child views, chosen by position: content, progress, error or empty. Each
 * show method re-reads the children and, if animation is on, starts a transition through
 * ViewUtils. It then hides all four and makes its target visible. Two XML attributes choose
 * whether to animate and whether hidden children become GONE or INVISIBLE.
 */
package it.dorrinor.bft.ucontrol.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import it.dorrinor.bft.ucontrol.R;

import java.util.List;

/**
 * Layout that switches between content, loading, error and empty child views.
 *
 */
public class LoaderLayout extends FrameLayout {

    public static final String TAG = "LoaderLayout";

    private View mContentView;
    private View mProgressView;
    private View mErrorView;
    private View mEmptyView;

    private final boolean mAnimate;

    /**
     * INVISIBLE keeps hidden children's space in the layout, while GONE, chosen by the second
     * attribute, removes them from it.
     */
    private int mHiddenStatus = View.INVISIBLE;

    public LoaderLayout(Context context) {
        this(context, null);
    }

    public LoaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reading the attributes
        TypedArray typedArray = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.LoaderLayout, 0, 0);
        try {
            // When the attributes are absent, animation defaults to on and view removal defaults
            // to off.
            mAnimate = typedArray.getBoolean(0, true);
            boolean removeViews = typedArray.getBoolean(1, false);
            mHiddenStatus = removeViews ? View.GONE : View.INVISIBLE;
        } finally {
            typedArray.recycle();
        }
    }

    public void showContent() {
        // Children are re-read on every call, so their current order decides their roles; the
        // target child must exist at its index.
        bindViews();
        if (mAnimate) {
            ViewUtils.startTransition(this);
        }
        setAllToHidden();
        mContentView.setVisibility(View.VISIBLE);
    }

    public void showContentOrEmpty(List<?> items) {
        // items must be non-null. An empty list shows the empty view, and any other list shows the
        // content.
        if (items.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
    }

    public void showLoading() {
        bindViews();
        if (mAnimate) {
            ViewUtils.startTransition(this);
        }
        setAllToHidden();
        mProgressView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        bindViews();
        if (mAnimate) {
            ViewUtils.startTransition(this);
        }
        setAllToHidden();
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        bindViews();
        if (mAnimate) {
            ViewUtils.startTransition(this);
        }
        setAllToHidden();
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Index 0 is content, 1 progress, 2 error and 3 empty; getChildAt returns null for any index
     * past the last child.
     */
    private void bindViews() {
        mContentView = getChildAt(0);
        mProgressView = getChildAt(1);
        mErrorView = getChildAt(2);
        mEmptyView = getChildAt(3);
    }

    private void setAllToHidden() {
        // The null checks let layouts with fewer than four children still hide the ones they have.
        if (mContentView != null) {
            mContentView.setVisibility(mHiddenStatus);
        }
        if (mProgressView != null) {
            mProgressView.setVisibility(mHiddenStatus);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(mHiddenStatus);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mHiddenStatus);
        }
    }
}
