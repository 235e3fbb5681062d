/*
 * Fills the fragment's view fields from the inflated layout and its color and label fields from
 * resources, then returns an unbinder that later clears those view fields. bind gets the Context
 * through the Finder, takes the Resources and Theme from it, and passes everything to
 * InnerUnbinder, whose constructor does every lookup at once. The unbinder keeps the target so
 * that unbind can null the same view fields. The three colors and the string are plain values and
 * stay set. A target can be unbound only once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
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

public class AutomatismV2Fragment$$ViewBinder<T extends AutomatismV2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The Finder turns the source object into a Context. Its Resources and Theme are needed only
    // for the color and string lookups, so theme-dependent colors resolve against the current
    // theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * Holds the bound fragment between bind and unbind; a null target marks an unbinder that has
   * already run.
   */
  protected static class InnerUnbinder<T extends AutomatismV2Fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      this.target = target;

      // Each required lookup throws an exception naming the quoted field if the id is absent from
      // the source. A layout missing one of these ids stops binding here instead of leaving a null
      // field.
      target.mRootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
      // The typed variant also checks the found view against the given class, so this field cannot
      // receive a view of another type.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_automatism, "field 'mLoader'", LoaderLayout.class);
      target.mLoaderCircles = finder.findRequiredViewAsType(source, R.id.loader_circles, "field 'mLoaderCircles'", LoaderLayout.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
      target.mSubtitleView = finder.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
      target.mNameReadOnlyView = finder.findRequiredViewAsType(source, R.id.name_read_only, "field 'mNameReadOnlyView'", TextView.class);
      target.mContactContainerView = finder.findRequiredView(source, R.id.contact_container, "field 'mContactContainerView'");
      target.mContactButton = finder.findRequiredViewAsType(source, R.id.contact, "field 'mContactButton'", Button.class);
      target.mContactButtonBft = finder.findRequiredViewAsType(source, R.id.contactBft, "field 'mContactButtonBft'", Button.class);
      target.mSlideContainerView = finder.findRequiredView(source, R.id.slide_container, "field 'mSlideContainerView'");
      target.mSlideView = finder.findRequiredViewAsType(source, R.id.slide, "field 'mSlideView'", SeekBar.class);
      target.mMapContainerView = finder.findRequiredView(source, R.id.map_container, "field 'mMapContainerView'");
      target.mInstallerContainerView = finder.findRequiredView(source, R.id.installer_container, "field 'mInstallerContainerView'");
      target.mInstallerEditContainerView = finder.findRequiredView(source, R.id.installer_edit_container, "field 'mInstallerEditContainerView'");
      target.mGeoToggleContainerView = finder.findRequiredView(source, R.id.geo_toggle_container, "field 'mGeoToggleContainerView'");
      target.mGeoToggleView = finder.findRequiredViewAsType(source, R.id.geo_toggle, "field 'mGeoToggleView'", SwitchCompat.class);
      target.mFabView = finder.findRequiredViewAsType(source, R.id.fabBtn, "field 'mFabView'", FloatingActionButton.class);
      target.mInstallerNameReadOnlyTextView = finder.findRequiredViewAsType(source, R.id.installer_name_read_only, "field 'mInstallerNameReadOnlyTextView'", TextView.class);
      target.mAdvancedButton = finder.findRequiredView(source, R.id.advanced, "field 'mAdvancedButton'");
      target.mOwnershipButton = finder.findRequiredView(source, R.id.ownership, "field 'mOwnershipButton'");
      target.mInstallerView = finder.findRequiredView(source, R.id.installer, "field 'mInstallerView'");
      target.mRecycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
      // Colors go through the theme-aware helper, while the label on the last line is a plain
      // string lookup that needs no theme.
      target.mMarineBlue = Utils.getColor(res, theme, R.color.marine_blue);
      target.mMarineBlueTransparent = Utils.getColor(res, theme, R.color.marine_blue_transparent);
      target.mVermillion = Utils.getColor(res, theme, R.color.vermillion);
      target.mAddPerson = res.getString(R.string.fragment_automatism_inline_add_label);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Enforces single use: after the first call target is null, and a second call throws instead
      // of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only view references are cleared. mMarineBlue, mMarineBlueTransparent, mVermillion and
      // mAddPerson keep their values because they hold no view.
      target.mRootView = null;
      target.mLoader = null;
      target.mLoaderCircles = null;
      target.mTitleView = null;
      target.mSubtitleView = null;
      target.mNameView = null;
      target.mNameReadOnlyView = null;
      target.mContactContainerView = null;
      target.mContactButton = null;
      target.mContactButtonBft = null;
      target.mSlideContainerView = null;
      target.mSlideView = null;
      target.mMapContainerView = null;
      target.mInstallerContainerView = null;
      target.mInstallerEditContainerView = null;
      target.mGeoToggleContainerView = null;
      target.mGeoToggleView = null;
      target.mFabView = null;
      target.mInstallerNameReadOnlyTextView = null;
      target.mAdvancedButton = null;
      target.mOwnershipButton = null;
      target.mInstallerView = null;
      target.mRecycler = null;

      // Dropping the reference lets the fragment be collected even if this unbinder is still held,
      // and arms the check above.
      this.target = null;
    }
  }
}
