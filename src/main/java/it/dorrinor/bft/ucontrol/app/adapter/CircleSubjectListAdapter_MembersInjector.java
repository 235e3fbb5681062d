/*
 * Fills the four injected fields of a CircleSubjectListAdapter from Dagger providers: the
 * navigation manager, Picasso, the NaviComponent and the UControlInterface held as mAdapter. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers.
 * injectMembers asks each provider once per call and writes the results in field order. The static
 * inject methods each set one field from a provider the caller gives.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class CircleSubjectListAdapter_MembersInjector implements MembersInjector<CircleSubjectListAdapter> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  public CircleSubjectListAdapter_MembersInjector(Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Picasso> mPicassoProvider, Provider<NaviComponent> mNaviComponentProvider,
      Provider<UControlInterface> mAdapterProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CircleSubjectListAdapter> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<Picasso> mPicassoProvider, Provider<NaviComponent> mNaviComponentProvider,
      Provider<UControlInterface> mAdapterProvider) {
      return new CircleSubjectListAdapter_MembersInjector(
      mNavigationManagerProvider, mPicassoProvider, mNaviComponentProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CircleSubjectListAdapter instance) {
    // A null adapter is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in this order. If one throws, the fields after it keep
    // their previous values.
    instance.mNavigationManager = mNavigationManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * The single-field setters skip the null check. With a null instance, get() still runs before
   * the write throws.
   */
  public static void injectMNavigationManager(CircleSubjectListAdapter instance,
      Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMPicasso(CircleSubjectListAdapter instance,
      Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMNaviComponent(CircleSubjectListAdapter instance,
      Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  /**
   * The UControlInterface goes into the adapter's mAdapter field, the one onBindViewHolder uses to
   * fetch each subject's avatar.
   */
  public static void injectMAdapter(CircleSubjectListAdapter instance,
      Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
