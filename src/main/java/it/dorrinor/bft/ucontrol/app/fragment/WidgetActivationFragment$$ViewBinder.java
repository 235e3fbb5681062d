/*
 * Binds the widget activation fragment's loader and recycler from a given source into its fields,
 * and nulls them again on unbind. bind returns an InnerUnbinder that does both lookups in its
 * constructor and keeps the target until unbind clears it.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class WidgetActivationFragment$$ViewBinder<T extends WidgetActivationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WidgetActivationFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup is made within the given source, so the recycler id shared with the scenario
      // list binder still resolves to this fragment's own view.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_automatisms, "field 'mLoader'", LoaderLayout.class);
      target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls the target at its end, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mRecycler = null;

      this.target = null;
    }
  }
}
