package io.homeassistant.companion.android.database.sensor

import androidx.room3.ColumnTypeConverter

/**
 * Stores a setting type by its constant name.
 */
class SensorSettingTypeConverter {
    @ColumnTypeConverter
    fun toStringFromEnum(value: SensorSettingType): String = value.name

    @ColumnTypeConverter
    fun fromStringToEnum(value: String): SensorSettingType = SensorSettingType.valueOf(value)
}
