/*
 * Room row recording one media entity chosen for one server; the composite key lets each entity_id
 * appear once per server_id.
 */
package io.homeassistant.companion.android.database.mediacontrol

import androidx.room3.ColumnInfo
import androidx.room3.Entity

@Entity(
    tableName = "media_controls_entity_config",
    primaryKeys = ["server_id", "entity_id"],
)
data class MediaControlsConfig(
    @ColumnInfo(name = "server_id")
    val serverId: Int,
    @ColumnInfo(name = "entity_id")
    val entityId: String,
)
