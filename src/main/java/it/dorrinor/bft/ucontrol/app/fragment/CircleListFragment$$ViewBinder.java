/*
 * Looks up the loader and the recycler of a CircleListFragment by id in a source view and stores
 * them in the fragment's fields, then clears them on unbind. bind does all lookups in the
 * InnerUnbinder constructor, so both fields are set before it returns.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class CircleListFragment$$ViewBinder<T extends CircleListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CircleListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_circles, "field 'mLoader'", LoaderLayout.class);
      target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of
      // silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mRecycler = null;

      this.target = null;
    }
  }
}
