package it.dorrinor.bft.ucontrol.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;

import it.dorrinor.bft.ucontrol.AppDriver;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the profile tests: outside activities returning a picture, and the picture. */
public abstract class ProfileDriver extends AppDriver {
    protected static final String EMAIL = "ann@example.com";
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
}
