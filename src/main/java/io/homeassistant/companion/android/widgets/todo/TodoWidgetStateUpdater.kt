/*
 * Reads a widget's row, asks its server for the list's entity and its items, and writes the merged
 * result back with updateWidgetLastUpdate. Each missing piece falls back to the previously stored
 * value, and any exception skips the write, so the widget keeps its last data.
 */
package io.homeassistant.companion.android.widgets.todo

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.TodoWidgetDao
import io.homeassistant.companion.android.database.widget.TodoWidgetEntity
import javax.inject.Inject

/** Refreshes what a to-do widget shows (list name and items) from its server into its row. */
class TodoWidgetStateUpdater @Inject constructor(
    private val dao: TodoWidgetDao,
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
) {
    suspend fun update(widgetId: Int) {
        // A widget with no stored row is ignored.
        val widget = dao.get(widgetId) ?: return
        val data = runCatching {
            val entity = entitiesForDisplayManager.getEntitiesForDisplay(widget.serverId)
                ?.firstOrNull { it.entity.entityId == widget.entityId }?.entity
            val todos = serverManager.webSocketRepository(widget.serverId).getTodos(widget.entityId)
                ?.filter { widget.showCompleted || it.status != TODO_COMPLETED }
            TodoWidgetEntity.LastUpdateData(
                entityName = entity?.attributes?.get("friendly_name")?.toString() ?: widget.latestUpdateData.entityName,
                todos = todos ?: widget.latestUpdateData.todos,
            )
        }.getOrNull() ?: return
        dao.updateWidgetLastUpdate(widgetId, data)
    }

    /**
     * Status strings shared with the widget's rendering and with ToggleTodoAction.
     */
    companion object {
        const val TODO_COMPLETED = "completed"
        const val TODO_NEEDS_ACTION = "needs_action"
    }
}
