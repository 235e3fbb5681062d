/*
 * Looks up the name field and the loader of a CircleNewFragment by id in a source view and stores
 * them in the fragment, then clears both on unbind. The lookups happen in the InnerUnbinder
 * constructor, before bind returns.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class CircleNewFragment$$ViewBinder<T extends CircleNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CircleNewFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_new_circle, "field 'mLoader'", LoaderLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a repeated unbind throws rather
      // than passing without effect.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNameView = null;
      target.mLoader = null;

      this.target = null;
    }
  }
}
