/*
 * Binds AutomatismListFragment's views and one boolean resource. bind gets the Resources from the
 * source's context and builds an InnerUnbinder, whose constructor looks up four views by id and
 * assigns them to the fragment. The unbinder keeps the target so that unbind can null those view
 * fields, and it allows that only once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class AutomatismListFragment$$ViewBinder<T extends AutomatismListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends AutomatismListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Each lookup is a required one, so a layout that lacks one of these ids, or holds another
      // view type there, fails here. The quoted string names the field in that failure.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_automatisms, "field 'mLoader'", LoaderLayout.class);
      target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
      target.mySwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mySwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.mTextViewError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'mTextViewError'", TextView.class);
      // This is a boolean resource rather than a view, so unbind leaves it set.
      target.mIsLite = res.getBoolean(R.bool.is_lite);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing, because target was cleared by
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mRecycler = null;
      target.mySwipeRefreshLayout = null;
      target.mTextViewError = null;

      this.target = null;
    }
  }
}
