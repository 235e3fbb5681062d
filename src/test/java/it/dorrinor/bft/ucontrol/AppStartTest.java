/*
 * Launches the app with nobody logged in, follows it to the login screen and checks both welcome
 * labels are shown.
 */
package it.dorrinor.bft.ucontrol;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;

import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppDriver {

    @Test
    public void startShowsTheWelcomeScreenWhenNobodyIsLoggedIn() {
        launch();
        follow(LoginActivity.class);
        assertTrue(shows(R.string.label_discover));
        assertTrue(shows(R.string.label_login));
    }
}
