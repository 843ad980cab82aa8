/*
 * Room row for a template widget: the template text, its text size with SQL default 12.0, the last
 * update text, and background and text color. It is keyed by widget id and tied to a server by
 * server_id.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "template_widgets")
data class TemplateWidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "server_id", defaultValue = "0")
    val serverId: Int,
    @ColumnInfo(name = "template")
    val template: String,
    @ColumnInfo(name = "text_size", defaultValue = "12.0")
    val textSize: Float,
    @ColumnInfo(name = "last_update")
    val lastUpdate: String,
    @ColumnInfo(name = "background_type", defaultValue = "'DAYNIGHT'")
    val backgroundType: WidgetBackgroundType,
    @ColumnInfo(name = "text_color")
    val textColor: String?,
) : WidgetEntity<TemplateWidgetEntity>
