/*
 * Turns geofence events into automatism commands. Each triggering geofence's request id, minus its
 * first character, becomes the automatism id of a broadcast. Entry sends an open broadcast and any
 * other transition sends a close broadcast. The intents come from the WidgetUpdateService builders
 * with notify set, so RemoteAutomatismControlService reports success with a notification instead
 * of a toast.
 */
package it.dorrinor.bft.ucontrol.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

import it.dorrinor.bft.ucontrol.app.service.WidgetUpdateService;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = "GeofenceBroadcastReceiv";

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // A null event, or a null list of triggering geofences, sends nothing.
        if (geofencingEvent != null) {
            final boolean enter = mapTransition(geofencingEvent.getGeofenceTransition());
            final List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();
            if (geofences != null) {
                for (Geofence geofence : geofences) {
                    if (enter) {
                        // substring(1) drops the first character of the request id, so "a17" is
                        // sent as "17"; an empty request id makes substring(1) throw.
                        context.sendBroadcast(WidgetUpdateService.newIntentForActionOpen(context, geofence.getRequestId().substring(1), true));
                    } else {
                        context.sendBroadcast(WidgetUpdateService.newIntentForActionClose(context, geofence.getRequestId().substring(1), true));
                    }
                }
            }
        }
    }

    /**
     * Only ENTER counts as entering; exit and dwell both give false and so lead to a close.
     */
    private boolean mapTransition(int transition) {
        return transition == Geofence.GEOFENCE_TRANSITION_ENTER;
    }
}
