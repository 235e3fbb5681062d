/*
 * Wires a ProfileFragment to its inflated layout. bind reads the Resources from the source's
 * Context and hands them to an InnerUnbinder, whose constructor looks up six views by id, casts
 * each to its field's type, and stores the is_lite boolean resource. The returned Unbinder keeps
 * the target so that unbind can clear the view fields later. Each binding is therefore meant to be
 * followed by exactly one unbind.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends ProfileFragment> implements Unbinder {
    protected T target;

    /**
     * The constructor does all the binding work, so the fragment's view fields are filled as soon
     * as bind returns; bind itself only gathers the Context and Resources for it.
     */
    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Each lookup passes the field name as a description, so a missing view or one of the wrong
      // type can be reported by the field it was meant for.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_profile, "field 'mLoader'", LoaderLayout.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
      target.mRoleView = finder.findRequiredViewAsType(source, R.id.role, "field 'mRoleView'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
      target.mLogoutButton = finder.findRequiredViewAsType(source, R.id.logout, "field 'mLogoutButton'", Button.class);
      // mIsLite comes from resources, not from the view tree, so it needs no lookup and unbind
      // leaves it unchanged.
      target.mIsLite = res.getBoolean(R.bool.is_lite);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mScrollView = null;
      target.mNameView = null;
      target.mRoleView = null;
      target.mImageView = null;
      target.mLogoutButton = null;

      // Dropping the reference releases the fragment and marks this binding as used up.
      this.target = null;
    }
  }
}
