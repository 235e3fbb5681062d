/*
 * Binds MainActivity's bottom navigation view, splash view and lite flag from the layout and
 * resources, on top of the base activity's bindings. Unbinding clears the two view references
 * again.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.content.res.Resources;
import android.support.design.widget.BottomNavigationView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import it.dorrinor.bft.ucontrol.R;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends MainActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res) {
      super(target, finder, source);

      // Both lookups are required: if the id is missing from the inflated views, the lookup fails
      // and the quoted field name appears in the error.
      target.mBottomNavigationView = finder.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
      target.mSplashView = finder.findRequiredView(source, R.id.splash_content, "field 'mSplashView'");
      target.mIsLite = res.getBoolean(R.bool.is_lite);
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind(), which may clear the shared
      // reference. mIsLite is a primitive resource value and is left as is.
      T target = this.target;
      super.unbind();

      target.mBottomNavigationView = null;
      target.mSplashView = null;
    }
  }
}
