/*
 * Declares Retrofit POST calls that set a device's Wi-Fi SSID and password, DHCP or static IP,
 * netmask, gateway, two DNS servers, AES password, port and mode, and that trigger a reboot. Each
 * call sends one value as the raw request body, and the device's reply arrives as a String
 * Observable.
 */
package it.dorrinor.bft.ucontrol.model.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface RetrofitAutomatismInterface {

    @POST("sta/settings/ssid")
    Observable<String> setSsid(@Body String ssid);

    @POST("sta/settings/password")
    Observable<String> setPassword(@Body String password);

    @POST("sta/settings/dhcp/enabled")
    Observable<String> setDhcpEnabled(@Body int enabled);

    @POST("sta/settings/ip/address")
    Observable<String> setIp(@Body String ip);

    @POST("sta/settings/ip/netmask")
    Observable<String> setNetMask(@Body String netmask);

    @POST("sta/settings/ip/gateway")
    Observable<String> setGateway(@Body String gateway);

    @POST("sta/settings/dns/1/address")
    Observable<String> setDns1(@Body String ip);

    @POST("sta/settings/dns/2/address")
    Observable<String> setDns2(@Body String ip);

    @POST("ulink/settings/aespassword")
    Observable<String> setAesPassword(@Body String password);

    @POST("ulink/settings/port")
    Observable<String> setPort(@Body String port);

    @POST("ulink/settings/mode")
    Observable<String> setAmbient(@Body int ambient);

    /**
     * Sends a POST with no body; nothing here orders it after the setting calls, so the caller
     * must sequence them.
     */
    @POST("reboot")
    Observable<String> reboot();

    @POST("mode")
    Observable<String> setMode(@Body int mode);
}
