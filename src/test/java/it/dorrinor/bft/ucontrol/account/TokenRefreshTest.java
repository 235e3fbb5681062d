/*
 * Seeds stored credentials and rebuilds the app's dependency graph, then launches and watches what
 * the app does with them. A refresh token the server knows is swapped for new tokens that the
 * server accepts, while a refused one clears the stored login and sends the app to the login
 * screen.
 */
package it.dorrinor.bft.ucontrol.account;

import com.google.gson.JsonObject;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.application.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The app comes back to the foreground in a new process, with the tokens it stored before, their expiry past. */
public class TokenRefreshTest extends AppDriver {

    /**
     * buildComponent runs after the commit, so the rebuilt graph starts from these stored values.
     */
    private void processStartsWith(String token, String refreshToken) {
        preference("firstLand", false);
        prefs().edit().putString("token", "Bearer " + token).putString("refreshToken", refreshToken).putLong("expiringIn", 1).commit();
        ((BaseApplication) app()).buildComponent();
    }

    @Test
    public void anExpiredTokenIsRefreshedWhenTheAppStarts() {
        register("ann@example.com");
        JsonObject old = tokens("ann@example.com");
        processStartsWith(old.get("access_token").getAsString(), old.get("refresh_token").getAsString());
        MainActivity main = launch();
        // The refresh is done once the stored refresh token differs from the seeded one.
        await(() -> !prefs().getString("refreshToken", "").equals(old.get("refresh_token").getAsString()));
        assertNotEquals(old.get("access_token").getAsString(), appToken());
        // The new access token must be accepted by the server as Ann's.
        assertEquals("ann@example.com", call("GET", "api/v1/users", appToken(), null).getAsJsonObject("data").get("email").getAsString());
        await(() -> main.findViewById(R.id.recycler) != null);
    }

    @Test
    public void aRefusedRefreshLogsOut() {
        register("ann@example.com");
        // The access token is valid, but the server never issued this refresh token.
        processStartsWith(token("ann@example.com"), "spent");
        launch();
        follow(LoginActivity.class);
        assertEquals("", prefs().getString("token", ""));
    }
}
