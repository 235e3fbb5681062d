/*
 * Fills PostActivity's NaviComponent, Session and UControlInterface fields from three providers.
 * injectMembers checks for null and then sets all three fields. The static methods each set one
 * field from a provider passed in and do not check the instance.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  public PostActivity_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PostActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider) {
    // Same as the constructor, but the result is returned as the MembersInjector interface.
    return new PostActivity_MembersInjector(mNaviComponentProvider, mSessionProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so mAdapter holds whatever the UControlInterface
    // provider supplies at injection time.
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMNaviComponent(
      PostActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMSession(
      PostActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Replaces only mAdapter. Calling it after onCreate still affects later submit clicks, because
   * onClick reads the field at click time.
   */
  public static void injectMAdapter(
      PostActivity instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
