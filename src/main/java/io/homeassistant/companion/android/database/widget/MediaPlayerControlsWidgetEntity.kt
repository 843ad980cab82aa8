/*
 * Room row for a media player controls widget: the entity, an optional label, which controls to
 * show, and background and text color. Of the four show flags only show_source has an SQL default,
 * false, so a raw INSERT that leaves out show_skip, show_seek or show_volume fails on their
 * non-null columns.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "media_player_controls_widgets")
data class MediaPlayerControlsWidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "server_id", defaultValue = "0")
    val serverId: Int,
    @ColumnInfo(name = "entity_id")
    val entityId: String,
    @ColumnInfo(name = "label")
    val label: String?,
    @ColumnInfo(name = "show_skip")
    val showSkip: Boolean,
    @ColumnInfo(name = "show_seek")
    val showSeek: Boolean,
    @ColumnInfo(name = "show_volume")
    val showVolume: Boolean,
    @ColumnInfo(name = "show_source", defaultValue = "false")
    val showSource: Boolean,
    @ColumnInfo(name = "background_type", defaultValue = "'DAYNIGHT'")
    val backgroundType: WidgetBackgroundType,
    @ColumnInfo(name = "text_color")
    val textColor: String?,
) : WidgetEntity<MediaPlayerControlsWidgetEntity>
