/*
 * Binds the login screen's views from a layout to fields of a LoginFragment, and later releases
 * them. bind creates an InnerUnbinder. Its constructor looks up each view by id in the source and
 * assigns it straight to the fragment's field, so those fields must be non-private. The returned
 * Unbinder's unbind then sets those same fields back to null, so the fragment keeps no views after
 * unbinding.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    protected T target;

    /**
     * Each required lookup fails if the id is missing from the source, and the quoted field name
     * is what the failure message reports. The typed lookups also check the view's class.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_login, "field 'mLoader'", LoaderLayout.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      target.mErrorView = finder.findRequiredViewAsType(source, R.id.error, "field 'mErrorView'", TextView.class);
      target.mRegisterButton = finder.findRequiredViewAsType(source, R.id.register, "field 'mRegisterButton'", Button.class);
      target.mUsernameEditText = finder.findRequiredViewAsType(source, R.id.username, "field 'mUsernameEditText'", EditText.class);
      target.mPasswordEditText = finder.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
      // The forgot link is bound as a plain View, so any view type under this id is accepted.
      target.mForgotLink = finder.findRequiredView(source, R.id.forgot, "field 'mForgotLink'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call is rejected, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mLoader = null;
      target.mSubmitButton = null;
      target.mErrorView = null;
      target.mRegisterButton = null;
      target.mUsernameEditText = null;
      target.mPasswordEditText = null;
      target.mForgotLink = null;

      // Clearing target only after the fields are nulled is what lets the check above detect a
      // repeated call.
      this.target = null;
    }
  }
}
