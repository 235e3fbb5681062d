/*
 * Common contract for the real and the mock Wi-Fi scanners, so callers can use either one.
 */
package it.dorrinor.bft.ucontrol.model.wifi;

public interface WifiScanInterface {

        public boolean startScan();

        public void registerReceiver();

        public void unregisterReceiver();

        public void connect();

}
