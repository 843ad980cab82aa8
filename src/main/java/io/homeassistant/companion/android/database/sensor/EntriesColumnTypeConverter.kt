package io.homeassistant.companion.android.database.sensor

import androidx.room3.ColumnTypeConverter
import kotlinx.serialization.json.Json

/**
 * Stores a list of strings as a JSON array: an empty list is "[]", the default of in_zones.
 */
class EntriesColumnTypeConverter {
    @ColumnTypeConverter
    fun toStringFromList(value: List<String>): String = Json.encodeToString(value)

    @ColumnTypeConverter
    fun fromStringToList(value: String): List<String> = Json.decodeFromString(value)
}
