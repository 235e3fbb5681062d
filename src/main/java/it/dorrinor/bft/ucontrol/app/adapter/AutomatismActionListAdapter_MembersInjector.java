/*
 * Sets the navigation manager field of an AutomatismActionListAdapter from a provider given at
 * construction.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;

import javax.inject.Provider;

public final class AutomatismActionListAdapter_MembersInjector
		implements MembersInjector<AutomatismActionListAdapter> {
	private final Provider<NavigationManager> mNavigationManagerProvider;

	public AutomatismActionListAdapter_MembersInjector(
			Provider<NavigationManager> mNavigationManagerProvider) {
		this.mNavigationManagerProvider = mNavigationManagerProvider;
	}

	/**
	 * Throws NullPointerException on a null adapter; otherwise it takes a new get() for each call.
	 */
	@Override
	public void injectMembers(AutomatismActionListAdapter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mNavigationManager = mNavigationManagerProvider.get();
	}

	public static MembersInjector<AutomatismActionListAdapter> create(
			Provider<NavigationManager> mNavigationManagerProvider) {
		return new AutomatismActionListAdapter_MembersInjector(mNavigationManagerProvider);
	}

	/**
	 * Static form that sets the same field without a null check on the adapter.
	 */
	public static void injectMNavigationManager(
			AutomatismActionListAdapter instance,
			Provider<NavigationManager> mNavigationManagerProvider) {
		instance.mNavigationManager = mNavigationManagerProvider.get();
	}
}
