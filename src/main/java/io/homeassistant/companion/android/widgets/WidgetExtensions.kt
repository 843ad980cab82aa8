package io.homeassistant.companion.android.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ArrayAdapter
import android.widget.RemoteViews
import android.widget.Spinner
import io.github.selrerix.mdiicons.MdiIcon
import io.github.selrerix.mdiicons.generated.mdiChunkFirstNames
import io.github.selrerix.mdiicons.generated.mdiIconChunk
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.launch.LaunchActivity

/** The entity a configure activity starts with, when the frontend's "add to" opened it. */
const val EXTRA_WIDGET_ENTITY_ID = "entity_id"

/** The wrapper layout for the widget's background: dynamic colours or the day/night default. */
fun WidgetBackgroundType?.wrapperLayout(default: Int, dynamicColor: Int): Int =
    if (this == WidgetBackgroundType.DYNAMICCOLOR) dynamicColor else default

/** A transparent widget drops its background and takes its row's text colour on [textIds]. */
fun RemoteViews.applyBackground(backgroundType: WidgetBackgroundType?, textColor: String?, layoutId: Int, vararg textIds: Int) {
    if (backgroundType != WidgetBackgroundType.TRANSPARENT) return
    setInt(layoutId, "setBackgroundColor", Color.TRANSPARENT)
    val color = textColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: return
    textIds.forEach { setTextColor(it, color) }
}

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

/** The MDI icon of this name ("mdi:" prefix allowed), or null if the library has none. */
fun mdiIcon(name: String?): MdiIcon? {
    val icon = name?.removePrefix("mdi:")?.takeIf { it.isNotBlank() } ?: return null
    val chunk = mdiChunkFirstNames.indexOfLast { it <= icon }.takeIf { it >= 0 } ?: return null
    return mdiIconChunk(chunk).firstOrNull { it.name == icon }
}

/** Shows [servers] in the spinner, [selectedId] chosen; [onSelected] gets the chosen server's id. */
fun Spinner.bindServers(servers: List<Server>, selectedId: Int?, onSelected: (Int) -> Unit) {
    adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, servers.map { it.nameOverride ?: it._name })
    servers.indexOfFirst { it.id == selectedId }.takeIf { it >= 0 }?.let { setSelection(it) }
    onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) =
            onSelected(servers[position].id)

        override fun onNothingSelected(parent: android.widget.AdapterView<*>?) = Unit
    }
}

/** Opens the app on the entity's page of its server. */
fun openEntityIntent(context: Context, serverId: Int, entityId: String): Intent =
    Intent(context, LaunchActivity::class.java)
        .putExtra(LaunchActivity.EXTRA_SERVER, serverId)
        .putExtra(LaunchActivity.EXTRA_PATH, "entityId:$entityId")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
