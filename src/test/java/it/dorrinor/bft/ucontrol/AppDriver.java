package it.dorrinor.bft.ucontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseInstanceIdService;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would, against the stand-in server: the launcher activity first, then each
 * activity the app starts, on a back stack. RxJava's timers run on a virtual clock that moves on while
 * a run waits.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {
    protected static final String PASSWORD = "secret1";
    protected StandInServer server;
    protected TestScheduler clock;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Before
    public void startDriver() {
        server = StandInServer.start();
        server.reset();
        clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef"); // set on every device
    }

    @After
    public void stopDriver() {
        RxJavaHooks.reset();
    }

    /** Plays the push service on a new install: it hands the app its token. */
    protected void pushServiceStarts() {
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get().onTokenRefresh();
    }

    /** Starts the app from its launcher activity and waits for the splash to end. */
    protected MainActivity launch() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        stack.add(main);
        await(() -> main.get().findViewById(R.id.splash_content).getVisibility() != View.VISIBLE);
        return main.get();
    }

    /** Opens the last activity of this type that the app asked for, over the current one, as Android would. */
    protected <T extends Activity> T follow(Class<T> type) {
        Intent intent, found = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // most recent first
            if (found == null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) found = intent;
        }
        if (found == null) fail("the app did not open " + type.getSimpleName());
        ActivityController<? extends Activity> previous = top().pause();
        ActivityController<T> next = Robolectric.buildActivity(type, found).setup();
        previous.stop();
        stack.add(next);
        shadowOf(Looper.getMainLooper()).idle();
        return next.get();
    }

    /** The activity on top of the back stack. */
    protected Activity current() {
        return top().get();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * Runs the main looper and the virtual clock until the condition holds, waiting for the network.
     * Activities that finish leave the back stack and the one below comes back.
     */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            while (stack.size() > 1 && top().get().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1).pause();
                top().restart().resume();
                finished.stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void click(int id) {
        View view = current().findViewById(id);
        if (view == null) fail("no view " + current().getResources().getResourceEntryName(id));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(int id, String text) {
        ((EditText) current().findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected boolean shows(int stringId) {
        return texts(current().getWindow().getDecorView()).contains(current().getString(stringId));
    }

    /** The visible texts of a screen, in layout order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's own preference, as the program keeps it. */
    protected static void preference(String key, boolean value) {
        app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /** Registers a user on the server, as another phone would. */
    protected void register(String email) {
        call("POST", "api/v1/users", null, "{\"data\":{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"name\":\"Ann\",\"surname\":\"Lee\",\"eula_id\":1,\"eula_acceptance\":true,\"marketing_acceptance\":false}}");
    }

    /** Logs a registered user in through the login screen; returns the main screen, logged in. */
    protected MainActivity logIn(String email) {
        preference("firstLand", false);
        pushServiceStarts();
        MainActivity main = launch();
        follow(LoginActivity.class);
        click(R.id.submit);
        type(R.id.username, email);
        type(R.id.password, PASSWORD);
        click(R.id.submit);
        await(() -> current() == main);
        return main;
    }

    /** A gate paired by another phone of the user, as the pairing does it: dispatcher, then API. */
    protected String pairGate(String email, String name) {
        String token = call("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + email
                + "\",\"password\":\"" + PASSWORD + "\"}").get("access_token").getAsString();
        String uuid = call("POST", "dispatcher/automations", null,
                "{\"mac\":\"AA\",\"aes\":\"12345678\",\"password\":\"1234\",\"port\":\"1111\",\"dhcp\":true}").get("id").getAsString();
        call("PUT", "api/v1/automations", token, "{\"data\":{\"uuid\":\"" + uuid + "\",\"name\":\"" + name
                + "\",\"latitude\":45.0,\"longitude\":9.0,\"geofence_range\":0,\"geofence_active\":\"false\"}}");
        return uuid;
    }

    protected static JsonObject call(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() >= 300) fail(method + " " + path + ": " + c.getResponseCode());
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                String text = s.hasNext() ? s.next() : "";
                return text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
