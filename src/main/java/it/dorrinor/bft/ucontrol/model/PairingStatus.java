/*
 * Mutable holder for the settings collected while pairing a device: network credentials, a static
 * or DHCP address setup, passwords, contact and location. Each setter stores its value and then
 * pushes the same instance through a BehaviorSubject. The constructor pushes it once after filling
 * defaults, so anyone subscribing through asObservable gets the current object at once and again
 * after every change. Because the emitted item is this object itself rather than a copy,
 * subscribers read whatever the fields hold when they look, not a snapshot.
 */
package it.dorrinor.bft.ucontrol.model;

import java.security.SecureRandom;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class PairingStatus {
    /**
     * Only decimal digits are drawn, so a generated string of length n has 10^n possible values; 8
     * digits give 100,000,000.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789";

    /**
     * BehaviorSubject keeps the latest item and replays it to each new subscriber, which is why
     * the constructor can emit before any subscriber exists.
     */
    private Subject<PairingStatus, PairingStatus> changesSubject;
    private String name;
    private String wifiSsid;
    private String wifiPassword;
    private String aesPassword;
    private String port;
    private String automatismPassword;
    private String supportMail;
    private String mac;
    private boolean dhcp;
    private String ip;
    private String netMask;
    private String gateway;
    private String dns1;
    private String dns2;
    private String originalSSID;
    private double latitude;
    private double longitude;

    public PairingStatus() {
        changesSubject = BehaviorSubject.create();
        // The AES password is the only default drawn at random; the other defaults below are fixed
        // strings. Fields not assigned here stay null, or 0.0 for latitude and longitude.
        aesPassword = generateRandomString(8);
        automatismPassword = "1234";
        port = "1111";
        dhcp = true;
        ip = "192.168.1.171";
        netMask = "255.255.255.0";
        gateway = "192.168.1.1";
        dns1 = "8.8.8.8";
        dns2 = "8.8.4.4";
        // Emitted last so the first replayed item already carries every default.
        changesSubject.onNext(this);
    }

    // Random numeric string, used as the default AES password
    private static String generateRandomString(int pLen) {
        // A new SecureRandom is made on each call; each iteration picks an index in 0..9 via
        // nextInt(10) and appends that digit.
        SecureRandom lRandom = new SecureRandom();
        StringBuilder lBuilder = new StringBuilder(pLen);
        for (int i = 0; i < pLen; i++)
            lBuilder.append(ALLOWED_CHARACTERS.charAt(lRandom.nextInt(ALLOWED_CHARACTERS.length())));
        return lBuilder.toString();
    }

    public Observable<PairingStatus> asObservable() {
        return changesSubject.asObservable();
    }

    public String getName() {
        return name;
    }

    /**
     * Setters emit even when the new value equals the old one, so subscribers can receive repeated
     * items with no real change.
     */
    public void setName(String pName) {
        name = pName;
        changesSubject.onNext(this);
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String pWifiSsid) {
        wifiSsid = pWifiSsid;
        changesSubject.onNext(this);
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String pWifiPassword) {
        wifiPassword = pWifiPassword;
        changesSubject.onNext(this);
    }

    public String getAesPassword() {
        return aesPassword;
    }

    public void setAesPassword(String pAesPassword) {
        aesPassword = pAesPassword;
        changesSubject.onNext(this);
    }

    public String getPort() {
        return port;
    }

    public void setPort(String pPort) {
        port = pPort;
        changesSubject.onNext(this);
    }

    public String getAutomatismPassword() {
        return automatismPassword;
    }

    public void setAutomatismPassword(String pAutomatismPassword) {
        automatismPassword = pAutomatismPassword;
        changesSubject.onNext(this);
    }

    public String getSupportMail() {
        return supportMail;
    }

    public void setSupportMail(String pSupportMail) {
        supportMail = pSupportMail;
        changesSubject.onNext(this);
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String pMac) {
        mac = pMac;
        changesSubject.onNext(this);
    }

    public boolean isDhcp() {
        return dhcp;
    }

    /**
     * dhcp starts true; the static ip, netMask, gateway and DNS defaults stay stored whatever this
     * flag says, so clearing it exposes them unchanged.
     */
    public void setDhcp(boolean pDhcp) {
        dhcp = pDhcp;
        changesSubject.onNext(this);
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String pIp) {
        ip = pIp;
        changesSubject.onNext(this);
    }

    public String getNetMask() {
        return netMask;
    }

    public void setNetMask(String pNetMask) {
        netMask = pNetMask;
        changesSubject.onNext(this);
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String pGateway) {
        gateway = pGateway;
        changesSubject.onNext(this);
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String pDns1) {
        dns1 = pDns1;
        changesSubject.onNext(this);
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String pDns2) {
        dns2 = pDns2;
        changesSubject.onNext(this);
    }

    public String getOriginalSSID() {
        return originalSSID;
    }

    public void setOriginalSSID(String pOriginalSSID) {
        originalSSID = pOriginalSSID;
        changesSubject.onNext(this);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double pLatitude) {
        latitude = pLatitude;
        changesSubject.onNext(this);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double pLongitude) {
        longitude = pLongitude;
        changesSubject.onNext(this);
    }
}
