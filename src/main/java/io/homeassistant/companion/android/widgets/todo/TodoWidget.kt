/*
 * Receiver for the to-do widget. On each update it passes WidgetEntityUpdates.follow the DAO, the
 * server manager and a mapping from rows to entity references. For each batch of widget ids the
 * callback receives, it refreshes each stored row and then redraws that widget.
 */
package io.homeassistant.companion.android.widgets.todo

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.widgets.WidgetEntityRef
import io.homeassistant.companion.android.widgets.WidgetEntityUpdates

@AndroidEntryPoint
class TodoWidget : Hilt_TodoWidget() {
    override val glanceAppWidget: GlanceAppWidget = TodoGlanceAppWidget()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each row maps to its widget id, server id and entity id. Inside the callback, the row is
        // refreshed before the Glance redraw reads it.
        WidgetEntityUpdates.follow(context, TodoWidget::class.java, dao, serverManager, { WidgetEntityRef(it.id, it.serverId, it.entityId) }) { ids ->
            val updater = EntryPointAccessors.fromApplication(context, TodoGlanceAppWidget.TodoGlanceWidgetEntryPoint::class.java).stateUpdater()
            ids.forEach {
                updater.update(it)
                glanceAppWidget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(it))
            }
        }
    }
}
