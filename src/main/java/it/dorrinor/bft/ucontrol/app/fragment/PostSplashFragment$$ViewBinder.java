/*
 * Binds five views of a PostSplashFragment from a view source: the scroll view, the submit and
 * discover buttons, the page indicator and the pager. All five are cleared on unbind.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.viewpagerindicator.CirclePageIndicator;

import it.dorrinor.bft.ucontrol.R;

public class PostSplashFragment$$ViewBinder<T extends PostSplashFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PostSplashFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // Each lookup is required, so a missing id or a view of the wrong type makes Butter Knife
      // throw with the quoted field name. Fields bound before the failing one stay set.
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      target.mDiscoverButton = finder.findRequiredViewAsType(source, R.id.discover, "field 'mDiscoverButton'", Button.class);
      target.mCirclePageIndicator = finder.findRequiredViewAsType(source, R.id.circle_page, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager_tutorial, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      // target becomes null at the end of unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mSubmitButton = null;
      target.mDiscoverButton = null;
      target.mCirclePageIndicator = null;
      target.mViewPager = null;

      target = null;
    }
  }
}
