package io.homeassistant.companion.android.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType

/** The entity a configure activity starts with, when the frontend's "add to" opened it. */
const val EXTRA_WIDGET_ENTITY_ID = "entity_id"

/** The wrapper layout for the widget's background: dynamic colours or the day/night default. */
fun WidgetBackgroundType?.wrapperLayout(default: Int, dynamicColor: Int): Int =
    if (this == WidgetBackgroundType.DYNAMICCOLOR) dynamicColor else default

/** A broadcast to [widgetClass] with [action] for the widget [appWidgetId]. */
fun widgetPendingIntent(context: Context, widgetClass: Class<*>, action: String, appWidgetId: Int): PendingIntent =
    PendingIntent.getBroadcast(
        context,
        appWidgetId,
        Intent(context, widgetClass).setAction(action)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId)),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
