/*
 * Fills the three @Inject fields of WidgetActivationActivity (navi component, navigation manager
 * and session) from providers given at construction. Each field gets a separate get() from its
 * provider.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import com.trello.navi.NaviComponent;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Provider;

public final class WidgetActivationActivity_MembersInjector
		implements MembersInjector<WidgetActivationActivity> {
	private final Provider<NaviComponent> mNaviComponentProvider;

	private final Provider<NavigationManager> mNavigationManagerProvider;

	private final Provider<Session> mSessionProvider;

	public WidgetActivationActivity_MembersInjector(
			Provider<NaviComponent> mNaviComponentProvider,
			Provider<NavigationManager> mNavigationManagerProvider,
			Provider<Session> mSessionProvider) {
		this.mNaviComponentProvider = mNaviComponentProvider;
		this.mNavigationManagerProvider = mNavigationManagerProvider;
		this.mSessionProvider = mSessionProvider;
	}

	/**
	 * Throws NullPointerException on a null activity before touching any provider. The fields are
	 * set in declaration order.
	 */
	@Override
	public void injectMembers(WidgetActivationActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mNaviComponent = mNaviComponentProvider.get();
		instance.mNavigationManager = mNavigationManagerProvider.get();
		instance.mSession = mSessionProvider.get();
	}

	/**
	 * Static factory that does the same as the constructor.
	 */
	public static MembersInjector<WidgetActivationActivity> create(
			Provider<NaviComponent> mNaviComponentProvider,
			Provider<NavigationManager> mNavigationManagerProvider,
			Provider<Session> mSessionProvider) {
		return new WidgetActivationActivity_MembersInjector(
				mNaviComponentProvider, mNavigationManagerProvider, mSessionProvider);
	}

	/**
	 * The static inject methods each set one field from one provider get(), without the null check
	 * injectMembers performs.
	 */
	public static void injectMNaviComponent(
			WidgetActivationActivity instance, Provider<NaviComponent> mNaviComponentProvider) {
		instance.mNaviComponent = mNaviComponentProvider.get();
	}

	public static void injectMNavigationManager(
			WidgetActivationActivity instance,
			Provider<NavigationManager> mNavigationManagerProvider) {
		instance.mNavigationManager = mNavigationManagerProvider.get();
	}

	public static void injectMSession(WidgetActivationActivity instance, Provider<Session> mSessionProvider) {
		instance.mSession = mSessionProvider.get();
	}
}
