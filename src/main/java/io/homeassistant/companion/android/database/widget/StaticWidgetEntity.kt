/*
 * Room row for a static widget showing one entity's state. It holds optional attribute ids and
 * label, text size, the two separators, tap action, last update text and look. tap_action and
 * background_type hold enum constant names, with SQL defaults 'REFRESH' and 'DAYNIGHT'.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "static_widget")
data class StaticWidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "server_id", defaultValue = "0")
    val serverId: Int,
    @ColumnInfo(name = "entity_id")
    val entityId: String,
    @ColumnInfo(name = "attribute_ids")
    val attributeIds: String?,
    @ColumnInfo(name = "label")
    val label: String?,
    @ColumnInfo(name = "text_size")
    val textSize: Float,
    @ColumnInfo(name = "state_separator")
    val stateSeparator: String,
    @ColumnInfo(name = "attribute_separator")
    val attributeSeparator: String,
    @ColumnInfo(name = "tap_action", defaultValue = "'REFRESH'")
    val tapAction: WidgetTapAction,
    @ColumnInfo(name = "last_update")
    val lastUpdate: String,
    @ColumnInfo(name = "background_type", defaultValue = "'DAYNIGHT'")
    val backgroundType: WidgetBackgroundType,
    @ColumnInfo(name = "text_color")
    val textColor: String?,
) : WidgetEntity<StaticWidgetEntity>
