/*
 * Fills ScenarioItemHolder's three view fields from the item layout by id and returns an Unbinder
 * that nulls them again; the root must be a FrameLayout, while the open and close views may be any
 * View.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class ScenarioItemHolder$$ViewBinder<T extends ScenarioItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {

    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScenarioItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a wrong type throws at bind time, naming the field.
      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", FrameLayout.class);
      target.mOpenView = finder.findRequiredView(source, R.id.open, "field 'mOpenView'");
      target.mCloseView = finder.findRequiredView(source, R.id.close, "field 'mCloseView'");
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws here because the target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mOpenView = null;
      target.mCloseView = null;

      this.target = null;
    }
  }
}
