/*
 * Looks up each view the fragment needs by resource id in the given source and stores it in the
 * matching fragment field, then clears those fields again on unbind. bind() only builds an
 * InnerUnbinder, whose constructor does all eight lookups at once. The unbinder keeps the fragment
 * until unbind(), which nulls the eight view fields and then its own reference, so it can be used
 * once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.AvatarView;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ProfileEditV2Fragment$$ViewBinder<T extends ProfileEditV2Fragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProfileEditV2Fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field description goes into the failure message when a required view is missing
      // or has another type, so a layout without one of these ids fails here during binding.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_profile_edit, "field 'mLoader'", LoaderLayout.class);
      target.mFirstNameView = finder.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstNameView'", EditText.class);
      target.mLastNameView = finder.findRequiredViewAsType(source, R.id.last_name, "field 'mLastNameView'", EditText.class);
      // The field is a plain View, so no type check is requested for this lookup.
      target.mChangePasswordView = finder.findRequiredView(source, R.id.change_password, "field 'mChangePasswordView'");
      target.mImageView = finder.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", AvatarView.class);
      target.mDeleteButton = finder.findRequiredViewAsType(source, R.id.delete, "field 'mDeleteButton'", TextView.class);
      target.mTextViewMarketing = finder.findRequiredViewAsType(source, R.id.tv_marketing, "field 'mTextViewMarketing'", TextView.class);
      target.mMarketingSwitch = finder.findRequiredViewAsType(source, R.id.switch_marketing, "field 'mMarketingSwitch'", SwitchCompat.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A cleared target means unbind() already ran; a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mFirstNameView = null;
      target.mLastNameView = null;
      target.mChangePasswordView = null;
      target.mImageView = null;
      target.mDeleteButton = null;
      target.mTextViewMarketing = null;
      target.mMarketingSwitch = null;

      this.target = null;
    }
  }
}
