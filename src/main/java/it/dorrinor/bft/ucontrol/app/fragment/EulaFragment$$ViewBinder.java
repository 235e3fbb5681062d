/*
 * Binds the six views an EulaFragment needs and releases them on unbind. bind creates an
 * InnerUnbinder whose constructor resolves every view by id from source and writes it into the
 * fragment's fields. unbind nulls the same six fields and drops the target.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class EulaFragment$$ViewBinder<T extends EulaFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new EulaFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EulaFragment> implements Unbinder {
    protected T target;

    /**
     * All lookups are required and typed, so a missing id fails during binding, as does a view of
     * another class, such as a plain Switch where SwitchCompat is expected.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mTextViewEula = finder.findRequiredViewAsType(source, R.id.tv_eula, "field 'mTextViewEula'", TextView.class);
      target.mTextViewMarketing = finder.findRequiredViewAsType(source, R.id.tv_marketing, "field 'mTextViewMarketing'", TextView.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      target.mMarketingSwitch = finder.findRequiredViewAsType(source, R.id.switch_marketing, "field 'mMarketingSwitch'", SwitchCompat.class);
      target.mLicenseSwitch = finder.findRequiredViewAsType(source, R.id.switch_license, "field 'mLicenseSwitch'", SwitchCompat.class);
    }

    /**
     * Clearing target last makes a second unbind throw instead of running again.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mTextViewEula = null;
      target.mTextViewMarketing = null;
      target.mSubmitButton = null;
      target.mMarketingSwitch = null;
      target.mLicenseSwitch = null;

      this.target = null;
    }
  }
}
