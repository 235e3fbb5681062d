/*
 * Binds the change-password form's six views and two error strings onto a ChangePasswordFragment,
 * and clears the views on unbind. bind reads Resources from the finder's context for the source
 * and passes them to InnerUnbinder. InnerUnbinder's constructor does all the lookups and string
 * reads at once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends ChangePasswordFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Every view is required: a missing id or a wrong type fails here, and the quoted field name
      // goes into the message.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_change_password, "field 'mLoader'", LoaderLayout.class);
      target.mCurrentPasswordView = finder.findRequiredViewAsType(source, R.id.current_password, "field 'mCurrentPasswordView'", EditText.class);
      target.mPasswordView = finder.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
      target.mPasswordConfirmView = finder.findRequiredViewAsType(source, R.id.password_confirm, "field 'mPasswordConfirmView'", EditText.class);
      target.mPasswordConfirmLayoutEditText = finder.findRequiredViewAsType(source, R.id.password_confirm_layout, "field 'mPasswordConfirmLayoutEditText'", TextInputLayout.class);
      target.mCurrentPasswordLayoutEditText = finder.findRequiredViewAsType(source, R.id.current_password_layout, "field 'mCurrentPasswordLayoutEditText'", TextInputLayout.class);

      // Both strings are copied into the fragment at bind time. Unbind nulls only the six views,
      // so these two values stay set afterwards.
      target.mPasswordDoesNotMatchError = res.getString(R.string.error_password_does_not_match);
      target.mCurrentPasswordNotValid = res.getString(R.string.error_current_password_not_valid);
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind clears target, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mCurrentPasswordView = null;
      target.mPasswordView = null;
      target.mPasswordConfirmView = null;
      target.mPasswordConfirmLayoutEditText = null;
      target.mCurrentPasswordLayoutEditText = null;

      this.target = null;
    }
  }
}
