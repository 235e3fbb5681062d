/*
 * Looks up InfoActivity's Toolbar by R.id.toolbar and stores it in mToolbar after the parent
 * binder has run, then nulls that field again on unbind. bind returns the InnerUnbinder that does
 * both steps.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class InfoActivity$$ViewBinder<T extends it.dorrinor.bft.ucontrol.app.activity.InfoActivity> extends it.dorrinor.bft.ucontrol.app.activity.BaseFullActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InfoActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends it.dorrinor.bft.ucontrol.app.activity.InfoActivity> extends it.dorrinor.bft.ucontrol.app.activity.BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The bound layout must hold a Toolbar with this id, or the lookup fails with an error
      // naming field 'mToolbar'.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      // The parent's cleanup runs first, and the local copy keeps the target in hand for the line
      // below.
      super.unbind();

      target.mToolbar = null;
    }
  }
}
