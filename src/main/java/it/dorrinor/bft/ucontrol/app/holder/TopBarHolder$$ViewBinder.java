/*
 * Fills TopBarHolder's left, right and center ImageView fields by id and returns an Unbinder that
 * nulls them; a missing or non-ImageView view throws at bind time naming the field, and a second
 * unbind throws because the target is already cleared.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class TopBarHolder$$ViewBinder<T extends TopBarHolder> implements ViewBinder<T> {
  /**
   * No Resources are needed here since only views are bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {

    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TopBarHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLeftView = finder.findRequiredViewAsType(source, R.id.left, "field 'mLeftView'", ImageView.class);
      target.mRightView = finder.findRequiredViewAsType(source, R.id.right, "field 'mRightView'", ImageView.class);
      target.mCenterView = finder.findRequiredViewAsType(source, R.id.center, "field 'mCenterView'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLeftView = null;
      target.mRightView = null;
      target.mCenterView = null;

      this.target = null;
    }
  }
}
