package it.dorrinor.bft.ucontrol;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

/**
 * Starts the program as Android would, with the stand-in server running: the push service hands over
 * its token, then the launcher activity starts and opens what it asks for. Prints the screen.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppDriver {

    @Test
    public void start() {
        pushServiceStarts();
        Activity main = launch();
        await(() -> main.findViewById(R.id.splash_content).getVisibility() != View.VISIBLE);
        Activity screen = follow();
        await(() -> screen.findViewById(R.id.submit) != null);
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        System.out.println(texts(screen.getWindow().getDecorView()));
    }
}
