package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey
import io.homeassistant.companion.android.common.data.websocket.impl.entities.TodoItem
import kotlinx.serialization.Serializable

@Entity(tableName = "todo_widget")
data class TodoWidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "server_id", defaultValue = "0")
    val serverId: Int,
    @ColumnInfo(name = "entity_id")
    val entityId: String,
    @ColumnInfo(name = "background_type", defaultValue = "'DAYNIGHT'")
    val backgroundType: WidgetBackgroundType,
    @ColumnInfo(name = "text_color")
    val textColor: String?,
    @ColumnInfo(name = "show_completed", defaultValue = "true")
    val showCompleted: Boolean,
    @ColumnInfo(name = "latest_update_data")
    val latestUpdateData: LastUpdateData,
) : WidgetEntity<TodoWidgetEntity> {
    /**
     * What the widget showed after its last update (the items with their status), so it can be
     * drawn again before new data arrives.
     */
    @Serializable
    data class LastUpdateData(
        val entityName: String? = null,
        val todos: List<TodoItem> = emptyList(),
    )
}
