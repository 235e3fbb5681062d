/*
 * Binds the toolbar view into NewAutomatismTutorialActivity after the base activity's views are
 * bound, and clears it again on unbind. bind() returns the unbinder, which holds the target until
 * unbind() is called.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class NewAutomatismTutorialActivity$$ViewBinder<T extends NewAutomatismTutorialActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewAutomatismTutorialActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override public void unbind() {
      // Read into a local before super.unbind() so the toolbar field can still be cleared
      // afterwards, whatever the base unbinder does with this.target.
      T target = this.target;

      super.unbind();

      target.mToolbar = null;
    }
  }
}
