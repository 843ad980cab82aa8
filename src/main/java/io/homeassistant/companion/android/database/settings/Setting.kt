package io.homeassistant.companion.android.database.settings

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * The app's settings for one server: [id] is the server's id.
 */
@Entity(tableName = "settings")
data class Setting(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "websocket_setting")
    var websocketSetting: WebsocketSetting,
    @ColumnInfo(name = "sensor_update_frequency")
    var sensorUpdateFrequency: SensorUpdateFrequencySetting,
)

/** When the app keeps its websocket (the push channel) open to the server. */
enum class WebsocketSetting {
    NEVER,
    SCREEN_ON,
    HOME_WIFI,
    ALWAYS,
}

/** How often the sensors are updated. */
enum class SensorUpdateFrequencySetting {
    NORMAL,
    FAST_WHILE_CHARGING,
    FAST_ALWAYS,
}
