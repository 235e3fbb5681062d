/*
 * Provides the Wi-Fi scan service for one activity. It combines the stored Activity with the
 * Session taken from the graph.
 */
package it.dorrinor.bft.ucontrol.di.module.activity;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import it.dorrinor.bft.ucontrol.di.scope.PerActivity;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanInterface;
import it.dorrinor.bft.ucontrol.model.wifi.WifiScanManager;

@Module
public class WifiModule {
    Activity mActivity;

    public WifiModule(Activity mActivity){
        this.mActivity = mActivity;
    }

    /**
     *
     * @param session User {@link Session}
     * @return WifiScanInterface implementation through WifiScanManager
     */
    @Provides
    @PerActivity
    WifiScanInterface providesWifiScanManager(Session session){
        // Callers depend only on WifiScanInterface, so they never see the concrete manager type.
        return new WifiScanManager(mActivity, session);
    }

}
