/*
 * Refreshes home-screen toggle widgets. For each widget id it reads the linked automatism id from
 * the "widgets" shared preferences, fetches that automatism through the injected
 * UControlInterface, and redraws the widget with its name and open, stop and close buttons. The
 * buttons carry broadcasts from the static intent builders, which target
 * RemoteAutomatismControlBroadcastReceiver and so RemoteAutomatismControlService. The geofence
 * receiver uses the same builders with notify set.
 */
package it.dorrinor.bft.ucontrol.app.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.application.UControlApplication;
import it.dorrinor.bft.ucontrol.model.Automatism;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class WidgetUpdateService extends IntentService {

    private static final String TAG = "WidgetUpdateService";

    public static final String EXTRA_WIDGET_IDS = "extra_widget_ids";

    @Inject
    UControlInterface mAdapter;

    /**
     * Holds the last array emitted by the update chain.
     */
    private Object[] mWorker;

    public WidgetUpdateService() {
        super("WidgetUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((UControlApplication) getApplicationContext()).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent without extras does nothing; a missing id array arrives as null and
        // updateWidgets returns on it.
        if (intent.getExtras() != null) {
            int[] widgetIds = intent.getExtras().getIntArray(EXTRA_WIDGET_IDS);
            updateWidgets(widgetIds);
        }
    }

    private void updateWidgets(@Nullable int[] widgetIds) {

        // Null or empty arrays return before any work, which also keeps toBlocking().last() from
        // throwing on a stream with no items.
        if (widgetIds == null || widgetIds.length <= 0) {
            return;
        }

        // toBlocking().last() runs the chain synchronously on the IntentService worker thread and
        // returns only after every widget has been handled or an error has ended the stream.
        mWorker = Observable.just(widgetIds)
                .map(new Func1<int[], Integer[]>() {
                    @Override
                    public Integer[] call(int[] ints) {
                        // Observable.from needs an object array, so the primitive ids are boxed
                        // one by one; {3, 7} becomes Integer{3, 7}.
                        Integer[] conv = new Integer[ints.length];
                        for (int i = 0; i < ints.length; i++) {
                            conv[i] = ints[i];
                        }
                        return conv;
                    }
                })
                .flatMap(new Func1<Integer[], Observable<Object[]>>() {
                    @Override
                    public Observable<Object[]> call(Integer[] ints) {
                        return Observable.from(ints).flatMap(new Func1<Integer, Observable<Object[]>>() {
                            @Override
                            public Observable<Object[]> call(final Integer widgetId) {
                                // get automatism id
                                String automatismId = getApplicationContext()
                                        .getSharedPreferences("widgets", MODE_PRIVATE)
                                        .getString(String.valueOf(widgetId), null);
                                // Keys are the widget id as a decimal string, so widget 7 is
                                // stored under "7". A widget with no stored automatism yields {0,
                                // null}, which the null check below skips.
                                if (automatismId == null) {
                                    return Observable.just(new Object[]{0, null});
                                }
                                return mAdapter.getAutomatism(automatismId)
                                        .map(new Func1<Automatism, Object[]>() {
                                            @Override
                                            public Object[] call(Automatism automatism) {
                                                // The pair keeps the widget id beside its
                                                // automatism, since the merged results can arrive in
                                                // any order.
                                                return new Object[]{widgetId, automatism};
                                            }
                                        });
                            }
                        }).doOnNext(new Action1<Object[]>() {
                            @Override
                            public void call(Object[] objects) {
                                Integer widgetId = (Integer) objects[0];
                                Automatism automatism = (Automatism) objects[1];
                                if (automatism != null) {
                                    updateWidget(widgetId, automatism);
                                }
                            }
                        }).onErrorResumeNext(new Func1<Throwable, Observable<Object[]>>() {
                            @Override
                            public Observable<Object[]> call(Throwable throwable) {
                                throwable.printStackTrace();
                                // An error from any fetch ends the merged stream with this single
                                // placeholder. Widgets whose results had not arrived yet keep
                                // their old view, and the placeholder comes after doOnNext, so it
                                // updates nothing.
                                return Observable.just(new String[]{null, null});
                            }
                        });
                    }
                })
                .toBlocking()
                .last();

        Log.i(TAG, "asd");
    }

    /**
     * All three PendingIntents use the widget id as request code. They stay distinct because their
     * actions differ, and FLAG_UPDATE_CURRENT puts the current automatism's extras into any
     * matching one that already exists. Different widgets get separate PendingIntents through
     * their request codes.
     */
    private void updateWidget(final int widgetId, @NonNull final Automatism automatism) {

        // action intents
        PendingIntent openPendingIntent = PendingIntent.getBroadcast(this, widgetId,
                WidgetUpdateService.newIntentForActionOpen(this, automatism.uuid(), false),
                PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, widgetId,
                WidgetUpdateService.newIntentForActionStop(this, automatism.uuid(), false),
                PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(this, widgetId,
                WidgetUpdateService.newIntentForActionClose(this, automatism.uuid(), false),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // create the views using the widget_toggle layout
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_toggle);

        // set onclick
        views.setOnClickPendingIntent(R.id.open, openPendingIntent);
        views.setOnClickPendingIntent(R.id.stop, stopPendingIntent);
        views.setOnClickPendingIntent(R.id.close, closePendingIntent);
        // The widget shows the automatism's name; its buttons send notify false, so success is
        // reported with a toast.
        views.setTextViewText(R.id.name, automatism.name());

        // update the widget_toggle
        AppWidgetManager.getInstance(this)
                .updateAppWidget(widgetId, views);
    }

    /**
     * Builds an explicit broadcast for the receiver with the close action, the automatism id and
     * the notify flag; true gives a notification on success, false a toast.
     */
    public static Intent newIntentForActionClose(Context context, String automatismId, boolean notify) {
        Intent intent = new Intent(context, RemoteAutomatismControlBroadcastReceiver.class);
        intent.setAction(RemoteAutomatismControlService.ACTION_CLOSE);
        intent.putExtra(RemoteAutomatismControlService.EXTRA_AUTOMATISM_ID, automatismId);
        intent.putExtra(RemoteAutomatismControlService.EXTRA_NOTIFY, notify);
        return intent;
    }

    /**
     * Same shape as the close builder, with the open action.
     */
    public static Intent newIntentForActionOpen(Context context, String automatismId, boolean notify) {
        Intent intent = new Intent(context, RemoteAutomatismControlBroadcastReceiver.class);
        intent.setAction(RemoteAutomatismControlService.ACTION_OPEN);
        intent.putExtra(RemoteAutomatismControlService.EXTRA_AUTOMATISM_ID, automatismId);
        intent.putExtra(RemoteAutomatismControlService.EXTRA_NOTIFY, notify);
        return intent;
    }

    /**
     * Same shape, with the stop action; the service ignores notify for stop.
     */
    public static Intent newIntentForActionStop(Context context, String automatismId, boolean notify) {
        Intent intent = new Intent(context, RemoteAutomatismControlBroadcastReceiver.class);
        intent.setAction(RemoteAutomatismControlService.ACTION_STOP);
        intent.putExtra(RemoteAutomatismControlService.EXTRA_AUTOMATISM_ID, automatismId);
        intent.putExtra(RemoteAutomatismControlService.EXTRA_NOTIFY, notify);
        return intent;
    }
}
