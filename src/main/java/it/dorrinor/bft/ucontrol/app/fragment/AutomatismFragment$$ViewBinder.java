/*
 * Connects an AutomatismFragment to its inflated layout. bind takes the context's resources and
 * theme from the source and passes them, with the finder, to InnerUnbinder. InnerUnbinder's
 * constructor fills each view field of the target and its two color fields. The returned unbinder
 * holds the target until unbind nulls the view fields and drops the target, so a second unbind
 * throws.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

public class AutomatismFragment$$ViewBinder<T extends it.dorrinor.bft.ucontrol.app.fragment.AutomatismFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Resources and theme both come from the source's context, so the colors below resolve against
    // the theme in use where the layout lives.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * Keeps the bound target between bind and unbind; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends it.dorrinor.bft.ucontrol.app.fragment.AutomatismFragment> implements Unbinder {
    protected T target;

    /**
     * Runs every lookup at construction, so all fields are set before bind returns and before the
     * fragment touches any of them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      // A required lookup fails when the id is missing from the source, and the quoted text names
      // the field in that failure. The typed variants also cast the found view to the given class,
      // so a layout element of another type fails here instead of at first use.
      target.mRootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_automatism, "field 'mLoader'", LoaderLayout.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
      target.mSubtitleView = finder.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
      target.mNameReadOnlyView = finder.findRequiredViewAsType(source, R.id.name_read_only, "field 'mNameReadOnlyView'", TextView.class);
      target.mContactContainerView = finder.findRequiredView(source, R.id.contact_container, "field 'mContactContainerView'");
      target.mContactButton = finder.findRequiredViewAsType(source, R.id.contact, "field 'mContactButton'", Button.class);
      target.mSlideContainerView = finder.findRequiredView(source, R.id.slide_container, "field 'mSlideContainerView'");
      target.mSlideView = finder.findRequiredViewAsType(source, R.id.slide, "field 'mSlideView'", SeekBar.class);
      target.mMapContainerView = finder.findRequiredView(source, R.id.map_container, "field 'mMapContainerView'");
      target.mInstallerContainerView = finder.findRequiredView(source, R.id.installer_container, "field 'mInstallerContainerView'");
      target.mInstallerEditContainerView = finder.findRequiredView(source, R.id.installer_edit_container, "field 'mInstallerEditContainerView'");
      target.mGeoToggleContainerView = finder.findRequiredView(source, R.id.geo_toggle_container, "field 'mGeoToggleContainerView'");
      target.mGeoToggleView = finder.findRequiredViewAsType(source, R.id.geo_toggle, "field 'mGeoToggleView'", SwitchCompat.class);
      target.mFabView = finder.findRequiredViewAsType(source, R.id.fabBtn, "field 'mFabView'", FloatingActionButton.class);
      target.mInstallerNameReadOnlyTextView = finder.findRequiredViewAsType(source, R.id.installer_name_read_only, "field 'mInstallerNameReadOnlyTextView'", TextView.class);
      target.mInstallerNameEditText = finder.findRequiredViewAsType(source, R.id.installer_name, "field 'mInstallerNameEditText'", EditText.class);
      target.mInstallerMailEditText = finder.findRequiredViewAsType(source, R.id.email, "field 'mInstallerMailEditText'", EditText.class);
      target.mInstallerPhoneEditText = finder.findRequiredViewAsType(source, R.id.phone, "field 'mInstallerPhoneEditText'", EditText.class);
      target.mAdvancedButton = finder.findRequiredView(source, R.id.advanced, "field 'mAdvancedButton'");
      // Both color fields get resolved ARGB ints once at bind time; unbind leaves them as they are
      // because only the object references are cleared.
      target.mMarineBlue = Utils.getColor(res, theme, R.color.marine_blue);
      target.mMarineBlueTransparent = Utils.getColor(res, theme, R.color.marine_blue_transparent);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Makes unbind one-shot: the first call ends by nulling the stored target, so any later call
      // lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each view reference lets the fragment outlive its view hierarchy without keeping
      // the old views reachable through these fields.
      target.mRootView = null;
      target.mLoader = null;
      target.mTitleView = null;
      target.mSubtitleView = null;
      target.mNameView = null;
      target.mNameReadOnlyView = null;
      target.mContactContainerView = null;
      target.mContactButton = null;
      target.mSlideContainerView = null;
      target.mSlideView = null;
      target.mMapContainerView = null;
      target.mInstallerContainerView = null;
      target.mInstallerEditContainerView = null;
      target.mGeoToggleContainerView = null;
      target.mGeoToggleView = null;
      target.mFabView = null;
      target.mInstallerNameReadOnlyTextView = null;
      target.mInstallerNameEditText = null;
      target.mInstallerMailEditText = null;
      target.mInstallerPhoneEditText = null;
      target.mAdvancedButton = null;

      // Cleared last, after the fields, so the guard above only trips once the view references are
      // already gone.
      this.target = null;
    }
  }
}
