/*
 * Holds the current network name and pushes the same instance to observers on every change.
 * setSsid keeps the full name in rawSsid and strips BEBA_PREFIX from ssid, so "BeBa-Wifi_42" gives
 * "42".
 */
package it.dorrinor.bft.ucontrol.model.wifi;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class WifiStatus {

    public static final String BEBA_PREFIX = "BeBa-Wifi_";
    private Subject<WifiStatus, WifiStatus> changesSubject;
    private String ssid;
    private String rawSsid;

    public WifiStatus() {
        changesSubject = BehaviorSubject.create();
        // BehaviorSubject replays the latest value, so each subscriber gets this instance at once,
        // with null fields until setSsid runs.
        changesSubject.onNext(this);
    }

    public Observable<WifiStatus> asObservable() {
        return changesSubject.asObservable();
    }

    public String getSsid() {
        return ssid;
    }

    public String getRawSsid() {
        return rawSsid;
    }

    public void setSsid(String ssid) {
        // ssid must not be null. The prefix match ignores case, and the cut is made by the prefix
        // length.
        if (ssid.toLowerCase().startsWith(BEBA_PREFIX.toLowerCase())) {
            this.rawSsid = ssid;
            this.ssid = ssid.substring(BEBA_PREFIX.length());
        } else {
            this.rawSsid = ssid;
            this.ssid = ssid;
        }
        changesSubject.onNext(this);
    }
}
