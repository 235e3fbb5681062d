/*
 * Binds the six view fields of a PairingStep2Fragment to views found by resource id in a source,
 * and clears them again on unbind. bind builds an InnerUnbinder whose constructor does every
 * lookup, so the fields are set by the time bind returns. The returned Unbinder keeps the target
 * until unbind nulls both its fields and its own reference.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class PairingStep2Fragment$$ViewBinder<T extends PairingStep2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PairingStep2Fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed: an absent id or a view of another class stops binding
      // with an error that names the field given in quotes.
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_pairing, "field 'mLoader'", LoaderLayout.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
      target.mInstallerMailView = finder.findRequiredViewAsType(source, R.id.email, "field 'mInstallerMailView'", EditText.class);
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      // The advanced view is looked up without a type check, so any View under that id is
      // accepted.
      target.mAdvancedButton = finder.findRequiredView(source, R.id.advanced, "field 'mAdvancedButton'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mLoader = null;
      target.mNameView = null;
      target.mInstallerMailView = null;
      target.mSubmitButton = null;
      target.mAdvancedButton = null;

      this.target = null;
    }
  }
}
