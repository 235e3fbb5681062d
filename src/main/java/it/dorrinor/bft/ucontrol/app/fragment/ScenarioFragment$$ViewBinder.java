/*
 * Wires the views of a scenario screen into the fields of a ScenarioFragment and later releases
 * them. bind reads the Resources of the source's context and passes them, with the finder and
 * source, to InnerUnbinder, whose constructor does every lookup at once. The returned Unbinder is
 * the only way to clear those fields, and each bind allows one unbind.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ScenarioFragment$$ViewBinder<T extends ScenarioFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The Resources come from the same context the views are found in, so the lite flag read below
    // matches that context's configuration.
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends ScenarioFragment> implements Unbinder {
    protected T target;

    /**
     * Each findRequired call throws an exception naming the field if the id is absent. The typed
     * calls also throw if the view has another class, so a layout missing any of these ids cannot
     * be bound at all.
     */
    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      target.mRootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
      target.mTitleContainer = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleContainer'", AppBarLayout.class);
      target.mNameReadOnlyView = finder.findRequiredViewAsType(source, R.id.name_read_only, "field 'mNameReadOnlyView'", TextView.class);
      target.mTitleContainerView = finder.findRequiredView(source, R.id.title_container, "field 'mTitleContainerView'");
      target.mLoaderAutomatisms = finder.findRequiredViewAsType(source, R.id.loader_automatisms, "field 'mLoaderAutomatisms'", LoaderLayout.class);
      target.mLoaderCircles = finder.findRequiredViewAsType(source, R.id.loader_circles, "field 'mLoaderCircles'", LoaderLayout.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_scenario, "field 'mLoader'", LoaderLayout.class);
      target.mRecyclerAutomatisms = finder.findRequiredViewAsType(source, R.id.recycler_automatisms, "field 'mRecyclerAutomatisms'", RecyclerView.class);
      target.mRecyclerCircles = finder.findRequiredViewAsType(source, R.id.recycler_circles, "field 'mRecyclerCircles'", RecyclerView.class);
      target.mOpenAll = finder.findRequiredViewAsType(source, R.id.open_all, "field 'mOpenAll'", ToggleButton.class);
      target.mCloseAll = finder.findRequiredViewAsType(source, R.id.close_all, "field 'mCloseAll'", ToggleButton.class);

      // The boolean resource is copied as a plain value, so unbind below has nothing to release
      // for it and leaves it as it was.
      target.mIsLite = res.getBoolean(R.bool.is_lite);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of passing silently, because the first one cleared the
      // target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mTitleView = null;
      target.mNameView = null;
      target.mTitleContainer = null;
      target.mNameReadOnlyView = null;
      target.mTitleContainerView = null;
      target.mLoaderAutomatisms = null;
      target.mLoaderCircles = null;
      target.mLoader = null;
      target.mRecyclerAutomatisms = null;
      target.mRecyclerCircles = null;
      target.mOpenAll = null;
      target.mCloseAll = null;

      // Dropping the reference is what makes the check above fire on a repeated call, and this
      // object no longer holds on to the fragment.
      this.target = null;
    }
  }
}
