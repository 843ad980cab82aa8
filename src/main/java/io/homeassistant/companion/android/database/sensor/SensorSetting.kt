package io.homeassistant.companion.android.database.sensor

import androidx.room3.ColumnInfo
import androidx.room3.Entity

/**
 * A setting of a sensor, keyed by sensor id and setting name. A LIST setting picks its value from
 * entries.
 */
@Entity(tableName = "sensor_settings", primaryKeys = ["sensor_id", "name"])
data class SensorSetting(
    @ColumnInfo(name = "sensor_id")
    val sensorId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "value")
    val value: String,
    @ColumnInfo(name = "value_type")
    val valueType: SensorSettingType,
    @ColumnInfo(name = "enabled")
    val enabled: Boolean,
    @ColumnInfo(name = "entries")
    val entries: List<String>,
)

enum class SensorSettingType {
    TOGGLE,
    LIST,
    STRING,
    NUMBER,
}
