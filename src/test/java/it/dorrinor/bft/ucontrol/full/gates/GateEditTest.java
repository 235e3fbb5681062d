/*
 * Edits a paired gate through its detail screen and checks both the saved fields and the
 * geofences. The test logs in with a location, opens the gate, changes name, installer phone, map
 * position, radius and the geofence switch, and saves. It then reads the server's info object and
 * the registered fence map. Switching the geofence off and saving again must remove both fences.
 */
package it.dorrinor.bft.ucontrol.full.gates;

import android.app.PendingIntent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.SeekBar;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.gates.GateDriver;
import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@Config(shadows = GateDriver.WorkQueue.class)
public class GateEditTest extends GateDriver {

    /**
     * Name, installer phone, a new position on the map, radius and geofence switch are saved; the list
     * shows the new name and registers the gate's fences, which go when the switch is saved off.
     */
    @Test
    public void editSavesNamePositionAndGeofence() {
        register(ANN);
        String uuid = pairGate(ANN, "Home");
        MainActivity main = logInLocated(ANN);
        await(() -> row("Home") != null);
        Map<String, PendingIntent> fences = ReactiveLocationProvider.getGeofences();
        // Before any edit the gate has geofences off, so neither key is registered.
        assertFalse(fences.containsKey("O" + uuid) || fences.containsKey("C" + uuid));
        DetailActivity detail = openDetail("Home");

        type(R.id.name, "Garage");
        type(R.id.phone, "0555 123");
        click(R.id.center);
        click(R.id.fabBtn); // unlocks the marker, which then follows the map
        // The edit fragment sits in container0 and holds the map as a child fragment; moving the
        // camera moves the unlocked marker, which gives the saved coordinates.
        Fragment edit = detail.getSupportFragmentManager().findFragmentById(R.id.container0);
        ((SupportMapFragment) edit.getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(45.5, 9.25)))); // the user pans
        // DPAD right presses raise the slider until its progress is at least 50; the server then
        // holds a range of 300, so progress is not saved as the range unchanged.
        SeekBar radius = detail.findViewById(R.id.slide);
        while (radius.getProgress() < 50) radius.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        click(R.id.geo_toggle_container);
        // With changes pending, the save label is shown.
        assertTrue(shows(R.string.fragment_automatism_save));
        click(R.id.toolbar_right_text);

        await(() -> current() == main && row("Garage") != null);
        JsonObject info = call("GET", "api/v1/automations", token(ANN), null).getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("info");
        assertEquals(45.5, info.get("latitude").getAsDouble(), 0);
        assertEquals(9.25, info.get("longitude").getAsDouble(), 0);
        // The coordinates saved are exactly those of the camera move.
        assertEquals(300, info.get("geofence_range").getAsDouble(), 0);
        assertTrue(info.get("geofence_active").getAsBoolean());
        assertEquals("0555 123", info.get("support_phone").getAsString());
        // Saving with the switch on registers both fences, and entering the O fence opens the
        // gate.
        assertTrue(fences.containsKey("O" + uuid) && fences.containsKey("C" + uuid));
        transition(fences, Geofence.GEOFENCE_TRANSITION_ENTER, "O" + uuid);
        assertEquals("100", gate(uuid, "position"));

        openDetail("Garage");
        click(R.id.center);
        click(R.id.geo_toggle_container);
        click(R.id.toolbar_right_text);
        // Turning the switch off and saving removes both keys.
        await(() -> current() == main && !fences.containsKey("O" + uuid) && !fences.containsKey("C" + uuid));
    }
}
