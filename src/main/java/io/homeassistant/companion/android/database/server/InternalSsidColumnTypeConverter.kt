package io.homeassistant.companion.android.database.server

import androidx.room3.ColumnTypeConverter
import kotlinx.serialization.json.Json

/**
 * Stores the home network SSIDs as a JSON array.
 */
class InternalSsidColumnTypeConverter {
    @ColumnTypeConverter
    fun fromListToString(value: List<String>): String = Json.encodeToString(value)

    @ColumnTypeConverter
    fun fromStringToList(value: String): List<String> = Json.decodeFromString(value)
}
