/*
 * Drives the admin menu of the gate detail, where transfer and advanced parameters both ask for
 * the account password first. Transfer ends in a share link whose token a second user redeems on
 * the server. Advanced parameters open a read-only screen filled from the settings the gate was
 * created with, and from there the gate is deleted.
 */
package it.dorrinor.bft.ucontrol.gates;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.AdvancedParametersActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GateAdminTest extends GateDriver {

    /** A wrong password is refused; the right one gives a transfer link whose token hands the gate over. */
    @Test
    public void transferAsksThePasswordAndSharesATransferLink() throws Exception {
        register(ANN);
        register(BOB);
        String uuid = pairGate(ANN, "Home");
        logInLocated(ANN);
        await(() -> row("Home") != null);
        openDetail("Home");
        click(R.id.right);
        click(R.id.ownership);

        // A wrong password brings the check-password dialog back with the transfer description.
        password("wrong1");
        await(() -> dialogShows(R.string.fragment_dialog_check_password));
        assertTrue(dialogShows(R.string.fragment_check_password_description_transfer));
        password(PASSWORD);
        await(() -> dialogShows(R.string.alert_transfer_message));
        clickInDialog(android.R.id.button1);
        await(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));

        // Branch's share sheet is open
        assertTrue(dialog().contains("Share With"));
        // The canonical identifier has the form transfer/ followed by the ownership token.
        String[] id = sharedLink().getString("$canonical_identifier").split("/");
        assertEquals("transfer", id[0]);
        call("PUT", "api/v1/automations/transfer", token(BOB), "{\"data\":{\"ownership_token\":\"" + id[1] + "\"}}"); // Bob opens the link
        // The second user's first gate is now the transferred one.
        assertEquals(uuid, call("GET", "api/v1/automations", token(BOB), null).getAsJsonArray("data").get(0).getAsJsonObject().get("uuid").getAsString());
    }

    /** The dispatcher's settings of the gate, read-only; delete closes the detail and the gate leaves the list. */
    @Test
    public void advancedParametersShowTheGateSettingsAndDeleteIt() {
        register(ANN);
        // The gate is created through the dispatcher endpoint with no user token, carrying its
        // network and password settings; the owner's PUT then names it.
        String uuid = call("POST", "dispatcher/automations", null, "{\"mac\":\"AB\",\"aes\":\"87654321\",\"password\":\"4321\",\"port\":\"2222\","
                + "\"dhcp\":false,\"ip\":\"192.0.2.10\",\"netmask\":\"255.255.255.0\",\"gateway\":\"192.0.2.1\",\"dns1\":\"192.0.2.53\"}").get("id").getAsString();
        call("PUT", "api/v1/automations", token(ANN), "{\"data\":{\"uuid\":\"" + uuid + "\",\"name\":\"Home\"}}");
        MainActivity main = logInLocated(ANN);
        await(() -> row("Home") != null);
        openDetail("Home");
        click(R.id.right);
        click(R.id.advanced);
        password(PASSWORD);
        awaitOpened();
        follow(AdvancedParametersActivity.class);

        // The IP is awaited because the fields fill after the screen opens; the rest are compared
        // as one string, so a failure shows all the values at once.
        await(() -> "192.0.2.10".equals(text(R.id.ip)));
        assertEquals("87654321 4321 2222 255.255.255.0 192.0.2.1 192.0.2.53",
                text(R.id.aes_password) + " " + text(R.id.automatism_password) + " " + text(R.id.port) + " " + text(R.id.net_mask) + " " + text(R.id.gateway) + " " + text(R.id.dns1));
        // Delete asks for confirmation, then returns to the main screen with no gates.
        click(R.id.toolbar_right_text);
        clickInDialog(android.R.id.button1);
        await(() -> current() == main && shows(R.string.automations_empty_message));
    }

    /**
     * Text of a TextView on the current screen; the cast fails for any other view.
     */
    private String text(int id) {
        return ((TextView) current().findViewById(id)).getText().toString();
    }
}
