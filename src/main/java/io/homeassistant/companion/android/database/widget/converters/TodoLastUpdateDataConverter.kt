package io.homeassistant.companion.android.database.widget.converters

import androidx.room3.ColumnTypeConverter
import io.homeassistant.companion.android.database.widget.TodoWidgetEntity
import kotlinx.serialization.json.Json

/**
 * Stores the last update data as JSON; a widget without any (NULL) reads as empty data.
 */
class TodoLastUpdateDataConverter {
    @ColumnTypeConverter
    fun toJson(data: TodoWidgetEntity.LastUpdateData): String = Json.encodeToString(data)

    @ColumnTypeConverter
    fun fromJson(json: String?): TodoWidgetEntity.LastUpdateData =
        json?.let { Json.decodeFromString<TodoWidgetEntity.LastUpdateData>(it) } ?: TodoWidgetEntity.LastUpdateData()
}
