/*
 * Fills ToolbarHolder's six toolbar view fields by id, each checked against its widget type, and
 * returns an Unbinder that nulls all six. The lookups run inside ButterKnife.bind, which
 * ToolbarHolder's constructor calls before it hands mToolbar to the activity, so the toolbar field
 * is set by then.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class ToolbarHolder$$ViewBinder<T extends ToolbarHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {

    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ToolbarHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The toolbar must be the support Toolbar class, since it becomes the activity's action bar;
      // a missing or mistyped view throws, naming the field.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
      target.mToolbarLeft = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
      target.mToolbarRight = finder.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", ImageView.class);
      target.mToolbarRightText = finder.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
      target.mToolbarLeftText = finder.findRequiredViewAsType(source, R.id.toolbar_left_text, "field 'mToolbarLeftText'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call throws because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbar = null;
      target.mToolbarTitle = null;
      target.mToolbarLeft = null;
      target.mToolbarRight = null;
      target.mToolbarRightText = null;
      target.mToolbarLeftText = null;

      this.target = null;
    }
  }
}
