/*
 * Fills the five injectable fields of a ProfileEditFragment from providers given at construction.
 * injectMembers checks the target, then asks each provider once and writes the result into the
 * matching package-visible field. The static methods inject a single field from a provider the
 * caller supplies. View fields are not set here; they are bound separately when the layout is
 * inflated.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  /**
   * Only providers are held, and get() is called at injection time, so each injected fragment
   * receives whatever its provider returns at that moment.
   */
  private final Provider<NaviComponent> mNaviComponentProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UControlInterface> mAdapterProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ProfileEditFragment_MembersInjector(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Picasso> mPicassoProvider) {  
    this.mNaviComponentProvider = mNaviComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSessionProvider = mSessionProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Equivalent to calling the constructor. A null provider is accepted here and only fails, with a
   * NullPointerException, once injection calls its get().
   */
  public static MembersInjector<ProfileEditFragment> create(
      Provider<NaviComponent> mNaviComponentProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UControlInterface> mAdapterProvider,
      Provider<Session> mSessionProvider,
      Provider<Picasso> mPicassoProvider) {  
      return new ProfileEditFragment_MembersInjector(mNaviComponentProvider, mNavigationManagerProvider, mAdapterProvider, mSessionProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {  
    // Checked before any provider is asked, so a null fragment never triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mAdapter and mPicasso are filled along with the rest; the fragment uses them as soon as it
    // resumes, so injection has to finish before then.
    instance.mNaviComponent = this.mNaviComponentProvider.get();
    instance.mNavigationManager = this.mNavigationManagerProvider.get();
    instance.mAdapter = this.mAdapterProvider.get();
    instance.mSession = this.mSessionProvider.get();
    instance.mPicasso = this.mPicassoProvider.get();
  }

  /**
   * No null check on instance, so a null fragment gives a plain NullPointerException rather than
   * the message used by injectMembers.
   */
  public static void injectMNaviComponent(ProfileEditFragment instance, Provider<NaviComponent> mNaviComponentProvider) {
    instance.mNaviComponent = mNaviComponentProvider.get();
  }

  public static void injectMNavigationManager(ProfileEditFragment instance, Provider<NavigationManager> mNavigationManagerProvider) {
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static void injectMAdapter(ProfileEditFragment instance, Provider<UControlInterface> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMSession(ProfileEditFragment instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMPicasso(ProfileEditFragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }
}
