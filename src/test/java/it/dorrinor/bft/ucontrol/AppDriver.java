package it.dorrinor.bft.ucontrol;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import io.branch.referral.Branch;
import it.dorrinor.bft.ucontrol.app.activity.LoginActivity;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseInstanceIdService;
import it.dorrinor.bft.ucontrol.app.service.RemoteAutomatismControlService;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.StandInServer;

import static org.junit.Assert.assertFalse;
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
    private final Map<Activity, Intent> requests = new HashMap<>(); // activities started for a result, with their request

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
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            // most recent first
            if (found == null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) found = intent;
        }
        if (found == null) fail("the app did not open " + type.getSimpleName());
        boolean forResult = false; // each start is also kept with its request code, -1 for none
        ShadowActivity.IntentForResult start;
        while ((start = shadowOf(current()).getNextStartedActivityForResult()) != null) forResult |= start.intent == found && start.requestCode >= 0;
        ActivityController<? extends Activity> previous = top().pause();
        ActivityController<T> next = Robolectric.buildActivity(type, found).setup();
        previous.stop();
        stack.add(next);
        if (forResult) requests.put(next.get(), found);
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
     * Activities that finish leave the back stack and the one below comes back, given their result if it asked for one.
     */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            while (stack.size() > 1 && top().get().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1).pause();
                top().restart();
                Intent request = requests.remove(finished.get());
                if (request != null) shadowOf(current()).receiveResult(request, shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
                top().resume();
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

    /** Waits for a dialog holding this view and clicks it. */
    protected void clickInDialog(int id) {
        inDialog(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog holding this view; returns the view. */
    protected View inDialog(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The visible texts of the current screen. */
    protected String screen() {
        return texts(current().getWindow().getDecorView());
    }

    protected boolean shows(int stringId) {
        return screen().contains(current().getString(stringId));
    }

    /** The texts of the latest dialog while it shows, else "". */
    protected static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    protected static boolean dialogShows(int stringId) {
        return dialog().contains(app().getString(stringId));
    }

    protected static boolean toasted(int stringId) {
        return app().getString(stringId).equals(ShadowToast.getTextOfLatestToast());
    }

    /** The visible texts of a view, in layout order. */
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

    /** The row of a visible list on the current screen that shows this text, or null. */
    protected View row(String text) {
        return row(current().getWindow().getDecorView(), text);
    }

    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i), found = group instanceof RecyclerView ? (texts(child).contains(text) ? child : null) : row(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The most recent activity the app asked for and no one opened, or null. */
    protected static Intent opened() {
        return shadowOf(app()).peekNextStartedActivity();
    }

    /** Waits until the app asks for an activity; returns its intent. */
    protected Intent awaitOpened() {
        await(() -> opened() != null);
        return opened();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's own preferences. */
    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    protected static void preference(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    /** The access token the app stored, as the server knows it. */
    protected static String appToken() {
        return prefs().getString("token", "").replaceFirst("^Bearer ", "");
    }

    /** Branch hands the app a link's canonical id; logged out, the app keeps it as MainActivity does. */
    protected static void linkOpened(String id) {
        prefs().edit().putString("branchIoToken", id).commit();
    }

    /** The parameters of the link Branch's open share sheet makes once a channel is picked (that needs the network). */
    protected static JSONObject sharedLink() {
        Object builder = ReflectionHelpers.getField(ReflectionHelpers.getField(Branch.getInstance(), "shareLinkManager_"), "builder_");
        return ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(builder, "getShortLinkBuilder"), "params_");
    }

    /** Registers a user named after the e-mail on the server, as another phone would. */
    protected static void register(String email) {
        String name = Character.toUpperCase(email.charAt(0)) + email.substring(1, email.indexOf('@'));
        call("POST", "api/v1/users", null, "{\"data\":{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\",\"name\":\""
                + name + "\",\"surname\":\"Lee\",\"eula_id\":1,\"eula_acceptance\":true,\"marketing_acceptance\":false}}");
    }

    /** A registered user's tokens, as a login on another phone gets them. */
    protected static JsonObject tokens(String email) {
        return call("POST", "oauth/token", null, "{\"grant_type\":\"password\",\"username\":\"" + email
                + "\",\"password\":\"" + PASSWORD + "\"}");
    }

    protected static String token(String email) {
        return tokens(email).get("access_token").getAsString();
    }

    /** Launches the app, logged out, and opens the login form; returns the main screen below it. */
    protected MainActivity loginForm() {
        pushServiceStarts();
        MainActivity main = launch();
        follow(LoginActivity.class);
        click(R.id.submit);
        return main;
    }

    /** Logs a registered user in through the login form, past the first-use tutorial; returns the main screen, logged in. */
    protected MainActivity logIn(String email) {
        preference("firstLand", false);
        MainActivity main = loginForm();
        type(R.id.username, email);
        type(R.id.password, PASSWORD);
        click(R.id.submit);
        await(() -> current() == main);
        return main;
    }

    /** A gate paired by another phone of the user, as the pairing does it: dispatcher, then API. */
    protected static String pairGate(String email, String name) {
        String uuid = call("POST", "dispatcher/automations", null,
                "{\"mac\":\"AA\",\"aes\":\"12345678\",\"password\":\"1234\",\"port\":\"1111\",\"dhcp\":true}").get("id").getAsString();
        call("PUT", "api/v1/automations", token(email), "{\"data\":{\"uuid\":\"" + uuid + "\",\"name\":\"" + name
                + "\",\"latitude\":45.0,\"longitude\":9.0,\"geofence_range\":0,\"geofence_active\":\"false\"}}");
        return uuid;
    }

    /** A value of the gate as the dispatcher keeps it. */
    protected static String gate(String uuid, String key) {
        return call("GET", "dispatcher/automations/" + uuid, null, null).get(key).getAsString();
    }

    protected static JsonArray circles(String email) {
        return call("GET", "api/v1/circles", token(email), null).getAsJsonArray("data");
    }

    protected static JsonObject circle(String email, int index) {
        return circles(email).get(index).getAsJsonObject();
    }

    /** A registered guest joins one of the owner's circles through its invite token, on another phone. */
    protected static void join(String guest, String owner, int index) {
        call("POST", "api/v1/circles/subscribe", token(guest), "{\"data\":{\"token\":\"" + circle(owner, index).get("token").getAsString() + "\"}}");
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

    /** Plays location services: the fence's PendingIntent is sent with the event GeofencingEvent.fromIntent reads. */
    protected void transition(Map<String, PendingIntent> fences, int transition, String requestId) {
        ArrayList<byte[]> triggering = new ArrayList<>();
        triggering.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(45.0, 9.0, 50f).setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()));
        try {
            fences.get(requestId).send(app(), 0, new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", triggering));
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        runControlJobs();
    }

    /** Plays the job scheduler: the control service's job engine takes the queued work and handles it. */
    protected void runControlJobs() {
        assertFalse("no work enqueued", WorkQueue.WORK.isEmpty());
        AtomicBoolean drained = new AtomicBoolean();
        Binder callback = new Binder();
        callback.attachInterface((IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(), new Class<?>[]{IJobCallback.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "dequeueWork": // asked again only once the work before is handled
                            JobWorkItem work = WorkQueue.WORK.poll();
                            drained.set(work == null);
                            return work;
                        case "asBinder": return callback;
                        default: return method.getReturnType() == boolean.class ? true : null; // completeWork
                    }
                }), "android.app.job.IJobCallback");
        ServiceController<RemoteAutomatismControlService> service = Robolectric.buildService(RemoteAutomatismControlService.class).create();
        try {
            IJobService.Stub.asInterface(service.get().onBind(new Intent())).startJob(new JobParameters(callback, null,
                    RemoteAutomatismControlService.JOB_ID, null, null, null, 0, false, false, false, null, null, null));
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        await(drained::get);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric's JobScheduler, also keeping the work enqueued, as the system hands it to the job later. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final Deque<JobWorkItem> WORK = new ConcurrentLinkedDeque<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            WORK.add(work);
            return super.enqueue(job, work);
        }
    }
}
