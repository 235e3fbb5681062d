/*
 * Finds the root, name and image views of a CircleHolder row and stores them in the holder's
 * fields. It then returns an unbinder that sets those same fields back to null. All lookups run in
 * the InnerUnbinder constructor, so binding is all-or-nothing. It writes the holder's
 * package-private fields directly, so it must stay in the holder's package.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class CircleHolder$$ViewBinder<T extends CircleHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CircleHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails at once if the id is missing from source or the view has
      // another type, and the quoted field name is what that error reports.
      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
      target.mImage = finder.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The check is against the unbinder's own reference, which the last step clears, so the
      // first unbind succeeds and any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mNameView = null;
      target.mImage = null;

      this.target = null;
    }
  }
}
