/*
 * Defines the location_history row and the two enums it stores. trigger and result are required,
 * while position, accuracy, zone name, data and server id may each be null. in_zones holds a list
 * of names in one text column, and its SQL default is '[]', an empty JSON array, so an insert that
 * leaves it out still has a value.
 */
package io.homeassistant.companion.android.database.location

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * A location update the app received, what triggered it and what was done with it.
 */
@Entity(tableName = "location_history")
data class LocationHistoryItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "created")
    val created: Long,
    @ColumnInfo(name = "trigger")
    val trigger: LocationHistoryItemTrigger,
    @ColumnInfo(name = "result")
    val result: LocationHistoryItemResult,
    @ColumnInfo(name = "latitude")
    val latitude: Double?,
    @ColumnInfo(name = "longitude")
    val longitude: Double?,
    @ColumnInfo(name = "location_name")
    val locationName: String?,
    @ColumnInfo(name = "in_zones", defaultValue = "'[]'")
    val inZones: List<String>,
    @ColumnInfo(name = "accuracy")
    val accuracy: Int?,
    @ColumnInfo(name = "data")
    val data: String?,
    @ColumnInfo(name = "server_id")
    val serverId: Int?,
)

/**
 * This enum is stored in the trigger column; no query in LocationHistoryDao filters on it.
 */
enum class LocationHistoryItemTrigger {
    FLP_BACKGROUND,
    FLP_FOREGROUND,
    GEOFENCE_ENTER,
    GEOFENCE_EXIT,
    GEOFENCE_DWELL,
    SINGLE_ACCURATE_LOCATION,
    UNKNOWN,
}

/**
 * LocationHistoryDao.getAll filters these by constant name, so renaming a constant changes which
 * stored rows a filter finds.
 */
enum class LocationHistoryItemResult {
    SKIPPED_ACCURACY,
    SKIPPED_FUTURE,
    SKIPPED_NOT_LATEST,
    SKIPPED_DUPLICATE,
    SKIPPED_DEBOUNCE,
    SKIPPED_OLD,
    FAILED_SEND,
    SENT,
}
