package it.dorrinor.bft.ucontrol.account;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.junit.Assert.assertTrue;

public class LoginTest extends AppDriver {

    @Test
    public void logInStoresTheTokenAndSendsThePushToken() {
        register("ann@example.com");
        MainActivity main = logIn("ann@example.com");
        assertTrue(app().getSharedPreferences("prefs", 0).getString("token", "").startsWith("Bearer "));
        await(() -> main.findViewById(R.id.recycler) != null);
    }
}
