/*
 * Drives the circles tab for a gate owner whose first gate already has a circle with one guest,
 * set up before each test. Each test logs in as the owner through openTab, which keeps the main
 * screen so later awaits can tell when the detail screen has closed. It then acts on the circle
 * detail screen and checks the owner's circles on the fake server by index. Invites are checked
 * through the link handed to the share sheet.
 */
package it.dorrinor.bft.ucontrol.full.circles;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The circles tab of the full flavour: list, create, edit, delete and invite. */
public class CirclesTest extends AppDriver {
    /**
     * Base64 image data posted as a guest's avatar, so the member row's image view has something
     * to show.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    /**
     * Main screen from the last openTab; tests compare current() with it to know the detail screen
     * has closed.
     */
    private MainActivity main;

    /** Ann owns the gate Garage; the server made a circle for it, which Bob joined. */
    @Before
    public void annSharesHerGate() {
        register("ann@example.com");
        pairGate("ann@example.com", "Garage");
        register("bob@example.com");
        // Index 0 is the owner's first circle, the one for the first gate.
        join("bob@example.com", "ann@example.com", 0);
    }

    @Test
    public void theListShowsEachCircleWithItsMembers() {
        pairGate("ann@example.com", "Shed");
        register("cid@example.com");
        // The second gate gives the owner a second circle at index 1.
        join("cid@example.com", "ann@example.com", 1);
        openTab();
        // Circles are listed in order, one name per line.
        assertTrue(screen().contains("Garage\nShed\n"));
        open("Shed");
        assertTrue(screen().contains("Cid Lee") && !screen().contains("Bob Lee"));
    }

    @Test
    public void createACircleThenInvite() throws Exception {
        openTab();
        click(R.id.toolbar_right);
        follow(DetailActivity.class);
        View label = current().findViewById(R.id.toolbar_right_text);
        // A name of only spaces hides the invite label; a padded name shows it, and the server
        // stores it trimmed.
        type(R.id.name, "  ");
        assertEquals(View.GONE, label.getVisibility());
        type(R.id.name, " Family ");
        assertEquals(app().getString(R.string.fragment_circle_new_label_invite), ((TextView) label).getText().toString());
        click(R.id.toolbar_right_text);
        // Saving creates the owner's second circle.
        await(() -> circles("ann@example.com").size() == 2);
        assertEquals("Family", circle("ann@example.com", 1).get("name").getAsString());
        await(() -> dialogShows(R.string.alert_invite_message));
        clickInDialog(android.R.id.button1);
        await(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // The shared link points at the new circle by its token.
        assertEquals("circle/" + circle("ann@example.com", 1).get("token").getAsString(), sharedLink().getString("$canonical_identifier"));
        click(R.id.toolbar_left);
        await(() -> current() == main && screen().contains("Family"));
    }

    @Test
    public void editACircleRenamesItAndRemovesMembers() {
        for (String guest : new String[]{"cid", "dan"}) {
            register(guest + "@example.com");
            join(guest + "@example.com", "ann@example.com", 0);
        }
        // The guest's avatar is set on the server before the tab opens, so the member row can load
        // it.
        call("PUT", "api/v1/users/avatar", token("bob@example.com"), "{\"data\":{\"avatar\":\"" + PNG + "\"}}");
        openTab();
        open("Garage");
        await(() -> row("Bob Lee").findViewById(R.id.avatar_view_image).getVisibility() == View.VISIBLE);
        click(R.id.left);
        type(R.id.name, "Home");
        row("Bob Lee").findViewById(R.id.trash).performClick();
        // The first removal asks for confirmation.
        clickInDialog(R.id.submit);
        row("Cid Lee").findViewById(R.id.trash).performClick(); // the dialog was seen once
        click(R.id.toolbar_right_text);
        await(() -> current() == main && screen().contains("Home"));
        // The rename and both removals are saved together, leaving only the third guest.
        JsonArray guests = circle("ann@example.com", 0).getAsJsonArray("guests");
        assertEquals(1, guests.size());
        assertEquals("Dan", guests.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aClearedNameIsKeptWhenOnlyAMemberIsRemoved() {
        openTab();
        open("Garage");
        click(R.id.left);
        // With the name cleared and a member removed, the removal is still saved and the circle
        // keeps its old name.
        type(R.id.name, "");
        row("Bob Lee").findViewById(R.id.trash).performClick();
        clickInDialog(R.id.submit);
        click(R.id.toolbar_right_text);
        await(() -> current() == main && screen().contains("Garage"));
        assertEquals(0, circle("ann@example.com", 0).getAsJsonArray("guests").size());
        assertEquals("Garage", circle("ann@example.com", 0).get("name").getAsString());
    }

    @Test
    public void deleteACircle() {
        openTab();
        open("Garage");
        // Delete asks for confirmation; afterwards the tab shows its no-circles label.
        click(R.id.center);
        clickInDialog(R.id.submit);
        await(() -> current() == main && shows(R.string.label_no_circles));
        assertEquals(0, circles("ann@example.com").size());
    }

    @Test
    public void inviteSharesTheCircleLinkWhileLicencesLast() throws Exception {
        openTab();
        open("Garage");
        click(R.id.toolbar_right_text);
        clickInDialog(android.R.id.button1);
        await(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // Branch's share sheet is open
        JSONObject link = sharedLink();
        assertEquals("circle/" + circle("ann@example.com", 0).get("token").getAsString(), link.getString("$canonical_identifier"));
        // The description combines the owner's display name with the circle name.
        assertEquals("Ann Lee invites you to the circle Garage", link.getString("$og_description"));
        assertTrue(dialog().contains("Share With"));

        // Four more guests join the same circle; the next invite then opens the error alert
        // instead of the share sheet.
        for (String guest : new String[]{"p1", "p2", "p3", "p4"}) {
            register(guest + "@example.com");
            join(guest + "@example.com", "ann@example.com", 0);
        }
        click(R.id.toolbar_right_text);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(dialogShows(R.string.alert_invite_error_message));
    }

    /**
     * Logs in as the owner, keeps the main screen in main and switches to the circles tab.
     */
    private void openTab() {
        main = logIn("ann@example.com");
        click(R.id.action_circle);
        await(() -> screen().contains("Garage"));
    }

    /**
     * Taps the circle's row and waits until the detail screen shows that name in its read-only
     * field.
     */
    private void open(String circle) {
        row(circle).performClick();
        follow(DetailActivity.class);
        await(() -> ((TextView) current().findViewById(R.id.name_read_only)).getText().toString().equals(circle));
    }
}
