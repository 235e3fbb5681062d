/*
 * Hands every received broadcast, unchanged, to RemoteAutomatismControlService as queued
 * background work, so the receiver returns at once while the service runs the open, stop or close
 * request.
 */
package it.dorrinor.bft.ucontrol.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class RemoteAutomatismControlBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "RemoteAutoControlBR";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onHandleIntent() called with: intent = [" + intent + "]");
        RemoteAutomatismControlService.enqueueWork(context, intent);
    }
}
