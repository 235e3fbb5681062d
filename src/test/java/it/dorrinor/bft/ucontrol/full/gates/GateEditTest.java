package it.dorrinor.bft.ucontrol.full.gates;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.SeekBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.gates.GateDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GateEditTest extends GateDriver {

    /** J8: name, a new position on the map, radius and geofence switch are saved; the list shows the new name. */
    @Test
    public void editSavesNamePositionAndGeofence() {
        register(ANN);
        pairGate(ANN, "Home");
        MainActivity main = logInLocated(ANN);
        await(() -> row("Home") != null);
        DetailActivity detail = openDetail("Home");

        type(R.id.name, "Garage");
        click(R.id.center);
        click(R.id.fabBtn); // unlocks the marker, which then follows the map
        Fragment edit = detail.getSupportFragmentManager().findFragmentById(R.id.container0);
        ((SupportMapFragment) edit.getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(45.5, 9.25)))); // the user pans
        SeekBar radius = detail.findViewById(R.id.slide);
        while (radius.getProgress() < 50) radius.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        click(R.id.geo_toggle_container);
        assertTrue(shows(R.string.fragment_automatism_save));
        click(R.id.toolbar_right_text);

        await(() -> current() == main && row("Garage") != null);
        JsonObject info = call("GET", "api/v1/automations", token(ANN), null).getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("info");
        assertEquals(45.5, info.get("latitude").getAsDouble(), 0);
        assertEquals(9.25, info.get("longitude").getAsDouble(), 0);
        assertEquals(300, info.get("geofence_range").getAsDouble(), 0);
        assertTrue(info.get("geofence_active").getAsBoolean());
    }
}
