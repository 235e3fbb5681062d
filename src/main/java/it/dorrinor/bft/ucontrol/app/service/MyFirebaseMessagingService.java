/*
 * Handles incoming Firebase Cloud Messaging messages. A message with a notification payload is
 * shown as a local notification, and then its "type" data entry decides which of two session
 * notifiers is told that automatisms changed. Messages without a notification payload are only
 * logged by sender. The token preference and the session both come from the application component,
 * injected in onCreate.
 */
package it.dorrinor.bft.ucontrol.app.service;

import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.application.BaseApplication;
import it.dorrinor.bft.ucontrol.model.Session;

import javax.inject.Inject;
import javax.inject.Named;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServ";

    @Inject
    @Named("token")
    Preference<String> mTokenPreference;

    @Inject
    Session mSession;

    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).getComponent().inject(this);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Log.d(TAG, "Message Notification Body: " + notification);
            // sendNotification returns early when no token is stored, but the notifier calls below
            // still run in either case.
            sendNotification(notification);

            // notify model changes
            String type = remoteMessage.getData().get("type");
            Log.d(TAG, "Message Notification Type: " + type);
            // Matching ignores case, so "Transfer" or "TRANSFER" reach the new-automatism
            // notifier; a missing or different type triggers neither notifier.
            if (type != null && type.compareToIgnoreCase("transfer") == 0) {
                mSession.getNewAutomatismNotifier().notifyAutomatismChanges();
            } else if (type != null && type.compareToIgnoreCase("connection") == 0) {
                mSession.getConnectionAutomatismNotifier().notifyAutomatismChanges();
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification FCM message notification received.
     */
    private void sendNotification(RemoteMessage.Notification notification) {

        // With no stored token, nothing is shown.
        if (mTokenPreference.get() == null) {
            return;
        }

        // Posts on the channel named by default_notification_channel_id, with the app name as
        // title, the message body as text, the default notification sound and high priority.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                        .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                        .setSmallIcon(R.drawable.ucontrol_push_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Fixed id 0 makes each new message replace the app's earlier notification with id 0,
        // including those posted by RemoteAutomatismControlService.
        notificationManager.notify(0, mBuilder.build());

    }
}
