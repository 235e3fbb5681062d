/*
 * Drives the app's scenario screens end to end against the HTTP server that ScenarioDriver and its
 * base class call. Each test first registers the user and pairs gates over the API, then works the
 * screens with clicks, typing and waits. It checks the screen text, the toasts and what the server
 * stored. Scenarios made through scenario() come from outside the app, so the app sees them only
 * when it loads from the server.
 */
package it.dorrinor.bft.ucontrol.scenarios;

import android.support.v4.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ScenarioTest extends ScenarioDriver {

    @Test
    public void listShowsEachGatesActionAndStartRunsItOrTellsTheDispatcherError() {
        register(EMAIL);
        String front = pairGate(EMAIL, "Front"), back = pairGate(EMAIL, "Back");
        // Opening Back first means its later position of 0 can only come from the scenario's
        // close, not from a starting position.
        call("GET", "dispatcher/automations/" + back + "/execute/open", null, null);
        // The arguments are pairs of gate uuid and action, so Front opens and Back closes.
        String id = scenario("Evening", front, "open", back, "close");
        logIn(EMAIL);
        click(R.id.action_scenario);
        await(() -> screen().contains("Evening\nEdit\nOpen\nClose\nStart\n"));

        click(R.id.start_container);
        await(() -> toasted(R.string.done));
        // Front went from closed to 100 by open, and Back went from 100 to 0 by close.
        assertEquals(100, position(front));
        assertEquals(0, position(back));

        call("DELETE", "api/v1/scenarios/" + id, token(EMAIL), null); // by another phone: the dispatcher no longer knows it
        click(R.id.start_container);
        // Starting a scenario the server has dropped must end in the generic error toast.
        await(() -> toasted(R.string.generic_error_text));
        // Clears the recorded toasts, so the next await cannot pass on the error toast already
        // shown.
        ShadowToast.reset();
        click(R.id.start_container); // the row still answers after an error
        await(() -> toasted(R.string.generic_error_text));
    }

    @Test
    public void createThenEditSavesTheChosenActionsAndNoChangeOffersNoSave() {
        MainActivity main = newScenario();
        type(R.id.name, "Morning");
        tap(R.id.recycler_automatisms, 0, R.id.toggle_container);
        tap(R.id.recycler_automatisms, 1, R.id.toggle_container);
        // Toggling both gates in and then choosing Close on Back gives Front open and Back close,
        // which is the row checked below.
        tap(R.id.recycler_automatisms, 1, R.id.close_container);
        click(R.id.toolbar_right_text);
        await(() -> current() == main && screen().contains("Morning\nEdit\nOpen\nClose\nStart\n"));

        click(R.id.admin);
        follow(DetailActivity.class);
        await(() -> screen().contains("Morning\n") && screen().contains("Front\n"));
        // Save shows only while the choices differ from the saved ones, so switching Back to Open
        // and then back to Close hides it again.
        assertFalse(shows(R.string.fragment_circle_save));
        tap(R.id.recycler_automatisms, 1, R.id.open_container);
        assertTrue(shows(R.string.fragment_circle_save));
        tap(R.id.recycler_automatisms, 1, R.id.close_container);
        assertFalse(shows(R.string.fragment_circle_save));

        click(R.id.close_all); // alone, it offers save
        assertTrue(shows(R.string.fragment_circle_save));
        type(R.id.name, "Night");
        click(R.id.toolbar_right_text);
        await(() -> current() == main && screen().contains("Night\nEdit\nClose\nClose\nStart\n"));
        // The user has a single scenario, so entry 0 is the one just saved, and both of its gates
        // must now carry close.
        JsonArray actions = call("GET", "api/v1/scenarios", token(EMAIL), null).getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("automations");
        assertEquals(2, actions.size());
        for (JsonElement action : actions) {
            assertEquals("close", action.getAsJsonObject().get("action").getAsString());
        }
    }

    @Test
    public void deleteTakesItOffTheList() {
        register(EMAIL);
        // No gate pairs are given, so the scenario is made with an empty list of actions.
        scenario("Evening");
        MainActivity main = logIn(EMAIL);
        click(R.id.action_scenario);
        await(() -> screen().contains("Evening"));
        click(R.id.admin);
        follow(DetailActivity.class);
        await(() -> screen().contains("Evening"));
        click(R.id.right);
        DialogFragment dialog = (DialogFragment) ((DetailActivity) current()).getSupportFragmentManager().findFragmentByTag("DeleteScenarioDialogFra");
        dialog.getView().findViewById(R.id.submit).performClick();
        await(() -> current() == main && shows(R.string.scenarios_empty_message));
        assertFalse(screen().contains("Evening"));
    }
}
