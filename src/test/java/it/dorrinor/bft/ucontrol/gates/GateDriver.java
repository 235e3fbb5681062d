package it.dorrinor.bft.ucontrol.gates;

import android.Manifest;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** Gate jobs: logging in where location is granted, a gate's detail and password check, the pull on the gate list. */
public abstract class GateDriver extends AppDriver {
    protected static final String ANN = "ann@example.com", BOB = "bob@example.com";

    /** Logs in on a phone where the location permission was granted before; the overlay was seen. */
    protected MainActivity logInLocated(String email) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        preference("HelpSeen", true);
        return logIn(email);
    }

    /** Opens the edit screen from the gate's row and waits for it to load. */
    protected DetailActivity openDetail(String name) {
        row(name).findViewById(R.id.admin).performClick();
        DetailActivity detail = follow(DetailActivity.class);
        await(() -> name.equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        return detail;
    }

    /** Types a password into the open password check and submits it. */
    protected void password(String text) {
        ((TextView) inDialog(R.id.password)).setText(text);
        clickInDialog(R.id.submit);
    }

    /**
     * Pulls the list down with a finger. Robolectric plays the spinner's animation but never calls
     * View.onAnimationEnd, which a drawn frame would call; it is called here.
     */
    protected void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = current().findViewById(R.id.swiperefresh);
        int[] at = new int[2];
        swipe.getLocationInWindow(at);
        for (int y = 0; y <= 1000; y += 50) current().dispatchTouchEvent(MotionEvent.obtain(0, y,
                y == 0 ? MotionEvent.ACTION_DOWN : y == 1000 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, at[0] + 100, at[1] + 10 + y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) if (swipe.getChildAt(i) instanceof ImageView) end.invoke(swipe.getChildAt(i));
    }
}
