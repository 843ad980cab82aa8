/*
 * Room row for a camera widget: the entity it shows on a server and what a tap does, stored as
 * text with the SQL default 'REFRESH'.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "camera_widgets")
data class CameraWidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "server_id", defaultValue = "0")
    val serverId: Int,
    @ColumnInfo(name = "entity_id")
    val entityId: String,
    @ColumnInfo(name = "tap_action", defaultValue = "'REFRESH'")
    val tapAction: WidgetTapAction,
) : WidgetEntity<CameraWidgetEntity>
