/*
 * Simulates Wi-Fi scanning without using the radio. A three-second timer runs until the activity
 * is destroyed, and on each tick it writes a fixed mock SSID into the session's WifiStatus, but
 * only after registerReceiver and then startScan have both been called. unregisterReceiver clears
 * both flags, so ticks stop updating until the receiver is registered again and a new scan is
 * started.
 */
package it.dorrinor.bft.ucontrol.model.wifi;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.model.Session;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class MockWifiScanManager implements WifiScanInterface {

    public static final String TAG = MockWifiScanManager.class.getSimpleName();


    private boolean registered;
    private boolean started;

    public MockWifiScanManager(NaviComponent context, Session session) {
        Observable.interval(3, TimeUnit.SECONDS)
                .compose(NaviLifecycle.<Long>createActivityLifecycleProvider(context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(tick -> {
                    if (started && registered) {
                        session.getWifiStatus().setSsid("BEBA_mock_ssid");
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public boolean startScan() {
        // A scan needs a registered receiver here too, so calling this first returns false and
        // leaves started off.
        if (registered) {
            started = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void connect() {

    }

    @Override
    public void registerReceiver() {
        registered = true;
    }

    @Override
    public void unregisterReceiver() {
        registered = false;
        started = false;
    }
}
