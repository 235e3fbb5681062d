package it.dorrinor.bft.ucontrol;

import org.junit.Test;

import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;

/**
 * Starts the program as Android would, with the stand-in server running: the push service hands over
 * its token, then the launcher activity starts and opens the login screen. Prints that screen.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppDriver {

    @Test
    public void start() {
        pushServiceStarts();
        launch();
        follow(LoginActivity.class);
        System.out.println("== " + current().getClass().getSimpleName() + " ==");
        System.out.println(screen());
    }
}
