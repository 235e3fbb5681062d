/*
 * Finds the toggle, name and image views of a CircleShareHolder row and stores them in the
 * holder's fields. The unbinder it returns clears those fields again. Since the fields are
 * package-private, this class must share the holder's package.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class CircleShareHolder$$ViewBinder<T extends CircleShareHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CircleShareHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The toggle id must resolve to a SwitchCompat, because findRequiredViewAsType checks the
      // type and fails rather than store a view of another class.
      target.mSwitchView = finder.findRequiredViewAsType(source, R.id.toggle, "field 'mSwitchView'", SwitchCompat.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
      target.mImage = finder.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Clearing this.target at the end turns a repeated unbind into this exception instead of a
      // silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSwitchView = null;
      target.mNameView = null;
      target.mImage = null;

      this.target = null;
    }
  }
}
