/*
 * Drives the app's background entry points under Robolectric: the push service is built fresh and
 * fed messages, queued widget update services are started and run, the configure activity is
 * launched with a widget id, broadcasts go to the widget provider and the control receiver, and
 * geofence transitions are fired at the registered pending intents. Most tests first register and
 * log in a user and pair a gate on the fake server through the inherited driver. They then check
 * both what the device shows (notifications, toasts, widget views) and what the server recorded
 * for the gate.
 */
package it.dorrinor.bft.ucontrol.background;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.location.Geofence;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.WidgetActivationActivity;
import it.dorrinor.bft.ucontrol.app.application.BaseApplication;
import it.dorrinor.bft.ucontrol.app.service.MyFirebaseMessagingService;
import it.dorrinor.bft.ucontrol.app.service.RemoteAutomatismControlBroadcastReceiver;
import it.dorrinor.bft.ucontrol.app.service.RemoteAutomatismControlService;
import it.dorrinor.bft.ucontrol.app.service.WidgetToggleProvider;
import it.dorrinor.bft.ucontrol.app.service.WidgetUpdateService;
import it.dorrinor.bft.ucontrol.di.component.ApplicationComponent;
import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, the widget, remote control and geofences, each started as Android starts it. */
@Config(shadows = AppDriver.WorkQueue.class)
public class BackgroundTest extends AppDriver {
    /**
     * Email used both to register and to look up the user's record on the fake server.
     */
    private static final String ANN = "ann@example.com";

    @Test
    public void appStartMakesTheNotificationChannel() {
        // No step runs before this check, so the channel must already exist from application
        // start; it is found by the id held in default_notification_channel_id.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications()
                .getNotificationChannel(app().getString(R.string.default_notification_channel_id)).getImportance());
    }

    @Test
    public void theRefreshedPushTokenIsSentAtTheNextLogin() {
        register(ANN);
        // Login must forward the token: the one the Firebase instance reports has to be stored
        // under the FCMToken preference and be present in the user's push array on the server.
        logIn(ANN); // the push service hands its token over first
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, prefs().getString("FCMToken", null));
        assertTrue(server.user(ANN).getAsJsonArray("push").contains(new JsonPrimitive(token)));
    }

    @Test
    public void pushMessagesShowAndSignalChanges() {
        register(ANN);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // the list asks for it
        logIn(ANN);
        // The empty-list message is awaited before the gate is paired, so Garden can only appear
        // later because of the push.
        await(() -> shows(R.string.automations_empty_message));
        pairGate(ANN, "Garden");
        // A transfer push both posts a notification with its body and makes the open list reload,
        // which is how Garden appears with no user action.
        push("transfer", "A gate is yours");
        await(() -> screen().contains("Garden"));
        assertEquals("A gate is yours", shownText());
        int[] connections = {0};
        // The counter is subscribed after the transfer push, so only the Connection push below can
        // raise it; a count of 1 means one emission for that message.
        component().session().getConnectionAutomatismNotifier().asObservable().subscribe(n -> connections[0]++);
        push("Connection", "Gate online");
        assertEquals(1, connections[0]);
    }

    @Test
    public void aMessageWithoutNotificationIsIgnoredAndNothingShowsWhileLoggedOut() {
        // No login happens in this test, so every push below arrives while logged out.
        int[] reloads = {0};
        component().session().getNewAutomatismNotifier().asObservable().subscribe(n -> reloads[0]++);
        // A message whose notification part is null must not trigger the new-automation notifier,
        // so the counter stays 0.
        pushService().onMessageReceived(new RemoteMessage("fcm", Collections.singletonMap("type", "transfer"), null));
        assertEquals(0, reloads[0]);
        // The same type with a notification body does trigger it (counter goes to 1), yet no
        // system notification is posted while logged out.
        push("transfer", "A gate is yours");
        assertEquals(1, reloads[0]);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void widgetConfigurationBindsTheTappedGate() {
        register(ANN);
        logIn(ANN);
        pairGate(ANN, "Garden");
        // createWidget places a widget of the toggle provider with its layout and returns its id,
        // which the configure intent carries as Android would.
        int widget = widgets().createWidget(WidgetToggleProvider.class, R.layout.widget_toggle);
        ActivityController<WidgetActivationActivity> config = Robolectric.buildActivity(WidgetActivationActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup();
        // setup() takes the activity through create, start and resume; the list fills later, so
        // its row is awaited before the first row's root view is tapped.
        await(() -> texts(config.get().getWindow().getDecorView()).contains("Garden"));
        ((RecyclerView) config.get().findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.root).performClick();
        // Tapping a row must finish with RESULT_OK and echo the same widget id; the default of -1
        // makes a missing extra fail the check.
        assertTrue(config.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config.get()).getResultCode());
        assertEquals(widget, shadowOf(config.get()).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The binding starts WidgetUpdateService, and running it is what writes the gate name into
        // the widget's name view.
        runWidgetUpdates();
        await(() -> "Garden".equals(widgetText(widget, R.id.name)));
    }

    @Test
    public void theWidgetShowsTheBoundGateAndItsButtonsControlIt() {
        register(ANN);
        logIn(ANN);
        String uuid = pairGate(ANN, "Garden");
        int widget = widgets().createWidget(WidgetToggleProvider.class, R.layout.widget_toggle);
        runWidgetUpdates(); // not bound yet: left as placed
        // A widget with no bound gate gets no click handler on its buttons.
        assertFalse(widgets().getViewFor(widget).findViewById(R.id.open).hasOnClickListeners());
        // The binding is written by hand: the widgets preferences map the widget id, as a string,
        // to the automation id from the first entry of the server's full list; commit() writes
        // synchronously, so the provider can read it at once.
        String id = call("GET", "api/v1/automations?all=true", token(ANN), null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        app().getSharedPreferences("widgets", 0).edit().putString(String.valueOf(widget), id).commit();
        // An explicit update broadcast to the provider for this one widget id makes it request an
        // update.
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app(), WidgetToggleProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widget}));
        // Idling the main looper delivers the broadcast before the queued services are run.
        shadowOf(Looper.getMainLooper()).idle();
        runWidgetUpdates();
        await(() -> "Garden".equals(widgetText(widget, R.id.name)));
        // Once bound, each of the three buttons carries a click handler.
        for (int button : new int[]{R.id.open, R.id.stop, R.id.close}) {
            assertTrue(widgets().getViewFor(widget).findViewById(button).hasOnClickListeners());
        }

        // The click is handled through the main looper and then the control jobs; the done toast
        // and a server position of 100 show the open command reached the gate.
        widgets().getViewFor(widget).findViewById(R.id.open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runControlJobs();
        await(() -> toasted(R.string.done));
        assertEquals("100", gate(uuid, "position"));

        // An action the receiver does not know leaves the toast count at 1 from the earlier open
        // and the last command on the server still open, so nothing is sent for it.
        app().sendBroadcast(new Intent("it.dorrinor.bft.ucontrol.ACTION_UNKNOWN", null, app(), RemoteAutomatismControlBroadcastReceiver.class)
                .putExtra(RemoteAutomatismControlService.EXTRA_AUTOMATISM_ID, uuid));
        shadowOf(Looper.getMainLooper()).idle();
        runControlJobs();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("open", gate(uuid, "command"));
    }

    @Test
    public void geofencesOpenOnEnterAndCloseOnExit() {
        register(ANN);
        logIn(ANN);
        String uuid = pairGate(ANN, "Garden");
        // Location permission is granted before the fences are registered.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // as saving the gate with its geofence on does
        call("PUT", "api/v1/automations", token(ANN), "{\"data\":{\"uuid\":\"" + uuid + "\",\"geofence_active\":true,\"geofence_range\":50}}");
        // addGeofence registers two fences per gate, keyed by O and by C in front of the uuid,
        // used below for the enter and the exit transition.
        component().adapter().addGeofence(uuid, 45.0, 9.0, 50f);
        Map<String, PendingIntent> fences = ReactiveLocationProvider.getGeofences();
        assertTrue(fences.containsKey("O" + uuid) && fences.containsKey("C" + uuid));

        // ENTER on the O fence opens the gate (position 100) and posts the open text on the
        // default channel; EXIT on the C fence closes it (position 0) and posts the close text.
        transition(fences, Geofence.GEOFENCE_TRANSITION_ENTER, "O" + uuid);
        await(() -> app().getString(R.string.notification_open_automation).equals(shownText()));
        assertEquals(app().getString(R.string.default_notification_channel_id), shadowOf(notifications()).getAllNotifications().get(0).getChannelId());
        assertEquals("100", gate(uuid, "position"));
        transition(fences, Geofence.GEOFENCE_TRANSITION_EXIT, "C" + uuid);
        await(() -> app().getString(R.string.notification_close_automation).equals(shownText()));
        assertEquals("0", gate(uuid, "position"));
        component().adapter().removeGeofence(uuid); // as saving it with its geofence off does
        // Removal must drop both keys.
        assertFalse(fences.containsKey("O" + uuid) || fences.containsKey("C" + uuid));
    }

    /**
     * Builds a message whose data holds only the type and whose notification carries the body,
     * then hands it straight to a newly created service without going through Firebase delivery.
     */
    private void push(String type, String body) {
        pushService().onMessageReceived(new RemoteMessage("fcm", Collections.singletonMap("type", type), new RemoteMessage.Notification(body)));
    }

    /**
     * Each call creates a new service instance, so no state is kept in the service object from one
     * push to the next.
     */
    private static MyFirebaseMessagingService pushService() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private static ApplicationComponent component() {
        return ((BaseApplication) app()).getComponent();
    }

    private static NotificationManager notifications() {
        return app().getSystemService(NotificationManager.class);
    }

    /**
     * Text of the first posted notification, or null when none is posted, so awaits comparing with
     * equals() keep waiting until one appears.
     */
    private static String shownText() {
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        return shown.isEmpty() ? null : shown.get(0).extras.getString(Notification.EXTRA_TEXT);
    }

    private static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(app()));
    }

    /**
     * Reads the text of a view in the widget's rendered layout; the cast fails if the id does not
     * name a TextView.
     */
    private static String widgetText(int widget, int id) {
        return ((TextView) widgets().getViewFor(widget).findViewById(id)).getText().toString();
    }

    /** Starts the widget update services the app asked for, as Android would, and waits for them to stop. */
    private void runWidgetUpdates() {
        Intent intent;
        // Drains the queue of started services; any start that is not WidgetUpdateService fails
        // the test. Each one is started with flags 0 and start id 1, and the loop waits for it to
        // stop itself before taking the next, so updates run one at a time.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            assertEquals(WidgetUpdateService.class.getName(), intent.getComponent().getClassName());
            ServiceController<WidgetUpdateService> service = Robolectric.buildService(WidgetUpdateService.class, intent).create().startCommand(0, 1);
            await(() -> shadowOf(service.get()).isStoppedBySelf());
        }
    }

}
