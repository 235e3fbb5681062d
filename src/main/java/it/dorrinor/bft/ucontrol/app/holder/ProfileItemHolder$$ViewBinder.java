/*
 * Finds the label, count and icon views of a ProfileItemHolder row and stores them in the holder's
 * fields. The unbinder it returns clears those fields again and may be used once only. The
 * holder's fields are package-private, so this class stays in the same package.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class ProfileItemHolder$$ViewBinder<T extends ProfileItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProfileItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLabelView = finder.findRequiredViewAsType(source, R.id.label, "field 'mLabelView'", TextView.class);
      // The count must be a TextView, and a missing id or a view of another type makes binding
      // throw.
      target.mCountView = finder.findRequiredViewAsType(source, R.id.count, "field 'mCountView'", TextView.class);
      target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLabelView = null;
      target.mCountView = null;
      target.mIcon = null;

      // After this line, a repeated unbind fails the null check above.
      this.target = null;
    }
  }
}
