/*
 * Finds the scenario list fragment's loader, recycler and error text view inside a given source
 * and writes them into the fragment's fields. Clearing them later is also handled here. bind only
 * builds an InnerUnbinder, whose constructor does all three lookups at once. The returned Unbinder
 * keeps the target until unbind nulls the fields and drops its reference, so each binding can be
 * undone once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ScenarioListFragment$$ViewBinder<T extends ScenarioListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScenarioListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string names the field, so the failure message for a missing or wrongly
      // typed view points at mLoader rather than only at an id.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_scenarios, "field 'mLoader'", LoaderLayout.class);
      target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
      target.mTextViewError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'mTextViewError'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call fails here instead of silently
      // writing nulls again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mRecycler = null;
      target.mTextViewError = null;

      this.target = null;
    }
  }
}
