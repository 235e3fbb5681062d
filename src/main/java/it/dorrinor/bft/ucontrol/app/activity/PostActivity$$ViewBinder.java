/*
 * Binds PostActivity's loader, its two labels and its submit button after the base activity's
 * views, and routes clicks on the submit view to the activity's onClick. The submit view is kept
 * in view2131362162 so that unbind() can remove its listener; unbind() then nulls every bound
 * field.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class PostActivity$$ViewBinder<T extends PostActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PostActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131362162;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_post, "field 'mLoader'", LoaderLayout.class);
      target.mLblPostTitle = finder.findRequiredViewAsType(source, R.id.lbl_post_title, "field 'mLblPostTitle'", TextView.class);
      target.mLblPostText = finder.findRequiredViewAsType(source, R.id.lbl_post_text, "field 'mLblPostText'", TextView.class);
      View view;
      // A single lookup serves both the field and the click handler, which is why the description
      // names both.
      view = finder.findRequiredView(source, R.id.submit, "field 'mButtonSubmit' and method 'onClick'");
      target.mButtonSubmit = finder.castView(view, R.id.submit, "field 'mButtonSubmit'");
      view2131362162 = view;
      // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
      // thread, so a quick double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.mLoader = null;
      target.mLblPostTitle = null;
      target.mLblPostText = null;
      target.mButtonSubmit = null;

      // Removing the listener stops clicks from reaching an activity that is no longer bound.
      view2131362162.setOnClickListener(null);
      view2131362162 = null;
    }
  }
}
