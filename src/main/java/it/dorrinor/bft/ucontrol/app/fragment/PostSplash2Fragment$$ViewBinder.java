/*
 * Binds the submit and discover buttons of a PostSplash2Fragment from a view source, and clears
 * both on unbind.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class PostSplash2Fragment$$ViewBinder<T extends PostSplash2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PostSplash2Fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // Both lookups are required; if either id is missing or is not a Button, Butter Knife throws
      // with the quoted field name in the message.
      target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
      target.mDiscoverButton = finder.findRequiredViewAsType(source, R.id.discover, "field 'mDiscoverButton'", Button.class);
    }

    @Override
    public void unbind() {
      // target is nulled at the end of unbind, so unbinding twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSubmitButton = null;
      target.mDiscoverButton = null;

      target = null;
    }
  }
}
