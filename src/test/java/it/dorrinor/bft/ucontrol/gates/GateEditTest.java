/*
 * Drives the gate edit screen from start to finish against the backend. The one test sets up three
 * users, a paired gate with installer contact and geofence settings, two circle guests and an
 * avatar, then logs Ann in and opens the gate's detail. It checks the guest rows and removing one,
 * the intents started by the contact sheet, and that saving the renamed gate adds or drops the two
 * fences built from its uuid, depending on the geofence flag set on the server just before.
 * contact opens the sheet, taps one action and returns the intent that was started.
 */
package it.dorrinor.bft.ucontrol.gates;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.fragment.ContactBottomDialog;
import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GateEditTest extends GateDriver {
    /**
     * PNG is sent as Bob's avatar payload exactly as written; the test only checks that an avatar
     * image view becomes visible, not what it shows.
     */
    private static final String CARL = "carl@example.com", PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** Members with avatars and removing one, the installer contact sheet, save registering or removing the fences. */
    @Test
    public void editShowsMembersAndContactAndSavesTheFences() {
        register(ANN);
        register(BOB);
        register(CARL);
        String uuid = pairGate(ANN, "Home");
        call("PUT", "api/v1/automations", token(ANN), "{\"data\":{\"uuid\":\"" + uuid + "\",\"support_name\":\"Ivo\",\"support_phone\":\"555\","
                + "\"support_email\":\"ivo@example.com\",\"geofence_range\":100,\"geofence_active\":\"true\"}}");
        // Index 0 puts Bob and Carl into Ann's first circle, the same circle(ANN, 0) read after
        // the removal, which starts with two guests.
        join(BOB, ANN, 0);
        join(CARL, ANN, 0);
        call("PUT", "api/v1/users/avatar", token(BOB), "{\"data\":{\"avatar\":\"" + PNG + "\"}}");
        // Granted before the contact sheet is used, so the call action is expected to start a tel:
        // intent.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = logInLocated(ANN);
        await(() -> row("Home") != null);
        DetailActivity detail = openDetail("Home");
        assertEquals(View.GONE, detail.findViewById(R.id.toolbar_right_text).getVisibility()); // a range of 100 m lies between two slider steps: nothing changed

        await(() -> row("Bob") != null && row("Bob").findViewById(R.id.avatar_view_image).getVisibility() == View.VISIBLE);
        row("Carl").findViewById(R.id.trash).performClick();
        // The trash tap first shows a confirmation fragment under this tag; the delete happens
        // only when its submit button is tapped.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("ConfirmDeleteCircleSubj") != null);
        detail.getSupportFragmentManager().findFragmentByTag("ConfirmDeleteCircleSubj").getView().findViewById(R.id.submit).performClick();
        // Two guests before and one after: the server's circle shows that Carl's removal reached
        // the backend.
        await(() -> circle(ANN, 0).getAsJsonArray("guests").size() == 1);
        View carl = row("Carl");
        assertTrue(carl == null || carl.getHeight() == 0); // the row collapses

        // Moves to the part of the screen where R.id.contact is tapped below; R.id.left later
        // returns to the part with the name field.
        click(R.id.right);
        assertEquals("tel:555", contact(detail, R.id.btnCall).getDataString());
        // The mailto URI can carry a query after '?', so only the part before it is compared.
        assertEquals("mailto:ivo@example.com", contact(detail, R.id.btnEmail).getDataString().split("\\?")[0]);
        // The log e-mail's URI is percent-encoded; decoding it exposes the body text with the last
        // error message.
        assertTrue(Uri.decode(contact(detail, R.id.btnEmailLog).getDataString()).contains("Last error message:No error"));

        // Each gate has two fence ids, its uuid prefixed with O and with C; they are checked as a
        // set, so order does not matter.
        List<String> fences = Arrays.asList("O" + uuid, "C" + uuid);
        click(R.id.left);
        type(R.id.name, "Garage");
        click(R.id.toolbar_right_text);
        await(() -> current() == main && row("Garage") != null);
        // With geofence_active true, both ids must be among the geofences registered in the test
        // process.
        assertTrue(ReactiveLocationProvider.getGeofences().keySet().containsAll(fences));

        // Turning geofence_active off on the server first means the next save must remove both
        // fences.
        call("PUT", "api/v1/automations", token(ANN), "{\"data\":{\"uuid\":\"" + uuid + "\",\"geofence_active\":\"false\"}}");
        openDetail("Garage");
        type(R.id.name, "Home");
        click(R.id.toolbar_right_text);
        await(() -> current() == main && row("Home") != null);
        assertTrue(Collections.disjoint(ReactiveLocationProvider.getGeofences().keySet(), fences));
    }

    /** Opens the contact sheet, taps one of its actions and returns the activity the app started. */
    private Intent contact(DetailActivity detail, int action) {
        click(R.id.contact);
        // Searches every fragment for the ContactBottomDialog and taps the requested action inside
        // its dialog.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactBottomDialog) ((ContactBottomDialog) f).getDialog().findViewById(action).performClick();
        }
        // A one-element array lets the lambda keep the intent it polls for; getNextStartedActivity
        // removes each started intent it returns, so each call of contact sees only its own.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }
}
