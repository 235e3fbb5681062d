/*
 * Binds this activity's views for ButterKnife. The base binder fills the shared optional
 * containers, then this subclass looks up the same toolbar id again and stores it as a required
 * Toolbar in mToolbar.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangePasswordActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // A required lookup fails at bind time if the layout has no toolbar view or it is not a
      // Toolbar, unlike the optional lookup the base binder makes for the same id.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The base unbind nulls this.target, so the local copy taken above is what still allows
      // mToolbar to be cleared afterwards.
      super.unbind();

      target.mToolbar = null;
    }
  }
}
