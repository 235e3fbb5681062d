/*
 * Finds the root, label and icon views of a MenuHolder entry and stores them in the holder's
 * fields. The unbinder it returns clears those fields and then its own reference to the holder.
 * Direct access to the package-private fields ties this class to the holder's package.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class MenuHolder$$ViewBinder<T extends MenuHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MenuHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mLabelView = finder.findRequiredViewAsType(source, R.id.label, "field 'mLabelView'", TextView.class);
      // The icon must be an ImageView, and a missing id or a view of another type stops binding
      // with an error that names the field.
      target.mIconView = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIconView'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the reference cleared and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mLabelView = null;
      target.mIconView = null;

      this.target = null;
    }
  }
}
