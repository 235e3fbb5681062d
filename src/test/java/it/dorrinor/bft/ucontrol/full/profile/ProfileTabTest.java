/*
 * Checks the full flavour's profile tab: header, counts of gates, scenarios and circles, avatar,
 * and the scenarios shortcut. Logout removes the push token on the server, clears the stored token
 * and returns through the main screen to login.
 */
package it.dorrinor.bft.ucontrol.full.profile;

import android.support.design.widget.BottomNavigationView;
import android.util.Base64;
import android.view.View;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.profile.ProfileDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Full flavour: the circles row shows only here. */
public class ProfileTabTest extends ProfileDriver {

    @Test
    public void profileTabShowsTheAccountAndLogsOut() {
        register(EMAIL);
        pairGate(EMAIL, "Gate");
        String token = token(EMAIL);
        call("POST", "api/v1/scenarios", token, "{\"data\":{\"name\":\"Morning\"}}");
        // An image from png(4), base64-encoded without line breaks, is uploaded as the avatar so
        // the profile's image view becomes visible.
        call("PUT", "api/v1/users/avatar", token, "{\"data\":{\"avatar\":\"" + Base64.encodeToString(png(4), Base64.NO_WRAP) + "\"}}");
        MainActivity main = logIn(EMAIL);
        click(R.id.action_profile);
        await(() -> texts(main.findViewById(R.id.scroll_view)).startsWith("Ann Lee\n" + EMAIL + "\nadmin\n"));
        for (int row : new int[]{R.id.automatisms, R.id.scenarios, R.id.circles}) {
            // Each of the three rows ends with its count of 1: one gate, one scenario and one
            // circle.
            assertTrue(texts(main.findViewById(row)).endsWith("\n1\n"));
        }
        await(() -> main.findViewById(R.id.avatar_view_image).getVisibility() == View.VISIBLE);
        click(R.id.scenarios);
        // Tapping the scenarios row switches the bottom navigation to the scenario tab.
        assertEquals(R.id.action_scenario, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        click(R.id.action_profile);
        // One push token is on the server before logout and none after.
        assertEquals(1, server.user(EMAIL).getAsJsonArray("push").size());
        click(R.id.logout);
        await(main::isFinishing);
        assertEquals(0, server.user(EMAIL).getAsJsonArray("push").size());
        assertEquals("", prefs().getString("token", ""));
        follow(MainActivity.class);
        awaitOpened();
        follow(LoginActivity.class);
        assertTrue(shows(R.string.label_login));
    }
}
