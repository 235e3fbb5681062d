/*
 * Sets the three injected fields of an ImagePickerV2DialogFragment from Dagger providers held
 * since construction. injectMembers fills all three after a null check and asks each provider once
 * per call. The static methods each fill one field from a provider passed in, with no null check
 * on the fragment.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ImagePickerV2DialogFragment_MembersInjector implements MembersInjector<ImagePickerV2DialogFragment> {
  /**
   * Stored as given; whether repeated injections share an instance depends on each provider's
   * scope.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  public ImagePickerV2DialogFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ImagePickerV2DialogFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider) {
    return new ImagePickerV2DialogFragment_MembersInjector(
        mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ImagePickerV2DialogFragment instance) {
    // Throws before any provider is asked, so a null fragment causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in field order; a provider that throws leaves the later fields unset.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Typed to the V2 fragment, so it also accepts ImagePickerDialogFragment, which inherits this
   * field.
   */
  public static void injectMNaviComponent(
      ImagePickerV2DialogFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(
      ImagePickerV2DialogFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(
      ImagePickerV2DialogFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
