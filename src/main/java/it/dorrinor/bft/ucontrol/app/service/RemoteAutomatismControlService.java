/*
 * Runs one open, stop or close command per queued intent against the injected UControlInterface.
 * onHandleWork reads the automatism id and the notify flag from the extras. executeAction then
 * builds an Rx chain that calls the matching adapter method, reports success with a toast or a
 * local notification, and blocks the worker thread on a latch until the chain ends. Intents arrive
 * through RemoteAutomatismControlBroadcastReceiver, which the WidgetUpdateService intent builders
 * target from widget buttons and geofence events. JobIntentService hands over work one intent at a
 * time, so each command finishes before the next starts.
 */
package it.dorrinor.bft.ucontrol.app.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.JobIntentService;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.application.UControlApplication;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class RemoteAutomatismControlService extends JobIntentService {

    private static final String TAG = "RemoteAutomatismControl";

    /**
     * Every enqueueWork call uses this same job id, as JobIntentService expects for one service
     * class.
     */
    public static final int JOB_ID = 1;

    public static final String ACTION_OPEN = "it.dorrinor.bft.ucontrol.ACTION_OPEN";
    public static final String ACTION_STOP = "it.dorrinor.bft.ucontrol.ACTION_STOP";
    public static final String ACTION_CLOSE = "it.dorrinor.bft.ucontrol.ACTION_CLOSE";

    /**
     * Extra keys shared with the intent builders in WidgetUpdateService; both sides must use the
     * same keys.
     */
    public static final String EXTRA_AUTOMATISM_ID = "extra_id";
    public static final String EXTRA_NOTIFY = "extra_notify";

    @Inject
    UControlInterface mAdapter;

    /**
     * Holds the subscription from the latest executeAction call.
     */
    private Object mWorker;

    /**
     * Static entry point used by the receiver; the queued intent is later delivered to
     * onHandleWork on a background thread.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, RemoteAutomatismControlService.class, JOB_ID, work);
    }

    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        ((UControlApplication) getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_REDELIVER_INTENT asks the system to restart the service with the same intent if
        // its process is killed before the work is done.
        return START_REDELIVER_INTENT;
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        Log.d(TAG, "onHandleIntent() called with: intent = [" + intent + "]");

        // An intent without extras is dropped. A missing id is passed on as null, and a missing
        // notify flag defaults to false.
        if (intent.getExtras() != null) {
            String id = intent.getExtras().getString(EXTRA_AUTOMATISM_ID);
            boolean notify = intent.getExtras().getBoolean(EXTRA_NOTIFY, false);
            executeAction(intent.getAction(), id, notify);
        }
    }

    private void executeAction(@NonNull final String action, final String id, final boolean notify) {

        // One count, released by doOnTerminate on either completion or error, so the await below
        // returns in both cases.
        final CountDownLatch done = new CountDownLatch(1);
        // observeOn puts the adapter call, the toast and the notification on the main thread,
        // which a toast needs. onHandleWork waits until the request terminates.
        mWorker = Observable.just(id)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        Observable<String> func;
                        // The String switch compares the action with equals against the constants;
                        // notify only changes how open and close report success.
                        switch (action) {
                            case ACTION_CLOSE:
                                func = mAdapter.closeAutomatism(s)
                                        .doOnNext(new Action1<String>() {
                                            @Override
                                            public void call(String result) {
                                                if (notify) {
                                                    showLocalNotification(getApplicationContext(), false);
                                                } else {
                                                    Toast.makeText(getApplicationContext(), getText(R.string.done), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                break;
                            case ACTION_OPEN:
                                func = mAdapter.openAutomatism(s)
                                        .doOnNext(new Action1<String>() {
                                            @Override
                                            public void call(String result) {
                                                if (notify) {
                                                    showLocalNotification(getApplicationContext(), true);
                                                } else {
                                                    Toast.makeText(getApplicationContext(), getText(R.string.done), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                break;
                            case ACTION_STOP:
                                // Stop always reports with a toast, whatever notify says.
                                func = mAdapter.stopAutomatism(s)
                                        .doOnNext(new Action1<String>() {
                                            @Override
                                            public void call(String result) {
                                                Toast.makeText(getApplicationContext(), getText(R.string.done), Toast.LENGTH_LONG).show();
                                            }
                                        });
                                break;
                            default:
                                // Exceptions.propagate wraps the exception in a RuntimeException.
                                // Thrown inside flatMap, it ends the chain with an error, which
                                // the error callback logs, and doOnTerminate still counts the
                                // latch down.
                                throw Exceptions.propagate(new UnsupportedOperationException("Unknown action"));
                        }
                        return func;
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        done.countDown();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // Each successful result string is logged at error level.
                        Log.e(TAG, result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // String.valueOf prints a null message as "null" instead of throwing.
                        Log.e(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
        try {
            done.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early and restores the flag; onHandleWork then returns
            // while the request may still be running.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Builds a notification that says whether the automatism was opened or closed, chosen by open,
     * with the default sound and no priority set.
     */
    private void showLocalNotification(Context context, boolean open) {

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, getString(R.string.default_notification_channel_id))
                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                        .setSmallIcon(R.drawable.ucontrol_push_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(getString(open ? R.string.notification_open_automation : R.string.notification_close_automation))
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 0 is shared with MyFirebaseMessagingService, so this notification replaces any
        // earlier one from either service.
        notificationManager.notify(0, mBuilder.build());
    }
}
