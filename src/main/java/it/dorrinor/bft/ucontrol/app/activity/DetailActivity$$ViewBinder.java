/*
 * Binds the toolbar view and the is_lite boolean resource onto a DetailActivity, on top of the
 * base activity's bindings, and returns an unbinder that clears the toolbar again. bind reads the
 * Resources from the finder's context once and passes them to InnerUnbinder, whose constructor
 * does every assignment after the superclass binding has run.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends DetailActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      super(target, finder, source);

      // The lookup is required, so a layout without the toolbar id makes binding fail instead of
      // leaving the field null.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mIsLite = res.getBoolean(R.bool.is_lite);
    }

    @Override
    public void unbind() {
      // Target is read into a local before super.unbind, so the toolbar can still be cleared even
      // if the base unbinder drops its own reference; mIsLite is a primitive and is left as is.
      T target = this.target;

      super.unbind();

      target.mToolbar = null;
    }
  }
}
