/*
 * Binds the six views of the password-check dialog onto a BaseCheckPasswordDialogFragment and
 * clears them again later. bind hands the finder, target and source to InnerUnbinder, whose
 * constructor does every lookup at once. Its unbind reverses that and may run only once per
 * binding.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class BaseCheckPasswordDialogFragment$$ViewBinder<T extends BaseCheckPasswordDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so that unbind can null the same fields that the constructor filled.
   */
  protected static class InnerUnbinder<T extends BaseCheckPasswordDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup searches source for the id and casts the view to the given class. The quoted
      // field name appears in the error raised when a required view is missing or has the wrong
      // type.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_check_password, "field 'mLoader'", LoaderLayout.class);
      target.mPasswordInputLayout = finder.findRequiredViewAsType(source, R.id.password_til, "field 'mPasswordInputLayout'", TextInputLayout.class);
      target.mPasswordView = finder.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
      target.mBackButton = finder.findRequiredViewAsType(source, R.id.back, "field 'mBackButton'", Button.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      target.mTextViewMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'mTextViewMessage'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind clears target, so a second call fails here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mPasswordInputLayout = null;
      target.mPasswordView = null;
      target.mBackButton = null;
      target.mSubmitButton = null;
      target.mTextViewMessage = null;

      this.target = null;
    }
  }
}
