/*
 * Groups the app's per-session state holders so they can be reached from one place. Each holder is
 * created eagerly when the session is built. The getters hand out those same shared instances, so
 * a change made through one caller is seen by every other caller holding the reference.
 */
package it.dorrinor.bft.ucontrol.model;

import it.dorrinor.bft.ucontrol.model.wifi.WifiStatus;

public class Session {
    private AppFrame appFrame = new AppFrame();
    private TabStatus tabStatus = new TabStatus();
    private WifiStatus wifiStatus = new WifiStatus();
    private NavigationStatus navigationStatus = new NavigationStatus();
    private PairingStatus pairingStatus = new PairingStatus();
    private RegisterStatus registerStatus = new RegisterStatus();
    private NewAutomatismNotifier newAutomatismNotifier = new NewAutomatismNotifier();
    private ConnectionAutomatismNotifier connectionAutomatismNotifier = new ConnectionAutomatismNotifier();

    public AppFrame getAppFrame() {
        return appFrame;
    }

    public TabStatus getTabStatus() {
        return tabStatus;
    }

    public WifiStatus getWifiStatus() {
        return wifiStatus;
    }

    public NavigationStatus getNavigationStatus() {
        return navigationStatus;
    }

    public PairingStatus getPairingStatus() {
        return pairingStatus;
    }

    /**
     * Swaps in a fresh object instead of resetting the old one, so callers that kept the earlier
     * reference from getPairingStatus still see the old state.
     */
    public void clearPairingStatus() {
        pairingStatus = new PairingStatus();
    }

    public NewAutomatismNotifier getNewAutomatismNotifier() {
        return newAutomatismNotifier;
    }

    public ConnectionAutomatismNotifier getConnectionAutomatismNotifier() {
        return connectionAutomatismNotifier;
    }

    public RegisterStatus getRegisterStatus() {
        return registerStatus;
    }
}
