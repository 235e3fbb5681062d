/*
 * Checks the main gate list against the backend. The first test denies the location prompt, waits
 * for the empty message after two list loads, then pairs Ann's own gate and joins Bob's shared
 * one, pulls to refresh and checks status, progress and the admin button before dismissing the
 * first-use overlay. The second test sends open, stop and close from a row and reads back the
 * command the dispatcher received. listLoads counts widget update broadcasts as the number of list
 * loads so far.
 */
package it.dorrinor.bft.ucontrol.gates;

import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GateListTest extends GateDriver {

    /** Empty list, then own and shared gates with their status, and the first-use overlay. */
    @Test
    public void listShowsEachGateWithItsStatusAfterASwipe() throws Exception {
        register(ANN);
        register(BOB);
        MainActivity main = logIn(ANN);
        // The login leaves a pending permission request; its code and permissions are replayed to
        // the activity together with a denial.
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{-1}); // denied
        // back from the login form the list loads instead of asking again, and the answer loads it too
        await(() -> shows(R.string.automations_empty_message) && listLoads() == 2);

        pairGate(ANN, "Home");
        pairGate(BOB, "Office");
        // Ann joins Bob's first circle, so Office reaches Ann's list as a shared gate.
        join(ANN, BOB, 0);
        // The two gates only appear after the pull; before it the list is still the empty one.
        pullToRefresh();
        await(() -> row("Office") != null && texts(row("Office")).contains(main.getString(R.string.rssi_g))
                && texts(row("Home")).contains(main.getString(R.string.item_automatism_status_closed)));
        View home = row("Home");
        // A closed gate shows progress 0; after opening, the same bar shows 100.
        assertEquals(0, ((ProgressBar) home.findViewById(R.id.progress)).getProgress());
        assertEquals(View.VISIBLE, home.findViewById(R.id.admin).getVisibility());
        // The admin button, which leads to the detail, shows only on Ann's own gate, not on the
        // one shared by Bob.
        assertEquals(View.GONE, row("Office").findViewById(R.id.admin).getVisibility());

        // The overlay is up because this test logs in with plain logIn, which does not set
        // HelpSeen first.
        DialogFragment overlay = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TutorialDialogFragment");
        assertTrue(overlay.getDialog().isShowing());
        overlay.getView().findViewById(R.id.root).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("TutorialDialogFragment") == null);
        // Dismissing the overlay stores HelpSeen as true, the same flag logInLocated sets in
        // advance.
        assertTrue(prefs().getBoolean("HelpSeen", false));
    }

    /** Open, stop and close reach the dispatcher, each with the toast done; the row follows on refresh. */
    @Test
    public void commandsFromARowReachTheGate() {
        register(ANN);
        String uuid = pairGate(ANN, "Home");
        MainActivity main = logInLocated(ANN);
        await(() -> row("Home") != null && texts(row("Home")).contains(main.getString(R.string.item_automatism_status_closed)));

        command(R.id.open_container, R.string.done);
        assertEquals("open", gate(uuid, "command"));
        // The open command also posts a notification, and the first one posted uses the app's
        // default channel.
        assertEquals(main.getString(R.string.default_notification_channel_id),
                shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0).getChannelId());
        // The row's status only changes after its own refresh button asks the server again.
        row("Home").findViewById(R.id.refresh).performClick();
        await(() -> texts(row("Home")).contains(main.getString(R.string.item_automatism_status_opened)));
        assertEquals(100, ((ProgressBar) row("Home").findViewById(R.id.progress)).getProgress());
        command(R.id.stop_container, R.string.done);
        assertEquals("stop", gate(uuid, "command"));
        // Close's dispatcher command is not read back; the closed status after refresh shows it
        // arrived.
        command(R.id.close_container, R.string.done);
        row("Home").findViewById(R.id.refresh).performClick();
        await(() -> texts(row("Home")).contains(main.getString(R.string.item_automatism_status_closed)));

        // Once the gate is deleted at the dispatcher, the same open tap ends with the offline
        // toast instead of done.
        call("DELETE", "dispatcher/automations/" + uuid, null, null); // the dispatcher no longer knows the gate
        command(R.id.open_container, R.string.generic_offline_text);
    }

    /** Each loaded list asks the widgets to update. */
    private static long listLoads() {
        // Counts every ACTION_APPWIDGET_UPDATE broadcast sent so far; the count only grows during
        // a test, by one for each list load.
        return shadowOf(app()).getBroadcastIntents().stream().filter(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())).count();
    }

    private void command(int container, int toast) {
        // Clears earlier toasts so toasted only matches one shown after this tap.
        ShadowToast.reset();
        row("Home").findViewById(container).performClick();
        await(() -> toasted(toast));
    }
}
