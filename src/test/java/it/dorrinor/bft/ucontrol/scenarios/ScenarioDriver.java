package it.dorrinor.bft.ucontrol.scenarios;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

/** Scenario jobs: scenarios made on the server and rows of the app's lists. */
public abstract class ScenarioDriver extends AppDriver {
    protected static final String EMAIL = "ann@example.com";

    /** A scenario made by another phone of the user, with pairs of gate uuid and action; returns its id. */
    protected static String scenario(String name, String... gateActions) {
        String t = token(EMAIL), actions = "";
        for (JsonElement a : call("GET", "api/v1/automations", t, null).getAsJsonArray("data")) {
            for (int i = 0; i < gateActions.length; i += 2) {
                if (a.getAsJsonObject().get("uuid").getAsString().equals(gateActions[i])) {
                    actions += (actions.isEmpty() ? "" : ",") + "{\"id\":\"" + a.getAsJsonObject().get("id") + "\",\"action\":\"" + gateActions[i + 1] + "\"}";
                }
            }
        }
        String id = call("POST", "api/v1/scenarios", t, "{\"data\":{\"name\":\"" + name + "\"}}")
                .getAsJsonObject("data").getAsJsonObject("scenario").get("id").getAsString();
        call("POST", "api/v1/scenarios/" + id + "/association", t, "{\"data\":{\"automations\":[" + actions + "]}}");
        return id;
    }

    /** The user, with the gates Front and Back, opens a new scenario from the empty list; returns the main screen. */
    protected MainActivity newScenario() {
        register(EMAIL);
        pairGate(EMAIL, "Front");
        pairGate(EMAIL, "Back");
        MainActivity main = logIn(EMAIL);
        click(R.id.action_scenario);
        await(() -> shows(R.string.scenarios_empty_message));
        click(R.id.toolbar_right);
        follow(DetailActivity.class);
        await(() -> screen().contains("Front\nBack\n"));
        return main;
    }

    /** Position (0 closed, 100 open) the dispatcher reports for a gate. */
    protected static int position(String uuid) {
        return call("GET", "dispatcher/automations/" + uuid + "/execute/diagnosis", null, null).get("second_engine_pos_int").getAsInt();
    }

    /** Scrolls a list on the current screen to row i, as the user would, and clicks a view in it. */
    protected void tap(int listId, int i, int viewId) {
        RecyclerView list = current().findViewById(listId);
        list.scrollToPosition(i);
        await(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(viewId).performClick();
        await(() -> true);
    }
}
