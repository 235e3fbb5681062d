/*
 * Binds the toolbar view onto a ForgotActivity on top of the base activity's bindings, and returns
 * an unbinder that nulls it after the base unbind has run. No resources are read, so the finder's
 * context is not used.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class ForgotActivity$$ViewBinder<T extends ForgotActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ForgotActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // A layout without the toolbar id makes this required lookup fail.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      // Saved before super.unbind so the toolbar field can still be cleared afterwards.
      T target = this.target;

      super.unbind();

      target.mToolbar = null;
    }
  }
}
