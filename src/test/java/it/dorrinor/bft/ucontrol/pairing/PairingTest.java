/*
 * Runs the Wi-Fi pairing flow with the phone's Wi-Fi and connectivity played by Robolectric
 * shadows. Before each test the permissions are granted, the user is registered and the phone is
 * placed on HomeNet. toStep2 switches the phone to the gate's network before the tutorial ends;
 * configure fills the form and confirms; gateRebootsAndPhoneGoesHome moves the phone back to
 * HomeNet and advances the clock until step 3. The tests then read back what the flow wrote to the
 * device and what the dispatcher keeps for the new gate.
 */
package it.dorrinor.bft.ucontrol.pairing;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.AdvancedParametersActivity;
import it.dorrinor.bft.ucontrol.app.activity.ErrorNewAutomatismActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.activity.NewAutomatismTutorialActivity;
import it.dorrinor.bft.ucontrol.app.activity.PairingActivity;
import it.dorrinor.bft.ucontrol.app.activity.VideoActivity;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pairing a new gate over Wi-Fi: the phone's Wi-Fi is played by Robolectric's shadows. */
public class PairingTest extends AppDriver {
    private static final String EMAIL = "ann@example.com";

    @Before
    public void phone() {
        // All four are granted before any screen starts, so none of these tests has to answer a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        register(EMAIL);
        onWifi("HomeNet");
    }

    /** The phone is connected to this Wi-Fi network. */
    private void onWifi(String ssid) {
        // Both the Wi-Fi connection info and the active network are replaced, so SSID checks and
        // connectivity checks agree on the same network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // A connected TYPE_WIFI network; the true argument marks it available.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void next(int times) {
        for (int i = 0; i < times; i++) click(R.id.button_tutorial_next);
    }

    /** Logs in, opens pairing from the list's "+", and ends the tutorial on the gate's Wi-Fi. */
    private MainActivity toStep2() {
        MainActivity main = logIn(EMAIL);
        click(R.id.toolbar_right);
        follow(PairingActivity.class);
        // The phone joins the gate's own network before the last tutorial step; the advanced test
        // later expects the gate's mac to be ABC123, the end of this SSID.
        onWifi("BeBa-Wifi_ABC123");
        // Three steps reach the tutorial's fourth page, as the first-login test shows, and one
        // more passes the Wi-Fi check to the naming form.
        next(4);
        return main;
    }

    /** Names the gate and gives the home Wi-Fi password. */
    private void configure(String name) {
        type(R.id.name, name);
        // The first submit accepts the name; the form then asks for the home Wi-Fi password and
        // its confirmation.
        click(R.id.submit);
        type(R.id.wifi_password, "secret99");
        type(R.id.password_confirm, "secret99");
        click(R.id.submit);
        confirmAndJoinTheGate();
    }

    /** Confirms, and the phone grants the Wi-Fi network the flow asks for. */
    private void confirmAndJoinTheGate() {
        clickInDialog(R.id.submit);
        // Answers the first registered network callback with network 1, as the system would once
        // the requested Wi-Fi is up.
        shadowOf(connectivity()).getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(1));
    }

    /** Waits while the flow's timers run on, a second per look. */
    private void awaitTimers(BooleanSupplier condition) {
        await(() -> {
            // Time moves only inside the condition, one second per look, so timers scheduled by
            // the flow fire while await keeps checking.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The gate reboots onto the home Wi-Fi and the phone goes back to it. */
    private void gateRebootsAndPhoneGoesHome() {
        // Step 1's title shows after the confirmation; only then is the phone moved back to
        // HomeNet.
        await(() -> shows(R.string.config_flow_title_step1));
        onWifi("HomeNet");
        awaitTimers(() -> shows(R.string.config_flow_title_step3));
    }

    /** The new gate as the dispatcher keeps it, found through the user's automations. */
    private JsonObject pairedGate() {
        // The user registered before each test has one automation once pairing is done, so the
        // first entry is the new gate.
        JsonObject automation = call("GET", "api/v1/automations", appToken(), null).getAsJsonArray("data").get(0).getAsJsonObject();
        return call("GET", "dispatcher/automations/" + automation.get("uuid").getAsString(), appToken(), null);
    }

    @Test
    public void firstLoginTutorialAsksForTheGateNetwork() {
        // Logs in through the form by hand; the tutorial screen is then expected to open over
        // main.
        MainActivity main = loginForm();
        type(R.id.username, EMAIL);
        type(R.id.password, PASSWORD);
        click(R.id.submit);
        await(() -> current() == main);
        follow(NewAutomatismTutorialActivity.class);
        assertTrue(shows(R.string.tutorial_add_automatism_title_1));
        next(3);
        assertTrue(shows(R.string.tutorial_add_automatism_title_4));
        next(1);
        // Still on HomeNet, the fourth page's next shows the alert asking to join the gate's Wi-Fi
        // instead of moving on.
        assertTrue(dialogShows(R.string.pairing_alert_wifi_message));
        onWifi("BeBa-Wifi_ABC123");
        next(1);
        assertTrue(current().findViewById(R.id.name).isShown());
    }

    @Test
    public void pairsAGateFromTheListConfirmedByPush() {
        MainActivity main = toStep2();
        type(R.id.name, "Garden gate");
        type(R.id.email, "fitter@example.com");
        click(R.id.submit);
        // wifi_ssid shows HomeNet, the network in use before toStep2 switched to the gate's, not
        // the current one.
        assertEquals("HomeNet", ((TextView) current().findViewById(R.id.wifi_ssid)).getText().toString());
        type(R.id.wifi_password, "abcd");
        click(R.id.submit);
        // A password of four characters is refused with a toast; a mismatched confirmation shows
        // an inline error instead.
        assertTrue(toasted(R.string.error_insert_wifi_password));
        type(R.id.wifi_password, "secret99");
        type(R.id.password_confirm, "secret98");
        click(R.id.submit);
        assertTrue(shows(R.string.error_password_does_not_match));
        type(R.id.password_confirm, "secret99");
        click(R.id.submit);
        assertTrue(dialogShows(R.string.label_confirm_operation));
        confirmAndJoinTheGate();
        gateRebootsAndPhoneGoesHome();
        // Without advanced parameters the device gets DHCP enabled and neither a static address
        // nor an Authorization value.
        assertEquals("HomeNet", server.device("sta/settings/ssid"));
        assertEquals("secret99", server.device("sta/settings/password"));
        assertEquals("1", server.device("sta/settings/dhcp/enabled"));
        assertNull(server.device("sta/settings/ip/address"));
        assertEquals("1", server.device("mode"));
        assertNull(server.device("Authorization"));
        // Completes pairing as a dispatcher push would: a message of type connection handed
        // straight to the messaging service.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage("dispatcher",
                Collections.singletonMap("type", "connection"), new RemoteMessage.Notification("Connected")));
        await(() -> shows(R.string.label_pairing_success));
        click(R.id.submit);
        await(() -> current() == main && texts(main.findViewById(R.id.recycler)).contains("Garden gate"));
    }

    @Test
    public void advancedParametersAreCheckedThenSentToTheDevice() {
        toStep2();
        click(R.id.advanced);
        // button1 is the positive button of the dialog in front of the advanced parameters.
        clickInDialog(android.R.id.button1);
        follow(AdvancedParametersActivity.class);
        // Seven and seventeen characters are both refused, while 87654321, eight characters,
        // passes.
        type(R.id.aes_password, "1234567");
        click(R.id.toolbar_right_text);
        assertTrue(shows(R.string.error_aes_password_too_short));
        type(R.id.aes_password, "12345678901234567");
        click(R.id.toolbar_right_text);
        assertTrue(shows(R.string.error_aes_password_too_long));
        type(R.id.aes_password, "87654321");
        // 65536 is one above the highest TCP port, 65535, so it is refused.
        type(R.id.port, "65536");
        click(R.id.toolbar_right_text);
        assertTrue(shows(R.string.error_port_wrong));
        type(R.id.port, "2222");
        type(R.id.automatism_password, "12345");
        // With a five-digit automation password the save label is hidden; four digits bring it
        // back.
        assertFalse(shows(R.string.fragment_advanced_parameters_label_save));
        type(R.id.automatism_password, "4321");
        // Clicking dhcp turns it off, so the typed static IP is used and the device later shows
        // dhcp 0.
        click(R.id.dhcp);
        type(R.id.ip, "192.168.1.10");
        click(R.id.toolbar_right_text);
        await(() -> current() instanceof PairingActivity);
        configure("Side gate");
        gateRebootsAndPhoneGoesHome();
        assertEquals("87654321", server.device("ulink/settings/aespassword"));
        assertEquals("2222", server.device("ulink/settings/port"));
        assertEquals("0", server.device("sta/settings/dhcp/enabled"));
        // The IP is stored as an integer with the first octet in the lowest byte: 10·2^24 + 1·2^16
        // + 168·2^8 + 192 = 167880896.
        assertEquals("167880896", server.device("sta/settings/ip/address"));
        JsonObject gate = pairedGate();
        assertEquals("ABC123", gate.get("mac").getAsString());
        assertEquals("4321", gate.get("password").getAsString());
        // More time has to pass after pairing before the push success label shows.
        awaitTimers(() -> shows(R.string.label_pairing_push_success));
    }

    @Test
    public void failedDeviceStepShowsItsHelpAndTheResetVideo() {
        MainActivity main = toStep2();
        // With the server stopped the device step fails; the flow returns to main and opens the
        // error screens.
        server.stop();
        configure("Garden gate");
        await(() -> current() == main);
        ErrorNewAutomatismActivity error = follow(ErrorNewAutomatismActivity.class);
        assertTrue(shows(R.string.new_automatism_error_step1_title));
        assertTrue(shows(R.string.new_automatism_error_step1_description));
        click(R.id.button_error_next);
        assertTrue(shows(R.string.new_automatism_error_screen_title));
        click(R.id.button_error_next);
        assertTrue(shows(R.string.new_automatism_error_screen_title_video));
        click(R.id.button_play);
        follow(VideoActivity.class);
        SimpleExoPlayer player = ((SimpleExoPlayerView) current().findViewById(R.id.videoView)).getPlayer();
        assertEquals(SimpleExoPlayer.STATE_READY, player.getPlaybackState());
        click(R.id.button_video_close);
        await(() -> current() == error);
        click(R.id.button_error_next);
        // The last next finishes the error screen instead of opening another page.
        assertTrue(error.isFinishing());
    }
}
