/*
 * Binds the three views of the delete-scenario layout into a DeleteScenarioDialogFragment and
 * clears them again. bind creates an InnerUnbinder whose constructor looks up each view by id in
 * the source and assigns it, failing if a view is missing or has another type. unbind nulls those
 * fields and the stored target, so calling it a second time throws IllegalStateException.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class DeleteScenarioDialogFragment$$ViewBinder<T extends DeleteScenarioDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeleteScenarioDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The loader id is specific to this layout. Back and submit share their ids with the
      // delete-circle layout.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_delete_scenario, "field 'mLoader'", LoaderLayout.class);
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
