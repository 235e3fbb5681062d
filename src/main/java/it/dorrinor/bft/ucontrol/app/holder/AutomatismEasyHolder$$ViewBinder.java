/*
 * Binds AutomatismEasyHolder's root and name views by id, checking that each has the declared
 * class, and clears them on unbind. Nulling the target after clearing makes a second unbind throw.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class AutomatismEasyHolder$$ViewBinder<T extends AutomatismEasyHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AutomatismEasyHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The root must be a ViewGroup in the layout, since this lookup checks the class.
      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a repeated call is refused with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mNameView = null;

      this.target = null;
    }
  }
}
