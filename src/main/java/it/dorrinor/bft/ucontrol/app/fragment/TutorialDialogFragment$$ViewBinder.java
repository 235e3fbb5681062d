/*
 * Binds the root view and the holed title view of a TutorialDialogFragment and clears both on
 * unbind. A second unbind throws because the target is already null.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.HoledTitleView;

public class TutorialDialogFragment$$ViewBinder<T extends TutorialDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TutorialDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // The root is bound as a plain View, so any view type fits; the title must be a
      // HoledTitleView, or binding throws.
      target.mRootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
      target.mHoledTitleView = finder.findRequiredViewAsType(source, R.id.holed_title, "field 'mHoledTitleView'", HoledTitleView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mHoledTitleView = null;

      this.target = null;
    }
  }
}
