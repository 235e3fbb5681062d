// Stand-in for Firebase iid's FirebaseInstanceIdService: a plain Service; onTokenRefresh is called by whoever plays the push service.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
