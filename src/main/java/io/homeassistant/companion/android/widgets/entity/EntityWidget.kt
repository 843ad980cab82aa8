/*
 * Draws each entity widget from its stored row: the entity's state, optionally followed by chosen
 * attributes, in the row's text size and background, under the row's label. Each redraw fetches
 * fresh text and writes it back as lastUpdate, so the last known text stays on screen when the
 * server can't be reached. A tap opens the entity, requests a refresh, or sends TOGGLE_ENTITY,
 * which onReceive handles by calling homeassistant.toggle and then redrawing. dao and
 * serverManager are inherited members.
 */
package io.homeassistant.companion.android.widgets.entity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.widgets.WidgetEntityRef
import io.homeassistant.companion.android.widgets.applyBackground
import io.homeassistant.companion.android.widgets.entityState
import io.homeassistant.companion.android.widgets.openEntityIntent
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import io.homeassistant.companion.android.widgets.wrapperLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonPrimitive

/** Shows an entity's state, with the attributes the row names, under the row's label; a tap does the row's tap action. */
@AndroidEntryPoint
class EntityWidget : Hilt_EntityWidget() {

    override fun entityRef(widget: StaticWidgetEntity) = WidgetEntityRef(widget.id, widget.serverId, widget.entityId)

    override suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        // When fetchText gives null, the stored lastUpdate is kept.
        val widget = dao.get(appWidgetId)?.let { it.copy(lastUpdate = fetchText(it) ?: it.lastUpdate) }
        // The row is written back on every redraw, even when the text hasn't changed.
        widget?.let { dao.add(it) }
        val layout = widget?.backgroundType.wrapperLayout(R.layout.widget_static_wrapper_default, R.layout.widget_static_wrapper_dynamiccolor)
        return RemoteViews(context.packageName, layout).apply {
            setTextViewText(R.id.widgetText, widget?.lastUpdate.orEmpty())
            // With no label, the entity id is set as the label text, but the layout below hides
            // the label area in that case.
            setTextViewText(R.id.widgetLabel, widget?.label ?: widget?.entityId.orEmpty())
            // With no row, the layout's default text size stays.
            widget?.let { setTextViewTextSize(R.id.widgetText, TypedValue.COMPLEX_UNIT_SP, it.textSize) }
            setViewVisibility(R.id.widgetLabelLayout, if (widget?.label.isNullOrEmpty()) View.GONE else View.VISIBLE)
            applyBackground(widget?.backgroundType, widget?.textColor, R.id.widgetLayout, R.id.widgetText, R.id.widgetLabel)
            val tap = when (widget?.tapAction) {
                // Using the widget id as the request code keeps each widget's PendingIntent
                // distinct.
                WidgetTapAction.OPEN -> PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    openEntityIntent(context, widget.serverId, widget.entityId),
                    PendingIntent.FLAG_IMMUTABLE,
                )
                // This sends the class's own action back to it, and onReceive handles it. With no
                // row, the tap falls back to a refresh.
                WidgetTapAction.TOGGLE -> widgetPendingIntent(context, EntityWidget::class.java, TOGGLE_ENTITY, appWidgetId)
                else -> widgetPendingIntent(context, EntityWidget::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, appWidgetId)
            }
            setOnClickPendingIntent(R.id.widgetTextLayout, tap)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Any action other than TOGGLE_ENTITY stops here.
        if (intent.action != TOGGLE_ENTITY) return
        // An intent without the extra uses INVALID_APPWIDGET_ID; if there is no row for the id,
        // nothing happens.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        launchAsync(Dispatchers.Main) {
            val widget = dao.get(appWidgetId) ?: return@launchAsync
            // A failed toggle is ignored, and the widget is still redrawn so it shows the current
            // state either way.
            runCatching {
                serverManager.integrationRepository(widget.serverId)
                    .callAction("homeassistant", "toggle", mapOf("entity_id" to JsonPrimitive(widget.entityId)))
            }
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, getWidgetRemoteViews(context, appWidgetId))
        }
    }

    private suspend fun fetchText(widget: StaticWidgetEntity): String? {
        val entity = serverManager.entityState(widget.serverId, widget.entityId) ?: return null
        // "brightness, color_mode" gives ["brightness", "color_mode"]. Null or blank ids give an
        // empty list, and the state is shown alone.
        val attributes = widget.attributeIds?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }.orEmpty()
        if (attributes.isEmpty()) return entity.state
        // With state "on", a state separator ": ", an attribute separator ", " and attributes 255
        // and hs, this gives "on: 255, hs". A missing attribute becomes empty, so "on: , hs" keeps
        // both separators.
        return entity.state + widget.stateSeparator +
            attributes.joinToString(widget.attributeSeparator) { entity.attributes[it]?.toString().orEmpty() }
    }

    companion object {
        /**
         * The action string is prefixed with the class's full name so it can't clash with the
         * standard widget actions.
         */
        const val TOGGLE_ENTITY = "io.homeassistant.companion.android.widgets.entity.EntityWidget.TOGGLE_ENTITY"
    }
}
