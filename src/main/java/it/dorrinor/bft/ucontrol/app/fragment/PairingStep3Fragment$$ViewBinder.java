/*
 * Binds seven view fields and two error strings of a PairingStep3Fragment from a source, and
 * clears the views on unbind. bind first takes Resources from the finder's context. It then builds
 * an InnerUnbinder, whose constructor performs the view lookups and reads the strings, so all of
 * them are set once bind returns. unbind nulls the views and drops the target.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class PairingStep3Fragment$$ViewBinder<T extends PairingStep3Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Resources are fetched here because the constructor needs them to read the two error strings.
    Resources res = finder.getContext(source).getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends PairingStep3Fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Every lookup is required and typed: a missing id or a view of the wrong class stops
      // binding with an error that names the quoted field.
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_pairing, "field 'mLoader'", LoaderLayout.class);
      target.mWifiSsidView = finder.findRequiredViewAsType(source, R.id.wifi_ssid, "field 'mWifiSsidView'", EditText.class);
      target.mWifiPasswordView = finder.findRequiredViewAsType(source, R.id.wifi_password, "field 'mWifiPasswordView'", EditText.class);
      target.mPasswordConfirmView = finder.findRequiredViewAsType(source, R.id.password_confirm, "field 'mPasswordConfirmView'", EditText.class);
      target.mPasswordConfirmLayoutView = finder.findRequiredViewAsType(source, R.id.password_confirm_layout, "field 'mPasswordConfirmLayoutView'", TextInputLayout.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);

      // The strings are read once at bind time; unbind leaves them set, because only the seven
      // view fields are cleared.
      target.mPasswordDoesNotMatchError = res.getString(R.string.error_password_does_not_match);
      target.mPasswordLengthError = res.getString(R.string.error_insert_wifi_password);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mLoader = null;
      target.mWifiSsidView = null;
      target.mWifiPasswordView = null;
      target.mPasswordConfirmView = null;
      target.mPasswordConfirmLayoutView = null;
      target.mSubmitButton = null;

      this.target = null;
    }
  }
}
