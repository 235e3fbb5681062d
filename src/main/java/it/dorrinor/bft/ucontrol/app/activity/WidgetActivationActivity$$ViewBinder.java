/*
 * Binds the toolbar view into a WidgetActivationActivity after the base-class bindings run, and
 * clears it again on unbind.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class WidgetActivationActivity$$ViewBinder<T extends it.dorrinor.bft.ucontrol.app.activity.WidgetActivationActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends it.dorrinor.bft.ucontrol.app.activity.WidgetActivationActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Required lookup, so a layout without R.id.toolbar fails here at bind time instead of
      // leaving mToolbar null.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
      // Takes the target before super.unbind() runs, so mToolbar can still be cleared afterwards.
      T target = this.target;
      super.unbind();

      target.mToolbar = null;
    }
  }
}
