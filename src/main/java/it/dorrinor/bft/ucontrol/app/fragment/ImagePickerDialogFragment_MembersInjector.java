/*
 * Sets the three injected fields of an ImagePickerDialogFragment from stored Dagger providers. The
 * fragment inherits these fields from ImagePickerV2DialogFragment. This injector has no static
 * per-field methods, so injectMembers alone fills the whole set.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ImagePickerDialogFragment_MembersInjector implements MembersInjector<ImagePickerDialogFragment> {
  /**
   * Stored as given; each is called once for every injectMembers call.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  public ImagePickerDialogFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ImagePickerDialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider) {
    return new ImagePickerDialogFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ImagePickerDialogFragment instance) {
    // A null fragment throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The values land in fields that ImagePickerV2DialogFragment declares, so that class's
    // onResume and upload use them unchanged.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }
}
