/*
 * Drives the device Wi-Fi through Android's WifiManager and writes nearby networks whose SSID
 * starts with WifiStatus.BEBA_PREFIX into the session's WifiStatus. registerReceiver must be
 * called first so the scan-results broadcast reaches WifiReceiver; startScan then turns Wi-Fi on
 * if needed and asks for a scan. connect sets a one-shot flag and scans, and the next results that
 * contain a matching network call connectInner, which adds and enables a WPA configuration for the
 * SSID just stored. addWifiConfig is a separate path that builds a configuration from the given
 * credentials and connects to it directly.
 */
package it.dorrinor.bft.ucontrol.model.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import it.dorrinor.bft.ucontrol.model.Session;

import java.util.List;

public class WifiScanManager implements WifiScanInterface {


    /**
     * One-shot request set by connect and cleared by the first matching scan result, so later
     * scans only update the SSID.
     */
    private boolean mConnect;

    class WifiReceiver extends BroadcastReceiver {

        public void onReceive(Context c, Intent intent) {
            // Runs on each scan-results broadcast; an empty list leaves found false, so the SSID
            // is cleared below.
            List<ScanResult> list = wifiService.getScanResults();
            boolean found = false;
            for (ScanResult result : list) {
                // The prefix test ignores case, so "beba-wifi_7" matches too. Each match
                // overwrites the session SSID, so the last match in the list is what stays, while
                // a pending connect fires on the first match.
                if (result.SSID.toLowerCase().startsWith(WifiStatus.BEBA_PREFIX.toLowerCase())) {
                    session.getWifiStatus().setSsid(result.SSID);
                    found = true;

                    if (mConnect) {
                        mConnect = false;
                        // connectInner reads the raw SSID that setSsid has just stored, which is
                        // this result's SSID.
                        connectInner();
                    }
                }
            }
            if (!found) {
                // The empty string lacks the prefix, so WifiStatus stores it unchanged in both
                // fields.
                session.getWifiStatus().setSsid("");
            }
        }

    }


    public static final String TAG = WifiScanManager.class.getSimpleName();


    private WifiReceiver wifiReceiver;
    private final android.net.wifi.WifiManager wifiService;
    private Session session;
    private Context context;

    private static final String BEBA_PASSWORD = "BEBAWIFI";

    public WifiScanManager(Context context, Session session) {

        this.context = context;
        this.wifiService = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.session = session;
        wifiReceiver = new WifiReceiver();
    }

    @Override
    public boolean startScan() {
        // Scanning needs the radio on. The returned boolean only says whether the platform
        // accepted the request; the results arrive later through WifiReceiver.
        if (!wifiService.isWifiEnabled()) {
            wifiService.setWifiEnabled(true);
        }
        return wifiService.startScan();
    }

    @Override
    public void connect() {
        mConnect = true;
        // The connection happens only when later results contain a match and the receiver is
        // registered; until then mConnect stays set.
        startScan();
    }

    private void connectInner() {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        android.net.wifi.WifiManager wifiManager = this.wifiService;
        String ssid = session.getWifiStatus().getRawSsid();
        // WifiConfiguration expects a text SSID and key in double quotes, so MyNet becomes
        // "MyNet".
        wifiConfig.SSID = String.format("\"%s\"", ssid);
        wifiConfig.preSharedKey = String.format("\"%s\"", BEBA_PASSWORD);
        wifiConfig.priority = 1;
        wifiConfig.preSharedKey = "\"BEBAWIFI\"";
        wifiConfig.hiddenSSID = true;
        wifiConfig.status = WifiConfiguration.Status.ENABLED;
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        // Passing true to enableNetwork disables the other saved networks, so the device joins
        // this one.
        int wifiNetworkId = wifiManager.addNetwork(wifiConfig);
        wifiManager.saveConfiguration();
        wifiManager.enableNetwork(wifiNetworkId, true);
    }

    @Override
    public void registerReceiver() {
        context.registerReceiver(wifiReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    public void unregisterReceiver() {
        try {
            // Any exception, such as one from unregistering a receiver that was never registered,
            // is printed rather than thrown.
            context.unregisterReceiver(wifiReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addWifiConfig(String ssid, String pass, String securityMode) {
        Log.d(TAG, "Inside addWifiConfig...");

        if (ssid == null) {
            throw new IllegalArgumentException("Required parameters can not be NULL #");
        }

        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.priority = 1;

        // The ssid is wrapped in double quotes on every API level.
        wifiConfig.SSID = "\"" + ssid + "\"";

        Log.d(TAG, "Security Type :: " + securityMode);

        // WEP
        if (securityMode.equalsIgnoreCase("WEP")) {
            // A key of 10 or 26 hex digits is stored as it is; a text key is wrapped in double quotes.
            wifiConfig.wepKeys[0] = pass.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}") ? pass : "\"" + pass + "\"";
            wifiConfig.wepTxKeyIndex = 0;
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        }
        // Open
        else if (securityMode.equalsIgnoreCase("NONE")) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        // WPA / WPA2 PSK
        else if (("WPA").equalsIgnoreCase(securityMode)
                || ("WPA2").equalsIgnoreCase(securityMode)
                || ("WPA/WPA2 PSK").equalsIgnoreCase(securityMode)) {

            wifiConfig.preSharedKey = "\"" + pass + "\"";
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        }

        // This is set for every security mode, after whichever branch ran; a securityMode that
        // matches no branch ends with only this and the quoted SSID.
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.NONE);

        List<WifiConfiguration> configuredNetworks = this.wifiService.getConfiguredNetworks();
        WifiConfiguration conf = null;
        if (configuredNetworks != null) {
            //Check if there are configured networks, otherwise return void
            for (WifiConfiguration existingConfig : configuredNetworks) {
                // Saved SSIDs are compared in the same quoted form, so Home matches a stored
                // "Home"; the first match wins.
                if (existingConfig.SSID != null && existingConfig.SSID.equals("\"" + ssid + "\"")) {
                    conf = existingConfig;
                    break;
                }
            }
            if (conf != null) {
                // An existing entry is enabled as it was saved, and the wifiConfig built above is
                // not used on this path; the disconnect and reconnect make the device switch to
                // it.
                wifiService.disconnect();
                wifiService.enableNetwork(conf.networkId, true);
                wifiService.reconnect();
            } else {
                // A new network is added only when no saved entry has this SSID, so repeated calls
                // don't add duplicates.
                int newId = wifiService.addNetwork(wifiConfig);
                wifiService.disconnect();
                wifiService.enableNetwork(newId, true);
                wifiService.reconnect();
            }
        }
    }
}
