/*
 * Gives activities a way to draw under the system bars and then offset their main containers by
 * the real status and navigation bar sizes. setFullContentView sets the window flags, inflates and
 * binds the layout, and then adjusts the root content, toolbar and bottom navigation containers.
 * Bar heights come from the platform's own dimension resources and fall back to 0 when a resource
 * is not found.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

abstract public class BaseFullActivity extends BaseActivity {

    @Nullable
    @BindView(R.id.toolbar)
    ViewGroup mToolbarView;

    @Nullable
    @BindView(R.id.background)
    ViewGroup mBackgroundView;

    @Nullable
    @BindView(R.id.bottom_navigation)
    ViewGroup mBottomNavigationView;

    @Nullable
    @BindView(R.id.root_content)
    ViewGroup mRootContentView;

    @Nullable
    @BindView(R.id.splash_content)
    ViewGroup mSplashContentView;

    /**
     * Defaults to adapting the layout to fill the whole screen, including the area behind the
     * navigation bar.
     */
    public void setFullContentView(@LayoutRes int layoutResID) {
        setFullContentView(layoutResID, true);
    }

    public void setFullContentView(@LayoutRes int layoutResID, boolean adaptToFill) {
        // Lets content lay out under the status bar, so the margins and padding applied below are
        // what keep it clear of the bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(layoutResID);

        ButterKnife.bind(this);

        // let the window draw behind the system bars
        if (adaptToFill && Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        boolean hasNavigationBar = hasNavigationBar();

        // Root content gets a top margin equal to the status bar height and, when filling with a
        // navigation bar present, a bottom margin of the navbar height. Example: with a 24px
        // status bar and a 48px navbar, topMargin is 24 and bottomMargin is 48.
        adaptViewToFill(mRootContentView, adaptToFill && hasNavigationBar, false, false);

        mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

        // Bottom navigation gets bottom padding instead of a margin, so its background extends
        // behind the navbar while its items stay above it. It still receives the status bar top
        // margin, because addSysUiTopPadding is false.
        adaptViewToFill(mBottomNavigationView, adaptToFill && hasNavigationBar, false, true);
    }

    /**
     * Chooses padding or margin for each edge: a top flag pads the top, otherwise the status bar
     * height becomes the top margin. A bottom flag pads the bottom, otherwise the navbar height
     * becomes the bottom margin, and both bottom cases apply only when adaptToFill is true.
     */
    private void adaptViewToFill(View view, boolean adaptToFill, boolean addSysUiTopPadding, boolean addSysUiBottomPadding) {
        if (view == null) {
            return;
        }

        view.setPaddingRelative(0, addSysUiTopPadding ? getStatusBarHeight() : 0, 0, adaptToFill && addSysUiBottomPadding ? getNavbarHeight() : 0);

        // The cast requires the view's parent to be a CoordinatorLayout; any other parent's
        // LayoutParams throws ClassCastException here.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) view.getLayoutParams();

        if (!addSysUiTopPadding) lp.topMargin = getStatusBarHeight();

        if (adaptToFill && !addSysUiBottomPadding) lp.bottomMargin = getNavbarHeight();

        view.setLayoutParams(lp);
    }

    /**
     * Treats the device as having an on-screen navigation bar when either the hardware back key or
     * the hardware home key is missing.
     */
    private boolean hasNavigationBar() {
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        return !hasBackKey || !hasHomeKey;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks the size up by name among the platform's "android" resources; an id of 0 means it
        // was not found, and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    private int getNavbarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

}
