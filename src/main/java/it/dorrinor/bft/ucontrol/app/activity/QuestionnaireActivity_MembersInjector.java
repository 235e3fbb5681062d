/*
 * Fills QuestionnaireActivity's three injected fields from Dagger providers. The providers are
 * kept from the constructor or create, and no value is fetched until injectMembers runs. That
 * method calls get() on each provider once per injection and assigns the navigation component,
 * session and API interface. The static inject methods each set one field from a given provider,
 * for callers that inject fields one at a time.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<NaviComponent> mNaviComponentProvider;
  private final Provider<Session> mSessionProvider;
  private final Provider<UControlInterface> mAdapterProvider;

  public QuestionnaireActivity_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider) {
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<QuestionnaireActivity> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<Session> mSessionProvider,
      Provider<UControlInterface> mAdapterProvider) {
    return new QuestionnaireActivity_MembersInjector(
        mNaviComponentProvider, mSessionProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    // A null instance fails at once with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNaviComponent = mNaviComponentProvider.get();
    instance.mSession = mSessionProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMNaviComponent(QuestionnaireActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMSession(QuestionnaireActivity instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMAdapter(QuestionnaireActivity instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
