/*
 * Finds the loader and the three EditText fields for name, phone and email of an InstallerFragment
 * in the given source and assigns them. The returned unbinder sets the same four fields to null
 * and works only once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class InstallerFragment$$ViewBinder<T extends InstallerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InstallerFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InstallerFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_installer, "field 'mLoader'", LoaderLayout.class);
      // All four lookups must succeed. A missing view, or one that is not an EditText, makes the
      // constructor throw, and the fields assigned before it stay set.
      target.mInstallerNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mInstallerNameView'", EditText.class);
      target.mInstallerPhoneView = finder.findRequiredViewAsType(source, R.id.phone, "field 'mInstallerPhoneView'", EditText.class);
      target.mInstallerMailView = finder.findRequiredViewAsType(source, R.id.email, "field 'mInstallerMailView'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mInstallerNameView = null;
      target.mInstallerPhoneView = null;
      target.mInstallerMailView = null;

      // Clearing target makes any later unbind throw instead of clearing the fragment's fields a
      // second time.
      this.target = null;
    }
  }
}
