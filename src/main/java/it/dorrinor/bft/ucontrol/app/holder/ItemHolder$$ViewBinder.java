/*
 * Finds the root and the two text lines of an ItemHolder row and stores them in the holder's
 * fields. The unbinder it returns sets those fields back to null. Once unbind has run, the
 * unbinder keeps no reference to the holder, and a second call fails.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class ItemHolder$$ViewBinder<T extends ItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The root only has to be some ViewGroup; a wrong type or a missing id makes the lookup
      // throw, naming the field in the message.
      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mTextView1 = finder.findRequiredViewAsType(source, R.id.line1, "field 'mTextView1'", TextView.class);
      target.mTextView2 = finder.findRequiredViewAsType(source, R.id.line2, "field 'mTextView2'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // This guard works only because the last line of unbind clears the reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mTextView1 = null;
      target.mTextView2 = null;

      this.target = null;
    }
  }
}
