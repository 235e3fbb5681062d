/*
 * Binds ForgotFragment's six view fields and two error strings against a source, then clears the
 * views on unbind. bind only takes Resources from the finder's context, and the InnerUnbinder
 * constructor does every lookup at once; each required lookup fails on a missing id or on a view
 * of the wrong type. The unbinder holds the target until unbind, which can succeed only once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class ForgotFragment$$ViewBinder<T extends ForgotFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    // Resources are read here once so the constructor can resolve string ids next to the view
    // lookups.
    return new InnerUnbinder<>(target, finder, source, context.getResources());
  }

  protected static class InnerUnbinder<T extends ForgotFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_forgot, "field 'mLoader'", LoaderLayout.class);
      target.mErrorView = finder.findRequiredViewAsType(source, R.id.error, "field 'mErrorView'", TextView.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      target.mUndoButton = finder.findRequiredViewAsType(source, R.id.undo, "field 'mUndoButton'", Button.class);
      target.mEmailEditText = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmailEditText'", EditText.class);
      // The strings are copied in at bind time, and unbind leaves them set because it clears only
      // view references.
      target.mConnectionError = res.getString(R.string.error_login_no_connection);
      target.mMailNotFoundError = res.getString(R.string.error_mail_not_found);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an earlier unbind, so a second call fails instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mLoader = null;
      target.mErrorView = null;
      target.mSubmitButton = null;
      target.mUndoButton = null;
      target.mEmailEditText = null;

      this.target = null;
    }
  }
}
