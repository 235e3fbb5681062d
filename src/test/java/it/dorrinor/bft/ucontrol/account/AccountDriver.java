package it.dorrinor.bft.ucontrol.account;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import it.dorrinor.bft.ucontrol.AppDriver;

import static org.robolectric.Shadows.shadowOf;

/** Checks on preferences, dialogs, toasts and requested activities, over AppDriver. */
public abstract class AccountDriver extends AppDriver {

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("prefs", 0);
    }

    /** The access token the app stored, as the server knows it. */
    protected static String appToken() {
        return prefs().getString("token", "").replaceFirst("^Bearer ", "");
    }

    /** Tokens of a registered user, as a login gets them. */
    protected static JsonObject tokens(String email) {
        return call("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + email
                + "\",\"password\":\"" + PASSWORD + "\"}");
    }

    protected boolean showsText(String text) {
        return texts(current().getWindow().getDecorView()).contains(text);
    }

    protected static boolean dialogShows(int stringId) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(app().getString(stringId));
    }

    protected static boolean toasted(int stringId) {
        return app().getString(stringId).equals(ShadowToast.getTextOfLatestToast());
    }

    /** Forgets the activities the app asked for so far. */
    protected static void forgetOpened() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Waits until the app asks for an activity; returns its intent. */
    protected Intent awaitOpened() {
        await(() -> opened() != null);
        return opened();
    }

    protected static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
