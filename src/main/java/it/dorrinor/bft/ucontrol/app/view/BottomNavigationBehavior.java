/*
 * Slides a bottom navigation bar out of view when content scrolls down and back in when it scrolls
 * up, using CoordinatorLayout's nested scroll callbacks. Both scroll and fling events go to
 * animateMenu. It uses the shared mIsAnimating flag to ignore new events until the running
 * animation ends or is cancelled. AnimEndListener then applies the final visibility and clears the
 * flag.
 */
package it.dorrinor.bft.ucontrol.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    private static final String TAG = "BottomNavBehavior";

    private DecelerateInterpolator mInterpolator;
    private boolean mIsAnimating;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInterpolator = new DecelerateInterpolator();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int nestedScrollAxes) {
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only the consumed vertical distance is passed, and its sign alone picks the direction.
        animateMenu(child, dyConsumed);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, float velocityX, float velocityY, boolean consumed) {
        // Returning false reports that the behavior did not consume the fling.
        animateMenu(child, velocityY);
        return false;
    }

    private void animateMenu(View view, float velocity) {
        // Events are dropped while an animation runs, so repeated scroll events don't restart it.
        if (mIsAnimating) {
            return;
        }

        // Scrolling down
        if (velocity > 0 && view.getVisibility() == View.VISIBLE) {
            // Translating by the bar's own height moves it fully below its resting place; for
            // example, a 56 px bar ends at translationY 56.
            setAnimating(view);
            view.animate()
                    .setInterpolator(mInterpolator)
                    .translationY(view.getHeight())
                    .setListener(new AnimEndListener(view, View.INVISIBLE));
        } else if (velocity <= 0 && view.getVisibility() != View.VISIBLE) {
            // Scrolling up
            setAnimating(view);
            // setAnimating has already made the hidden bar visible, so the slide back to
            // translationY 0 can be seen.
            view.animate()
                    .setInterpolator(mInterpolator)
                    .translationY(0)
                    .setListener(new AnimEndListener(view, View.VISIBLE));
        }
    }

    /**
     * The view is made visible for the whole animation, even when hiding it, so the slide out is
     * drawn; the listener sets the final visibility afterwards.
     */
    private void setAnimating(View view) {
        mIsAnimating = true;
        view.setVisibility(View.VISIBLE);
    }

    private class AnimEndListener extends AnimatorListenerAdapter {

        private View view;
        private int visibility;

        public AnimEndListener(View view, int visibility) {
            this.view = view;
            this.visibility = visibility;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            end();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            end();
        }

        /**
         * This runs on both end and cancel, so the flag is cleared even when an animation is
         * interrupted.
         */
        private void end() {
            this.view.setVisibility(visibility);
            mIsAnimating = false;
        }
    }
}
