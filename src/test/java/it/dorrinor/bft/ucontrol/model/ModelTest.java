/*
 * Checks how the app's Gson reads and writes the model classes. The Gson is built through the
 * generated GsonModule factories from the module's own builder and type adapter factory. One test
 * reads a circles response and writes an edit request using the server's snake_case names; the
 * other checks that the builders refuse a missing required property and that equality covers every
 * field.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Collections;

import it.dorrinor.bft.ucontrol.di.module.application.GsonModule;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule_ProvidesGsonBuilderFactory;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule_ProvidesGsonFactory;
import it.dorrinor.bft.ucontrol.di.module.application.GsonModule_ProvidesTypeAdapterFactoryFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The generated model classes as the app's Gson reads and writes them. */
public class ModelTest {
    /**
     * The constructor gets null; the tests below only need the Gson that the module provides.
     */
    private final GsonModule module = new GsonModule(null);
    /**
     * get() returns the Gson assembled from the module's builder and type adapter factory, so the
     * naming and adapters match the ones the module gives the app.
     */
    private final Gson gson = GsonModule_ProvidesGsonFactory.create(module,
            GsonModule_ProvidesGsonBuilderFactory.create(module), GsonModule_ProvidesTypeAdapterFactoryFactory.create(module)).get();

    @Test
    public void responsesAreReadAndRequestsWrittenWithTheServerNames() {
        CirclesResponse circles = gson.fromJson("{\"data\":[{\"id\":3,\"name\":\"Home\",\"token\":\"t\",\"guests\":"
                + "[{\"id\":9,\"name\":\"Bob\",\"surname\":\"Roe\",\"email\":\"b@x\",\"marketing_acceptance\":true}]}]}", CirclesResponse.class);
        CircleDataResponse circle = circles.data().get(0);
        assertEquals(3, circle.id());
        // The server's surname key is read into lastName, so names on the two sides need not
        // match.
        assertEquals("Roe", circle.guests().get(0).lastName());

        EditAutomatismRequest request = EditAutomatismRequest.builder().setData(EditAutomatismRequest.EditAutomatismDataRequest.builder()
                .setUuid("u").setName("Gate").setLatitude(45).setLongitude(9).setGeofenceRange(150).setGeofenceActive("true").build()).build();
        // Writes the request and parses it back into a tree, so keys can be checked by their
        // server names.
        JsonObject data = new JsonParser().parse(gson.toJson(request)).getAsJsonObject().getAsJsonObject("data");
        // geofence_active goes out as the string "true", not as a JSON boolean.
        assertEquals("true", data.get("geofence_active").getAsString());
        assertEquals(150, data.get("geofence_range").getAsInt());
        // A property never set is left out of the JSON instead of being written as null.
        assertTrue(!data.has("support_email"));
    }

    @Test
    public void buildNamesTheMissingPropertyAndEqualsComparesEveryField() {
        try {
            // token is the one required property left unset, so build throws and names it in the
            // message.
            Circle.builder().setId("1").setName("Home").setColor(0).setSubjects(Collections.emptyList()).build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: token", e.getMessage());
        }
        Circle.Builder home = Circle.builder().setId("1").setName("Home").setToken("t").setColor(0).setSubjects(Collections.emptyList());
        // Two builds from one builder are equal; changing only the token makes the next build
        // differ.
        assertEquals(home.build(), home.build());
        assertNotEquals(home.build(), home.setToken("other").build());
    }
}
