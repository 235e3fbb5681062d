// Stand-in for android-reactive-location's ReactiveLocationProvider (RxJava 1): keeps geofences in the process.
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

public class ReactiveLocationProvider {

    private static final Map<String, PendingIntent> GEOFENCES = new ConcurrentHashMap<>();

    /**
     * The context is ignored, while the library uses it to reach Google Play Services location.
     */
    public ReactiveLocationProvider(Context context) {
    }

    /** Registered fences: request id to PendingIntent. */
    public static Map<String, PendingIntent> getGeofences() {
        return Collections.unmodifiableMap(GEOFENCES);
    }

    // Acts only when subscribed.
    public Observable<Status> addGeofences(PendingIntent geofenceTransitionPendingIntent, GeofencingRequest request) {
        // Only records the fences in this process, while the library registers them with Play
        // Services, where the call can fail, for example without location permission.
        return Observable.fromCallable(() -> {
            for (Geofence geofence : request.getGeofences()) {
                GEOFENCES.put(geofence.getRequestId(), geofenceTransitionPendingIntent);
            }
            return Status.RESULT_SUCCESS;
        });
    }

    // Acts only when subscribed.
    public Observable<Status> removeGeofences(List<String> requestIds) {
        return Observable.fromCallable(() -> {
            GEOFENCES.keySet().removeAll(requestIds);
            return Status.RESULT_SUCCESS;
        });
    }
}
