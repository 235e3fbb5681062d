/*
 * Binds AnHolder's four view fields to views looked up by id in the source, and clears them again.
 * bind creates an InnerUnbinder, whose constructor does all the lookups. unbind nulls each field
 * and then the stored target, so the same Unbinder can be used only once.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class AnHolder$$ViewBinder<T extends AnHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AnHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
      // the quoted text names the field in that failure.
      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mTextView1 = finder.findRequiredViewAsType(source, R.id.line1, "field 'mTextView1'", TextView.class);
      target.mTextView2 = finder.findRequiredViewAsType(source, R.id.line2, "field 'mTextView2'", TextView.class);
      target.mIconView = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIconView'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mTextView1 = null;
      target.mTextView2 = null;
      target.mIconView = null;

      // Clearing target is what makes a later unbind call hit the check above.
      this.target = null;
    }
  }
}
