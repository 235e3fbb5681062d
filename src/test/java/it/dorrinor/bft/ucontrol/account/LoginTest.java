package it.dorrinor.bft.ucontrol.account;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.InfoActivity;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.activity.PairingActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppDriver {

    @Test
    public void logInStoresTheTokenSendsThePushTokenAndReplaysTheBranchLink() {
        register("bob@example.com");
        JsonObject circle = call("POST", "api/v1/circles", token("bob@example.com"), "{\"data\":{\"name\":\"Home\"}}")
                .getAsJsonObject("data").getAsJsonObject("circle");
        // Bob owns a circle; its invite token is left as the pending link id, so the app has to
        // subscribe Ann to it once she logs in.
        linkOpened("circle/" + circle.get("token").getAsString());
        register("ann@example.com");
        MainActivity main = logIn("ann@example.com");
        assertTrue(prefs().getString("token", "").startsWith("Bearer "));
        // The push token the app stored under FCMToken must be among those the server keeps for
        // Ann.
        assertTrue(server.user("ann@example.com").getAsJsonArray("push").contains(new JsonPrimitive(prefs().getString("FCMToken", null))));
        // Ann's first circle, read with the app's own token, must be Bob's circle, which shows the
        // link was replayed.
        assertEquals(circle.get("id"), call("GET", "api/v1/circles", appToken(), null).getAsJsonArray("data").get(0).getAsJsonObject().get("id"));
        assertTrue(toasted(R.string.toast_invitation_accepted));
        // The link id is cleared once it has been used.
        assertNull(prefs().getString("branchIoToken", null));
        await(() -> main.findViewById(R.id.recycler) != null);
    }

    @Test
    public void aLinkOfAnUnknownKindIsDroppedAndTheLogInEnds() {
        linkOpened("news/7");
        register("ann@example.com");
        logIn("ann@example.com");
        // Even a link the app cannot handle is removed, and logIn returning shows the flow still
        // reached the main screen.
        assertNull(prefs().getString("branchIoToken", null));
    }

    @Test
    public void welcomeLeadsToTheFormWhereWrongCredentialsAndADownServerShowAnError() {
        register("ann@example.com");
        launch();
        follow(LoginActivity.class);
        // The first submit on the welcome screen reveals the form; the username field being shown
        // proves it.
        click(R.id.submit);
        assertTrue(current().findViewById(R.id.username).isShown());
        type(R.id.username, "ann@example.com");
        type(R.id.password, "wrong1");
        click(R.id.submit);
        await(() -> shows(R.string.error_login_wrong_credentials));
        type(R.id.password, PASSWORD);
        // Typing a new password clears the earlier error.
        assertFalse(shows(R.string.error_login_wrong_credentials));
        // With the server stopped, the next submit cannot connect at all.
        server.stop();
        try {
            click(R.id.submit);
            // a refused connection is neither a timeout nor an unknown host: the code names it wrong credentials
            await(() -> shows(R.string.error_login_wrong_credentials));
        } finally {
            // Runs whatever the wait does, so the server field refers to a running server again.
            server = StandInServer.start();
        }
        // No failed attempt leaves a token stored.
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void infoShowsTheFaqsOfTheScreensCategory() {
        register("ann@example.com");
        preference("firstLand", false);
        MainActivity main = loginForm();
        click(R.id.toolbar_right);
        follow(InfoActivity.class);
        // Opened from the login form, the info screen lists account FAQs but not pairing ones.
        await(() -> screen().contains("I forgot my password"));
        assertFalse(screen().contains("Pairing fails"));
        // The info toolbar's text button closes the screen, leaving the login form on top.
        click(R.id.toolbar_right_text);
        await(() -> current() instanceof LoginActivity);
        type(R.id.username, "ann@example.com");
        type(R.id.password, PASSWORD);
        click(R.id.submit);
        await(() -> current() == main && main.findViewById(R.id.recycler) != null);
        // From the logged-in main screen the toolbar opens pairing, whose info screen shows only
        // pairing FAQs.
        click(R.id.toolbar_right);
        follow(PairingActivity.class);
        click(R.id.toolbar_right);
        follow(InfoActivity.class);
        await(() -> screen().contains("Pairing fails"));
        assertFalse(screen().contains("I forgot my password"));
    }
}
