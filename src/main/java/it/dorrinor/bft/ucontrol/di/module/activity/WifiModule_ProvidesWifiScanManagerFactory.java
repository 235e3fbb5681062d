/*
 * Supplies a WifiScanInterface by taking a Session from its provider and passing it to
 * WifiModule.providesWifiScanManager.
 */
package it.dorrinor.bft.ucontrol.di.module.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;

import javax.inject.Provider;

public final class WifiModule_ProvidesWifiScanManagerFactory implements Factory<WifiScanInterface> {
    private final WifiModule module;
    private final Provider<Session> sessionProvider;

    public WifiModule_ProvidesWifiScanManagerFactory(
            WifiModule module, Provider<Session> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public WifiScanInterface get() {
        // Every get call fetches the Session again and builds a new WifiScanManager through the
        // module, with no caching here. A null return becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.providesWifiScanManager(sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WifiScanInterface> create(
            WifiModule module, Provider<Session> sessionProvider) {
        return new WifiModule_ProvidesWifiScanManagerFactory(module, sessionProvider);
    }
}
