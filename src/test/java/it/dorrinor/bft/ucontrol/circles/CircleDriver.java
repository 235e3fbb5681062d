package it.dorrinor.bft.ucontrol.circles;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import it.dorrinor.bft.ucontrol.AppDriver;

/** AppDriver with the circle calls another phone makes on the server. */
public abstract class CircleDriver extends AppDriver {

    protected String screen() {
        return texts(current().getWindow().getDecorView());
    }

    protected static String token(String email) {
        return call("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + email
                + "\",\"password\":\"" + PASSWORD + "\"}").get("access_token").getAsString();
    }

    protected static JsonArray circles(String email) {
        return call("GET", "api/v1/circles", token(email), null).getAsJsonArray("data");
    }

    protected static JsonObject circle(String email, int index) {
        return circles(email).get(index).getAsJsonObject();
    }

    /** A new user (named after the e-mail) joins one of the owner's circles through its invite token. */
    protected static void join(String guest, String owner, int index) {
        String name = Character.toUpperCase(guest.charAt(0)) + guest.substring(1, guest.indexOf('@'));
        call("POST", "api/v1/users", null, "{\"data\":{\"email\":\"" + guest + "\",\"password\":\"" + PASSWORD + "\",\"name\":\""
                + name + "\",\"surname\":\"Lee\",\"eula_id\":1,\"eula_acceptance\":true,\"marketing_acceptance\":false}}");
        call("POST", "api/v1/circles/subscribe", token(guest), "{\"data\":{\"token\":\"" + circle(owner, index).get("token").getAsString() + "\"}}");
    }
}
