/*
 * Fills the view fields of an ErrorNewAutomatismFragment from a view hierarchy and later clears
 * them. bind hands the work to an InnerUnbinder. Its constructor looks up each of the ten views by
 * id, and its unbind sets every one of those fields back to null, so the two lists must name the
 * same fields.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class ErrorNewAutomatismFragment$$ViewBinder<T extends ErrorNewAutomatismFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder keeps the target so that unbind can release the views later; the
    // Finder decides how ids are resolved inside source.
    return new ErrorNewAutomatismFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ErrorNewAutomatismFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a layout that lacks one of these ids, or holds a widget of the
     * wrong type, fails here instead of leaving a null field; the quoted field name is what the
     * failure message reports.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTextErrorTitle = finder.findRequiredViewAsType(source, R.id.text_error_title, "field 'mTextErrorTitle'", TextView.class);
      target.mTextErrorDescription = finder.findRequiredViewAsType(source, R.id.text_error_description, "field 'mTextErrorDescription'", TextView.class);
      target.mTextErrorScreenTitle = finder.findRequiredViewAsType(source, R.id.text_error_screen_title, "field 'mTextErrorScreenTitle'", TextView.class);
      target.mTextErrorScreenDescription = finder.findRequiredViewAsType(source, R.id.text_error_screen_description, "field 'mTextErrorScreenDescription'", TextView.class);
      target.mTextResetDescription = finder.findRequiredViewAsType(source, R.id.text_reset_description, "field 'mTextResetDescription'", TextView.class);
      target.mButtonNext = finder.findRequiredViewAsType(source, R.id.button_error_next, "field 'mButtonNext'", Button.class);
      target.mErrorMessageContainer = finder.findRequiredViewAsType(source, R.id.group_error_message, "field 'mErrorMessageContainer'", ViewGroup.class);
      target.mResetMessageContainer = finder.findRequiredViewAsType(source, R.id.group_reset_message, "field 'mResetMessageContainer'", ViewGroup.class);
      target.mVideoContainer = finder.findRequiredViewAsType(source, R.id.group_video, "field 'mVideoContainer'", ViewGroup.class);
      // mPlay is fetched without a type check because the fragment holds it as a plain View.
      target.mPlay = finder.findRequiredView(source, R.id.button_play, "field 'mPlay'");
    }

    /**
     * unbind may run only once: the target reference is cleared at the end, so a second call hits
     * the IllegalStateException instead of doing nothing.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTextErrorTitle = null;
      target.mTextErrorDescription = null;
      target.mTextErrorScreenTitle = null;
      target.mTextErrorScreenDescription = null;
      target.mTextResetDescription = null;
      target.mButtonNext = null;
      target.mErrorMessageContainer = null;
      target.mResetMessageContainer = null;
      target.mVideoContainer = null;
      target.mPlay = null;

      this.target = null;
    }
  }
}
