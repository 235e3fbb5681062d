package it.dorrinor.bft.ucontrol.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonObject;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import it.dorrinor.bft.ucontrol.AppDriver;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the profile tests: what the driver does not play (activity results) and the server state. */
public abstract class ProfileDriver extends AppDriver {
    protected static final String EMAIL = "ann@example.com";
    private ActivityLifecycleCallback resultHook; // the monitor holds it only weakly

    /** Android hands a finished activity's result to its caller when the caller starts again; the driver does not. */
    protected void resultReturns(Activity caller, Activity callee) {
        boolean[] done = {false};
        resultHook = (activity, stage) -> {
            if (activity != caller || stage != Stage.STARTED || !callee.isFinishing() || done[0]) return;
            done[0] = true;
            shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(resultHook);
    }

    /** Plays an outside activity (camera, gallery) the current screen started for result: the screen stops, gets the result on its way back, resumes. */
    protected void outsideActivityReturns(Intent result) {
        Activity screen = current();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult(); // the last one
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        controller.pause().stop().restart();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A blank square picture. */
    protected static byte[] png(int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The user as the stand-in server keeps it (no route shows push tokens); null once deleted. */
    @SuppressWarnings("unchecked")
    protected JsonObject serverUser(String email) {
        synchronized (server) {
            return ((Map<Long, JsonObject>) ReflectionHelpers.getField(server, "users")).values().stream()
                    .filter(u -> u.get("email").getAsString().equals(email)).findFirst().map(JsonObject::deepCopy).orElse(null);
        }
    }
}
