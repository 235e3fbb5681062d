/*
 * Binds the nine view fields of AutomatismActionHolder to views found by id in the source, and
 * clears them on unbind. The container fields are declared as View and are looked up without a
 * type check. The switch, name and the two buttons are checked against their declared classes.
 * unbind nulls every field and then the target, so a second call throws.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class AutomatismActionHolder$$ViewBinder<T extends AutomatismActionHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AutomatismActionHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView returns a plain View and checks only that the id exists, which matches
      // fields declared as View.
      target.mRootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
      target.mSwitchContainer = finder.findRequiredView(source, R.id.toggle_container, "field 'mSwitchContainer'");
      target.mSwitchView = finder.findRequiredViewAsType(source, R.id.toggle, "field 'mSwitchView'", SwitchCompat.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
      target.mActionsContainer = finder.findRequiredView(source, R.id.actions, "field 'mActionsContainer'");
      // The open and close buttons must be CompoundButton instances in the layout, or this lookup
      // fails.
      target.mOpenButton = finder.findRequiredViewAsType(source, R.id.open, "field 'mOpenButton'", CompoundButton.class);
      target.mCloseButton = finder.findRequiredViewAsType(source, R.id.close, "field 'mCloseButton'", CompoundButton.class);
      target.mOpenContainerView = finder.findRequiredView(source, R.id.open_container, "field 'mOpenContainerView'");
      target.mCloseContainerView = finder.findRequiredView(source, R.id.close_container, "field 'mCloseContainerView'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so repeated unbind calls are
      // refused.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mSwitchContainer = null;
      target.mSwitchView = null;
      target.mNameView = null;
      target.mActionsContainer = null;
      target.mOpenButton = null;
      target.mCloseButton = null;
      target.mOpenContainerView = null;
      target.mCloseContainerView = null;

      // Dropping target makes this Unbinder single-use.
      this.target = null;
    }
  }
}
