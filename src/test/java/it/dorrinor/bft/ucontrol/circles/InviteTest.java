/*
 * Checks that a circle link opened before login is held and resolved once the invitee logs in: a
 * valid token joins the owner's circle, an unknown one is refused, and in both cases the stored
 * branchIoToken preference is cleared afterwards.
 */
package it.dorrinor.bft.ucontrol.circles;

import android.Manifest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accepting a circle invite: Branch keeps a link opened while logged out, and login replays it. */
public class InviteTest extends AppDriver {

    @Test
    public void anInviteOpenedWhileLoggedOutIsAcceptedAfterLogin() {
        register("ann@example.com");
        pairGate("ann@example.com", "Garage");
        register("bob@example.com");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // the gate list waits for it
        // The token of the owner's first circle is opened as a circle link while no one is logged
        // in.
        linkOpened("circle/" + circle("ann@example.com", 0).get("token").getAsString());
        logIn("bob@example.com");
        assertTrue(ShadowToast.showedToast(app().getString(R.string.toast_invitation_accepted)));
        assertFalse(prefs().contains("branchIoToken"));
        await(() -> screen().contains("Garage"));
    }

    @Test
    public void anUnknownInviteIsRejected() {
        register("bob@example.com");
        linkOpened("circle/nope");
        logIn("bob@example.com");
        assertTrue(ShadowToast.showedToast(app().getString(R.string.toast_invitation_rejected)));
        assertFalse(prefs().contains("branchIoToken"));
        // A refused token adds no circle for the invitee.
        assertEquals(0, circles("bob@example.com").size());
    }
}
