package it.dorrinor.bft.ucontrol.gates;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.DetailActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** Gate jobs: users and gates made on the server by other phones, and the gestures on the gate list. */
public abstract class GateDriver extends AppDriver {
    protected static final String ANN = "ann@example.com", BOB = "bob@example.com";

    protected static String token(String email) {
        return call("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + email
                + "\",\"password\":\"" + PASSWORD + "\"}").get("access_token").getAsString();
    }

    /** Registers a user with this first name, as another phone would. */
    protected static void register(String email, String name) {
        call("POST", "api/v1/users", null, "{\"data\":{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"name\":\"" + name + "\",\"surname\":\"Lee\",\"eula_id\":1,\"eula_acceptance\":true}}");
    }

    /** The owner's latest gate circle invites the guest, who accepts on another phone. */
    protected static void share(String owner, String guest) {
        JsonArray circles = call("GET", "api/v1/circles", token(owner), null).getAsJsonArray("data");
        String circle = circles.get(circles.size() - 1).getAsJsonObject().get("token").getAsString();
        call("POST", "api/v1/circles/subscribe", token(guest), "{\"data\":{\"token\":\"" + circle + "\"}}");
    }

    /** Logs in on a phone where the location permission was granted before; the overlay was seen. */
    protected MainActivity logInLocated(String email) {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        preference("HelpSeen", true);
        return logIn(email);
    }

    /** The row of the gate list showing this name, or null. */
    protected View row(String name) {
        RecyclerView list = current().findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        return null;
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
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        Dialog check = ShadowDialog.getLatestDialog();
        ((TextView) check.findViewById(R.id.password)).setText(text);
        check.findViewById(R.id.submit).performClick();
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
