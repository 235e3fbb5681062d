/*
 * Sets the three @Inject fields of AutomatismEasyListAdapter (navigation manager,
 * UControlInterface and host activity) from providers given at construction.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.app.Activity;

import dagger.MembersInjector;

import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Provider;

public final class AutomatismEasyListAdapter_MembersInjector
		implements MembersInjector<AutomatismEasyListAdapter> {
	private final Provider<NavigationManager> mNavigationManagerProvider;

	private final Provider<UControlInterface> mAdapterProvider;

	/**
	 * The activity provided here is what a row tap checks for the OnSuccess callback, so this
	 * provider decides where a picked automatism goes.
	 */
	private final Provider<Activity> mActivityProvider;

	public AutomatismEasyListAdapter_MembersInjector(
			Provider<NavigationManager> mNavigationManagerProvider,
			Provider<UControlInterface> mAdapterProvider,
			Provider<Activity> mActivityProvider) {
		this.mNavigationManagerProvider = mNavigationManagerProvider;
		this.mAdapterProvider = mAdapterProvider;
		this.mActivityProvider = mActivityProvider;
	}

	/**
	 * Throws NullPointerException on a null adapter before any provider is used. It then calls
	 * get() once per field in declaration order, so each injection can pick up a new instance if a
	 * provider returns one.
	 */
	@Override
	public void injectMembers(AutomatismEasyListAdapter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mNavigationManager = mNavigationManagerProvider.get();
		instance.mAdapter = mAdapterProvider.get();
		instance.mActivity = mActivityProvider.get();
	}

	/**
	 * Static factory equal to the constructor.
	 */
	public static MembersInjector<AutomatismEasyListAdapter> create(
			Provider<NavigationManager> mNavigationManagerProvider,
			Provider<UControlInterface> mAdapterProvider,
			Provider<Activity> mActivityProvider) {
		return new AutomatismEasyListAdapter_MembersInjector(
				mNavigationManagerProvider, mAdapterProvider, mActivityProvider);
	}

	/**
	 * The static inject methods each assign one field from one get() and do not check the adapter
	 * for null.
	 */
	public static void injectMNavigationManager(
			AutomatismEasyListAdapter instance,
			Provider<NavigationManager> mNavigationManagerProvider) {
		instance.mNavigationManager = mNavigationManagerProvider.get();
	}

	public static void injectMAdapter(
			AutomatismEasyListAdapter instance, Provider<UControlInterface> mAdapterProvider) {
		instance.mAdapter = mAdapterProvider.get();
	}

	public static void injectMActivity(
			AutomatismEasyListAdapter instance, Provider<Activity> mActivityProvider) {
		instance.mActivity = mActivityProvider.get();
	}
}
