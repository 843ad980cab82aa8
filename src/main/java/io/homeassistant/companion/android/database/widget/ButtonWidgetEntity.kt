/*
 * Room row for one button widget, keyed by its widget id: the domain, service and service data it
 * calls, its icon and optional label, its look, and whether authentication is required. The
 * defaultValue settings apply only in SQL, when a column is left out; the Kotlin constructor has
 * no defaults.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Entity(tableName = "button_widgets")
data class ButtonWidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "server_id", defaultValue = "0")
    val serverId: Int,
    @ColumnInfo(name = "icon_name")
    val iconName: String,
    @ColumnInfo(name = "domain")
    val domain: String,
    @ColumnInfo(name = "service")
    val service: String,
    @ColumnInfo(name = "service_data")
    val serviceData: String,
    @ColumnInfo(name = "label")
    val label: String?,
    @ColumnInfo(name = "background_type", defaultValue = "'DAYNIGHT'")
    val backgroundType: WidgetBackgroundType,
    @ColumnInfo(name = "text_color")
    val textColor: String?,
    @ColumnInfo(name = "require_authentication", defaultValue = "0")
    val requireAuthentication: Boolean,
) : WidgetEntity<ButtonWidgetEntity>
