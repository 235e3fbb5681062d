/*
 * Binds the profile fragment's views and one boolean resource with ButterKnife. bind gets the
 * Resources from the source's context and passes them to InnerUnbinder, whose constructor does
 * every lookup and assignment at once. unbind later clears the eight view fields and marks the
 * unbinder as spent. So binding must happen before the fragment touches its views, and unbinding
 * may happen at most once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.AvatarView;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ProfileV2Fragment$$ViewBinder<T extends ProfileV2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  /**
   * Holds the target only so unbind can reach it later; a null target means the bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends ProfileV2Fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Each lookup passes a field description for ButterKnife's error message when the view with
      // that id is absent or has another type. Binding then fails at once instead of leaving the
      // field null.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_profile, "field 'mLoader'", LoaderLayout.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
      target.mEmailView = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", TextView.class);
      target.mRoleView = finder.findRequiredViewAsType(source, R.id.role, "field 'mRoleView'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", AvatarView.class);
      target.mLogoutButton = finder.findRequiredViewAsType(source, R.id.logout, "field 'mLogoutButton'", Button.class);
      target.mTextViewVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'mTextViewVersion'", TextView.class);
      // This value comes from resources rather than from a view, so unbind leaves it as it is.
      target.mIsLite = res.getBoolean(R.bool.is_lite);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mScrollView = null;
      target.mNameView = null;
      target.mEmailView = null;
      target.mRoleView = null;
      target.mImageView = null;
      target.mLogoutButton = null;
      target.mTextViewVersion = null;

      this.target = null;
    }
  }
}
