/*
 * Binds six views from a ConfirmOperationDialogFragment's layout to its fields and releases them
 * again. bind returns an InnerUnbinder whose constructor finds each view by id in the source and
 * casts it to the declared class, including the app's LoaderLayout. findRequiredViewAsType fails
 * if a view is absent or of another class, so the layout must contain all six ids. The unbinder
 * holds its target only until unbind.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ConfirmOperationDialogFragment$$ViewBinder<T extends ConfirmOperationDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmOperationDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.fmSandclock = finder.findRequiredViewAsType(source, R.id.fl_sandclock, "field 'fmSandclock'", FrameLayout.class);
      target.ivSandclock = finder.findRequiredViewAsType(source, R.id.iv_sandclock, "field 'ivSandclock'", ImageView.class);
      target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_confirmed, "field 'mLoader'", LoaderLayout.class);
      target.mBackButton = finder.findRequiredViewAsType(source, R.id.back, "field 'mBackButton'", Button.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: the first unbind nulls it after clearing all six fields,
      // so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.fmSandclock = null;
      target.ivSandclock = null;
      target.llContainer = null;
      target.mLoader = null;
      target.mBackButton = null;
      target.mSubmitButton = null;

      this.target = null;
    }
  }
}
