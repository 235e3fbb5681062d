/*
 * Binds the three views of the delete-circle layout into a DeleteCircleDialogFragment and clears
 * them again. bind creates an InnerUnbinder whose constructor looks each view up by id in the
 * given source and assigns it, failing if a view is missing or of another type. unbind nulls the
 * same fields and the stored target, so calling it a second time throws IllegalStateException.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class DeleteCircleDialogFragment$$ViewBinder<T extends DeleteCircleDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeleteCircleDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The loader id belongs to this layout only, while back and submit use the same ids as in
      // the delete-scenario layout.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_delete_circle, "field 'mLoader'", LoaderLayout.class);
      target.mBackButton = finder.findRequiredViewAsType(source, R.id.back, "field 'mBackButton'", Button.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mBackButton = null;
      target.mSubmitButton = null;

      this.target = null;
    }
  }
}
