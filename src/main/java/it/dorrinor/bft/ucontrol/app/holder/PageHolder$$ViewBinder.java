/*
 * Finds the root, description, tag and image views of a PageHolder card and stores them in the
 * holder's fields. The unbinder it returns sets all four fields back to null and then releases the
 * holder. Every lookup runs in the constructor, so one missing id stops the whole bind. Because
 * the fields are package-private, this class must stay in the holder's package.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class PageHolder$$ViewBinder<T extends PageHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PageHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mDescriptionView = finder.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", TextView.class);
      // The tag and description ids must both be TextViews, since the typed lookup fails on any
      // other class.
      target.mTagView = finder.findRequiredViewAsType(source, R.id.tag, "field 'mTagView'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the reference already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mDescriptionView = null;
      target.mTagView = null;
      target.mImageView = null;

      this.target = null;
    }
  }
}
