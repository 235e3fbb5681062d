/*
 * Looks up five views of a ProfileEditFragment's inflated layout by resource id and stores them in
 * its fields. bind passes the work to InnerUnbinder, whose constructor does the lookups and whose
 * unbind sets the same five fields back to null. An unbinder can be used to unbind only once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ProfileEditFragment$$ViewBinder<T extends it.dorrinor.bft.ucontrol.app.fragment.ProfileEditFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends it.dorrinor.bft.ucontrol.app.fragment.ProfileEditFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. The quoted string names the field in the error if the id is
      // absent or the view has another type.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_profile_edit, "field 'mLoader'", LoaderLayout.class);
      target.mFirstNameView = finder.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstNameView'", EditText.class);
      target.mLastNameView = finder.findRequiredViewAsType(source, R.id.last_name, "field 'mLastNameView'", EditText.class);
      // No type argument, because mChangePasswordView is declared as a plain View.
      target.mChangePasswordView = finder.findRequiredView(source, R.id.change_password, "field 'mChangePasswordView'");
      target.mImageView = finder.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call reaches this throw instead of
      // nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mFirstNameView = null;
      target.mLastNameView = null;
      target.mChangePasswordView = null;
      target.mImageView = null;

      this.target = null;
    }
  }
}
