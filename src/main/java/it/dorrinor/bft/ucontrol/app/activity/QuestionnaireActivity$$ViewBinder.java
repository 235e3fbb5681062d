/*
 * Connects QuestionnaireActivity's views when ButterKnife binds it, on top of what the base
 * activity binder already binds. bind creates an InnerUnbinder whose constructor looks up each
 * required view in source, assigns it to the target's field and hooks the submit button to the
 * activity's onClick; the returned Unbinder's unbind reverses those steps. Every lookup is
 * required, so a layout missing any of these ids makes binding fail.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class QuestionnaireActivity$$ViewBinder<T extends QuestionnaireActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionnaireActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the submit button so unbind can remove the click listener set in the constructor.
     */
    private View view2131362162;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_questionnaire, "field 'mLoader'", LoaderLayout.class);
      target.mLblQuestaionnaireText = finder.findRequiredViewAsType(source, R.id.lbl_questionnaire_text, "field 'mLblQuestaionnaireText'", TextView.class);
      view = finder.findRequiredView(source, R.id.submit, "field 'mButtonSubmit' and method 'onClick'");
      target.mButtonSubmit = finder.castView(view, R.id.submit, "field 'mButtonSubmit'");
      view2131362162 = view;
      // The debouncing listener forwards to target.onClick, so rapid repeated taps reach onClick
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager_questaionnaire, "field 'mViewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      // target is read into a local before super.unbind() and the fields are cleared through this
      // local.
      T target = this.target;
      super.unbind();
      target.mLoader = null;
      target.mLblQuestaionnaireText = null;
      target.mButtonSubmit = null;
      target.mViewPager = null;

      view2131362162.setOnClickListener(null);
      view2131362162 = null;
    }
  }
}
