/*
 * Wires a RegisterFragment to its inflated layout: bind looks up the context resources and hands
 * them, with the finder and source, to InnerUnbinder, whose constructor assigns every view field
 * by id and every error-message field from a string resource. The returned unbinder is the only
 * handle for undoing this. Its unbind clears the view fields and then its own target, so a second
 * call fails. Field names and ids here must stay in step with the @BindView and @BindString
 * annotations in RegisterFragment.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  /**
   * The Resources are fetched once here from the source's context so all five string lookups in
   * the constructor share them.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends RegisterFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Each lookup is the required variant, so a layout lacking one of these ids fails at bind
      // time instead of leaving a null field; the quoted text names the field in that failure.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_register, "field 'mLoader'", LoaderLayout.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      target.mLoginButton = finder.findRequiredViewAsType(source, R.id.login, "field 'mLoginButton'", Button.class);
      target.mErrorView = finder.findRequiredViewAsType(source, R.id.error, "field 'mErrorView'", TextView.class);
      target.mFirstNameEditText = finder.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstNameEditText'", EditText.class);
      target.mFirstNameLayoutEditText = finder.findRequiredViewAsType(source, R.id.first_name_layout, "field 'mFirstNameLayoutEditText'", TextInputLayout.class);
      target.mLastNameEditText = finder.findRequiredViewAsType(source, R.id.last_name, "field 'mLastNameEditText'", EditText.class);
      target.mUsernameEditText = finder.findRequiredViewAsType(source, R.id.username, "field 'mUsernameEditText'", EditText.class);
      target.mPasswordEditText = finder.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
      target.mPasswordConfirmEditText = finder.findRequiredViewAsType(source, R.id.password_confirm, "field 'mPasswordConfirmEditText'", EditText.class);
      target.mPasswordConfirmLayoutEditText = finder.findRequiredViewAsType(source, R.id.password_confirm_layout, "field 'mPasswordConfirmLayoutEditText'", TextInputLayout.class);
      // Strings are read once at bind time, so they follow the configuration of the context used
      // here.
      target.mEmptyError = res.getString(R.string.error_generic_not_empty);
      target.mPasswordTooShortError = res.getString(R.string.error_password_too_short);
      target.mPasswordDoesNotMatchError = res.getString(R.string.error_password_does_not_match);
      target.mEmailAlreadyUsedError = res.getString(R.string.error_email_already_used);
      target.mConnectionError = res.getString(R.string.error_login_no_connection);
    }

    @Override public void unbind() {
      T target = this.target;
      // The first call nulls target at the end, so this guard makes any later call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only view fields are cleared; the five message strings keep their values after unbind.
      target.mLoader = null;
      target.mSubmitButton = null;
      target.mLoginButton = null;
      target.mErrorView = null;
      target.mFirstNameEditText = null;
      target.mFirstNameLayoutEditText = null;
      target.mLastNameEditText = null;
      target.mUsernameEditText = null;
      target.mPasswordEditText = null;
      target.mPasswordConfirmEditText = null;
      target.mPasswordConfirmLayoutEditText = null;

      this.target = null;
    }
  }
}
