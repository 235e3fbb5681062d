/*
 * Binds RegisterActivity's toolbar through ButterKnife on top of the base activity's views and
 * clears it on unbind; a layout without the toolbar id makes binding fail.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
      // target is captured before super.unbind() so the toolbar field is cleared through this
      // local.
      T target = this.target;
      super.unbind();
      target.mToolbar = null;
    }
  }
}
