/*
 * Keeps the stored Firebase Cloud Messaging registration token current: whenever Firebase reports
 * a refresh, the new token is read and written to the injected "FCMToken" preference.
 */
package it.dorrinor.bft.ucontrol.app.service;

import android.util.Log;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import it.dorrinor.bft.ucontrol.app.application.BaseApplication;

import javax.inject.Inject;
import javax.inject.Named;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseMessagingServ";

    @Inject
    @Named("FCMToken")
    Preference<String> mFCMTokenPreference;

    @Override
    public void onCreate() {
        // Injection has to follow super.onCreate and come before onTokenRefresh, which writes
        // through the injected preference field.
        super.onCreate();
        ((BaseApplication) getApplication()).getComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token");
        mFCMTokenPreference.set(refreshedToken);
    }
}
