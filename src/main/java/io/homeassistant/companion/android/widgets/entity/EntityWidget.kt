package io.homeassistant.companion.android.widgets.entity

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity
import io.homeassistant.companion.android.widgets.entityState
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import io.homeassistant.companion.android.widgets.wrapperLayout

/** Shows an entity's state, with the attributes the row names, under the row's label. */
@AndroidEntryPoint
class EntityWidget : Hilt_EntityWidget() {

    override suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val widget = dao.get(appWidgetId)?.let { it.copy(lastUpdate = fetchText(it) ?: it.lastUpdate) }
        widget?.let { dao.add(it) }
        val layout = widget?.backgroundType.wrapperLayout(R.layout.widget_static_wrapper_default, R.layout.widget_static_wrapper_dynamiccolor)
        return RemoteViews(context.packageName, layout).apply {
            setTextViewText(R.id.widgetText, widget?.lastUpdate.orEmpty())
            setTextViewText(R.id.widgetLabel, widget?.label ?: widget?.entityId.orEmpty())
            widget?.let { setTextViewTextSize(R.id.widgetText, TypedValue.COMPLEX_UNIT_SP, it.textSize) }
            setViewVisibility(R.id.widgetLabelLayout, if (widget?.label.isNullOrEmpty()) View.GONE else View.VISIBLE)
            setOnClickPendingIntent(
                R.id.widgetTextLayout,
                widgetPendingIntent(context, EntityWidget::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, appWidgetId),
            )
        }
    }

    private suspend fun fetchText(widget: StaticWidgetEntity): String? {
        val entity = serverManager.entityState(widget.serverId, widget.entityId) ?: return null
        val attributes = widget.attributeIds?.split(",")?.filter { it.isNotBlank() }.orEmpty()
        if (attributes.isEmpty()) return entity.state
        return entity.state + widget.stateSeparator +
            attributes.joinToString(widget.attributeSeparator) { entity.attributes[it]?.toString().orEmpty() }
    }
}
