/*
 * Wires a ScenarioHolder to its item layout. bind takes the context from the source only to reach
 * Resources; the InnerUnbinder constructor then fills the holder's seven view fields by id and its
 * two string fields from resources. The returned Unbinder later clears the view fields, so bind
 * must run before any holder method touches them, which ScenarioHolder's constructor ensures by
 * calling ButterKnife.bind first.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ScenarioHolder$$ViewBinder<T extends ScenarioHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends ScenarioHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Each required lookup throws, naming the field, when the id is missing from the layout or
      // the view has another type, so a layout change fails at bind time rather than as a later
      // null.
      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_item_scenario, "field 'mLoader'", LoaderLayout.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
      target.mStartButton = finder.findRequiredViewAsType(source, R.id.start, "field 'mStartButton'", ToggleButton.class);
      target.mStartButtonContainer = finder.findRequiredView(source, R.id.start_container, "field 'mStartButtonContainer'");
      target.mAdminButton = finder.findRequiredViewAsType(source, R.id.admin, "field 'mAdminButton'", Button.class);
      target.mScenarioItemRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mScenarioItemRecycler'", RecyclerView.class);
      target.mDoneString = res.getString(R.string.done);
      target.mErrorString = res.getString(R.string.generic_error_text);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws here because target was cleared by the first; only the view fields
      // are nulled, the two strings stay set.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mLoader = null;
      target.mNameView = null;
      target.mStartButton = null;
      target.mStartButtonContainer = null;
      target.mAdminButton = null;
      target.mScenarioItemRecycler = null;

      this.target = null;
    }
  }
}
