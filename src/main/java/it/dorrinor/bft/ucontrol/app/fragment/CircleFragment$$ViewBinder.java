/*
 * Binds CircleFragment's eight view fields to views found under the given source, using Butter
 * Knife. bind creates an InnerUnbinder whose constructor looks up each view by id, casting it to
 * the field type where one is given. Its unbind method later sets the same fields to null, so the
 * fragment drops its view references.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class CircleFragment$$ViewBinder<T extends it.dorrinor.bft.ucontrol.app.fragment.CircleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends it.dorrinor.bft.ucontrol.app.fragment.CircleFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView fails if the id is missing from the source; the quoted text names the
      // field in that failure message.
      target.mRootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
      target.mTitleContainer = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleContainer'", AppBarLayout.class);
      target.mNameReadOnlyView = finder.findRequiredViewAsType(source, R.id.name_read_only, "field 'mNameReadOnlyView'", TextView.class);
      target.mTitleContainerView = finder.findRequiredView(source, R.id.title_container, "field 'mTitleContainerView'");
      target.mLoaderSubjects = finder.findRequiredViewAsType(source, R.id.loader_subjects, "field 'mLoaderSubjects'", LoaderLayout.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_circle, "field 'mLoader'", LoaderLayout.class);
      target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the fields set in the constructor are cleared, so the fragment's other state is
      // untouched.
      target.mRootView = null;
      target.mNameView = null;
      target.mTitleContainer = null;
      target.mNameReadOnlyView = null;
      target.mTitleContainerView = null;
      target.mLoaderSubjects = null;
      target.mLoader = null;
      target.mRecycler = null;

      // Clearing target makes each unbinder single-use.
      this.target = null;
    }
  }
}
