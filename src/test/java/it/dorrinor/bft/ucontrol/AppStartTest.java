package it.dorrinor.bft.ucontrol;

import android.app.Activity;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppDriver {

    @Test
    public void startShowsTheWelcomeScreenWhenNobodyIsLoggedIn() {
        MainActivity main = launch();
        await(() -> main.findViewById(R.id.splash_content).getVisibility() != android.view.View.VISIBLE);
        Activity login = follow();
        assertEquals(LoginActivity.class, login.getClass());
        await(() -> login.findViewById(R.id.discover) != null);
        String screen = texts(login.findViewById(R.id.container0));
        assertTrue(screen, screen.contains(login.getString(R.string.label_discover)));
    }
}
