/*
 * Wires an AutomatismHolder to its row layout for ButterKnife. bind gets the Context, Resources
 * and Theme from the source through the Finder and passes them to InnerUnbinder. The InnerUnbinder
 * constructor assigns every view field, the five colors and the two strings of the holder. The
 * returned Unbinder keeps the target, so a single later unbind call can null the view references,
 * while the resolved colors and strings stay set.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

@SuppressWarnings("ALL")
public class AutomatismHolder$$ViewBinder<T extends AutomatismHolder> implements ViewBinder<T> {

  /**
   * The Theme is fetched once here and reused for every color lookup in the InnerUnbinder
   * constructor.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * Holds the target between binding and unbinding; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends AutomatismHolder>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source,
                            Resources res, Resources.Theme theme) {
      this.target = target;

      // Each required lookup fails at once, with the quoted field description in its message, if
      // the id is missing from the source or the view is not of the given class. Layout ids and
      // field types must therefore stay in step with the @BindView declarations in
      // AutomatismHolder.
      target.mRootView =  finder.findRequiredViewAsType(source,
          R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mLoader =  finder.findRequiredViewAsType(source,
          R.id.loader_item_automatism, "field 'mLoader'", LoaderLayout.class);
      target.mNameView =  finder.findRequiredViewAsType(source,
          R.id.name, "field 'mNameView'", TextView.class);
      target.mStatusView =  finder.findRequiredViewAsType(source,
          R.id.status, "field 'mStatusView'", TextView.class);
      target.mProgressView =  finder.findRequiredViewAsType(source,
          R.id.progress, "field 'mProgressView'", ProgressBar.class);
      target.mOpenButton =  finder.findRequiredViewAsType(source,
          R.id.open, "field 'mOpenButton'", ToggleButton.class);
      target.mCloseButton =  finder.findRequiredViewAsType(source,
          R.id.close, "field 'mCloseButton'", ToggleButton.class);
      target.mStopButton =  finder.findRequiredViewAsType(source,
          R.id.stop, "field 'mStopButton'", ToggleButton.class);
      // The three containers are looked up without a type check because the holder declares them
      // as plain View.
      target.mOpenButtonContainer =  finder.findRequiredView(source,
          R.id.open_container, "field 'mOpenButtonContainer'");
      target.mCloseButtonContainer =  finder.findRequiredView(source,
          R.id.close_container, "field 'mCloseButtonContainer'");
      target.mStopButtonContainer =  finder.findRequiredView(source,
          R.id.stop_container, "field 'mStopButtonContainer'");
      target.mAdminButton =  finder.findRequiredViewAsType(source,
          R.id.admin, "field 'mAdminButton'", Button.class);
      target.mRefreshButton =  finder.findRequiredViewAsType(source,
          R.id.refresh, "field 'mRefreshButton'", ImageButton.class);
      target.mLlRssi =  finder.findRequiredViewAsType(source,
          R.id.ll_rssi, "field 'mLlRssi'", LinearLayout.class);
      target.mIvRssi =  finder.findRequiredViewAsType(source,
          R.id.iv_rssi, "field 'mIvRssi'", ImageView.class);
      target.mTvRssi =  finder.findRequiredViewAsType(source,
          R.id.tv_rssi, "field 'mTvRssi'", TextView.class);

      // Colors and strings are resolved once per bind from the current resources, so later
      // resource changes need a new bind.
      target.mGreen = Utils.getColor(res, theme, R.color.green_blue);
      target.mRssiW = Utils.getColor(res, theme, R.color.rssi_w);
      target.mRssiF = Utils.getColor(res, theme, R.color.rssi_f);
      target.mRssiG = Utils.getColor(res, theme, R.color.rssi_g);
      target.mRssiE = Utils.getColor(res, theme, R.color.rssi_e);
      target.mDoneString = res.getString(R.string.done);
      target.mErrorString = res.getString(R.string.generic_offline_text);
    }

    /**
     * Only the view fields are cleared, not the colors or strings. Because the target reference is
     * dropped at the end, a second unbind call throws IllegalStateException.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mLoader = null;
      target.mNameView = null;
      target.mStatusView = null;
      target.mProgressView = null;
      target.mOpenButton = null;
      target.mCloseButton = null;
      target.mStopButton = null;
      target.mOpenButtonContainer = null;
      target.mCloseButtonContainer = null;
      target.mStopButtonContainer = null;
      target.mAdminButton = null;
      target.mRefreshButton = null;
      target.mLlRssi = null;
      target.mIvRssi = null;
      target.mTvRssi = null;

      this.target = null;
    }
  }
}
