package io.homeassistant.companion.android.database.sensor

import androidx.room3.ColumnInfo
import androidx.room3.Entity

/**
 * One row per sensor and server. The fields after enabled have defaults so that a sensor the app
 * has not reported yet can be stored with just its key and enabled state.
 */
@Entity(tableName = "sensors", primaryKeys = ["id", "server_id"])
data class Sensor(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "server_id", defaultValue = "0")
    val serverId: Int,
    @ColumnInfo(name = "enabled")
    val enabled: Boolean,
    @ColumnInfo(name = "registered", defaultValue = "NULL")
    val registered: Boolean? = null,
    @ColumnInfo(name = "state")
    val state: String = "",
    @ColumnInfo(name = "last_sent_state", defaultValue = "NULL")
    val lastSentState: String? = null,
    @ColumnInfo(name = "last_sent_icon", defaultValue = "NULL")
    val lastSentIcon: String? = null,
    @ColumnInfo(name = "state_type")
    val stateType: String = "",
    @ColumnInfo(name = "type")
    val type: String = "",
    @ColumnInfo(name = "icon")
    val icon: String = "",
    @ColumnInfo(name = "name")
    val name: String = "",
    @ColumnInfo(name = "device_class")
    val deviceClass: String? = null,
    @ColumnInfo(name = "unit_of_measurement")
    val unitOfMeasurement: String? = null,
    @ColumnInfo(name = "state_class")
    val stateClass: String? = null,
    @ColumnInfo(name = "entity_category")
    val entityCategory: String? = null,
    @ColumnInfo(name = "core_registration")
    val coreRegistration: String? = null,
    @ColumnInfo(name = "app_registration")
    val appRegistration: String? = null,
)
