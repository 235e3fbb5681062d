/*
 * Binds HourGlassFragment's scroll view and timer text view against a source and clears both on
 * unbind. No strings are bound, so bind passes no Resources to InnerUnbinder.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class HourGlassFragment$$ViewBinder<T extends HourGlassFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HourGlassFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mTimerView = finder.findRequiredViewAsType(source, R.id.timer, "field 'mTimerView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mTimerView = null;

      // Dropping the reference arms the check above and lets the fragment be collected.
      this.target = null;
    }
  }
}
