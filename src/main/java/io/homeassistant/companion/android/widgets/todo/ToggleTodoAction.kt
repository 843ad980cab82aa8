package io.homeassistant.companion.android.widgets.todo

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.TodoWidgetDao
import kotlinx.serialization.json.JsonPrimitive

/** Checks a to-do item off on the widget's server, or reopens a done one, then refreshes the widget. */
class ToggleTodoAction : ActionCallback {

    /**
     * Supplies dependencies to the callback from the application's singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ToggleTodoActionEntryPoint {
        fun dao(): TodoWidgetDao

        fun serverManager(): ServerManager

        fun stateUpdater(): TodoWidgetStateUpdater
    }

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val entryPoint = EntryPointAccessors.fromApplication(context, ToggleTodoActionEntryPoint::class.java)
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        // Stops without action when the widget has no row or the tap carried no item summary.
        val widget = entryPoint.dao().get(widgetId) ?: return
        val item = parameters[TODO_ITEM] ?: return
        runCatching {
            // The status flips: a tap on a completed item sends needs_action, and a tap on any
            // other status, including an empty one, sends completed.
            entryPoint.serverManager().integrationRepository(widget.serverId).callAction(
                "todo",
                "update_item",
                mapOf(
                    "entity_id" to JsonPrimitive(widget.entityId),
                    "item" to JsonPrimitive(item),
                    "status" to JsonPrimitive(
                        if (parameters[TODO_STATUS] == TodoWidgetStateUpdater.TODO_COMPLETED) {
                            TodoWidgetStateUpdater.TODO_NEEDS_ACTION
                        } else {
                            TodoWidgetStateUpdater.TODO_COMPLETED
                        },
                    ),
                ),
            )
        }
        // Fetches the list again from the server, so the redraw shows the item's new status rather
        // than the one stored before the tap.
        entryPoint.stateUpdater().update(widgetId)
        // Redraws only the tapped widget.
        TodoGlanceAppWidget().update(context, glanceId)
    }

    companion object {
        /**
         * Keys under which the widget attaches each item's summary and status to its click action.
         */
        val TODO_ITEM = ActionParameters.Key<String>("todo_item")
        val TODO_STATUS = ActionParameters.Key<String>("todo_status")
    }
}
