/*
 * Binds the toolbar view into PairingActivity after the base activity's views are bound, and nulls
 * it again on unbind. findRequiredViewAsType fails at bind time if the layout has no toolbar view
 * or if that view is not a Toolbar.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class PairingActivity$$ViewBinder<T extends PairingActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PairingActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.mToolbar = null;
    }
  }
}
