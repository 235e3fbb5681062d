/*
 * Creates a scenario through the scenario driver, shares it with the circle in the second row and
 * sets the first gate to open, then reads the saved scenario back from the server.
 */
package it.dorrinor.bft.ucontrol.full.scenarios;

import com.google.gson.JsonObject;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.scenarios.ScenarioDriver;

import static org.junit.Assert.assertEquals;

public class ScenarioShareTest extends ScenarioDriver {

    @Test
    public void newScenarioIsSavedSharedWithTheChosenCircle() {
        MainActivity main = newScenario();
        // Row 1 of the circle list is the circle named Back, which must be the only circle saved.
        tap(R.id.recycler_circles, 1, R.id.toggle);
        click(R.id.left);
        type(R.id.name, "Evening");
        tap(R.id.recycler_automatisms, 0, R.id.toggle_container);
        click(R.id.toolbar_right_text);
        await(() -> current() == main && screen().contains("Evening\n"));

        JsonObject saved = call("GET", "api/v1/scenarios", token(EMAIL), null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Back", saved.getAsJsonArray("circles").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, saved.getAsJsonArray("circles").size());
        // One tap on the gate row's toggle area sets its action to open.
        assertEquals("open", saved.getAsJsonArray("automations").get(0).getAsJsonObject().get("action").getAsString());
        assertEquals(1, saved.getAsJsonArray("automations").size());
    }
}
