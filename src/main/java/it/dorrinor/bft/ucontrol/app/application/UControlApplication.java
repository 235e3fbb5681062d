/*
 * Starts the application: after the base class injects the API interface and user, it registers
 * for activity lifecycle callbacks, initialises Branch and, on Android O and later, creates a
 * high-importance notification channel. It counts started activities to tell when the app returns
 * to the foreground and then refreshes the logged-in user's token with the app's OAuth key. The
 * counter rises in onActivityStarted and falls in onActivityStopped, so it equals the number of
 * activities currently started.
 */
package it.dorrinor.bft.ucontrol.app.application;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import io.branch.referral.Branch;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.di.component.ApplicationComponent;
import it.dorrinor.bft.ucontrol.model.User;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

/**
 * Main class for the application
 * Holds initialization of Branch
 */
public class UControlApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    @Inject
    UControlInterface mAdapter;
    @Inject
    User mUser;
    boolean foreground = false, paused = true;
    /**
     * Number of activities started and not yet stopped; 0 means none is visible.
     */
    int activitiesStarted = 0;

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate() {
        // super.onCreate builds the component and injects mAdapter and mUser, so it must run
        // before anything here relies on them.
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        Branch.getAutoInstance(this);
        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            String channelDescription = getString(R.string.default_notification_channel_description);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();

            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName,
                            NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            // The channel plays the default notification sound with ringtone usage; once a channel
            // exists, creating it again with the same id does not change the sound, lights or
            // vibration the user sees.
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Refresh the token when the app comes back to the foreground
        if (activitiesStarted == 0 && mUser != null && mUser.getStatus() == User.Status.LOGGED) {
            String g_CLIENT_ID = getString(R.string.oauth_app_key);
            mUser.refreshToken(g_CLIENT_ID);
        }
        // Incrementing after the check makes the refresh fire only on the first start after every
        // activity stopped: 0 triggers a refresh and becomes 1, while a second activity starting
        // at 1 skips it.
        activitiesStarted++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When the last visible activity stops the count returns to 0, arming the refresh for the
        // next start.
        activitiesStarted--;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

}
