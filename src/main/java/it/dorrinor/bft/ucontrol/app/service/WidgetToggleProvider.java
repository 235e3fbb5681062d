/*
 * Answers every widget update by starting WidgetUpdateService with the ids of the widgets to
 * refresh, so the lookups and redraws run in that service instead of the provider.
 */
package it.dorrinor.bft.ucontrol.app.service;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class WidgetToggleProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent intent = new Intent(context, WidgetUpdateService.class);
        intent.putExtra(WidgetUpdateService.EXTRA_WIDGET_IDS, appWidgetIds);
        context.startService(intent);
    }
}
