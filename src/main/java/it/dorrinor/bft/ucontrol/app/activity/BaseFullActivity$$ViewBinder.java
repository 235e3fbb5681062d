/*
 * Binds the five optional layout containers that BaseFullActivity uses for system-bar adjustments.
 * Subclass binders extend InnerUnbinder, call this constructor first and chain to unbind, which
 * clears these fields and then drops the target reference.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class BaseFullActivity$$ViewBinder<T extends BaseFullActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseFullActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and subclasses read it before chaining so they
     * can still clear their own fields.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Optional lookups leave a field null when the layout has no view with that id, which is why
      // the matching fields are @Nullable and adaptViewToFill checks for null.
      target.mToolbarView = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ViewGroup.class);
      target.mBackgroundView = finder.findOptionalViewAsType(source, R.id.background, "field 'mBackgroundView'", ViewGroup.class);
      target.mBottomNavigationView = finder.findOptionalViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationView'", ViewGroup.class);
      target.mRootContentView = finder.findOptionalViewAsType(source, R.id.root_content, "field 'mRootContentView'", ViewGroup.class);
      target.mSplashContentView = finder.findOptionalViewAsType(source, R.id.splash_content, "field 'mSplashContentView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call reaches this check and throws, since the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbarView = null;
      target.mBackgroundView = null;
      target.mBottomNavigationView = null;
      target.mRootContentView = null;
      target.mSplashContentView = null;

      // Clearing the reference marks this binder as used up and releases the activity.
      this.target = null;
    }
  }
}
