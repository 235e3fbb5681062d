/*
 * Connects the back and submit buttons of a ConfirmDeleteCircleSubjectDialogFragment to its fields
 * and clears them again. bind creates an InnerUnbinder whose constructor looks up each view by id
 * in the source and casts it to Button; findRequiredViewAsType fails when a view is missing or of
 * another type. unbind nulls both fields and then its own target, so it may run only once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class ConfirmDeleteCircleSubjectDialogFragment$$ViewBinder<T extends ConfirmDeleteCircleSubjectDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmDeleteCircleSubjectDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mBackButton = finder.findRequiredViewAsType(source, R.id.back, "field 'mBackButton'", Button.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mBackButton = null;

      target.mSubmitButton = null;

      this.target = null;
    }
  }
}
