/*
 * Keeps sensors, their attributes and their settings in step across servers. A sensor row is keyed
 * by sensor id and server id, but attributes and settings are keyed by sensor id alone, so every
 * server shares them; removeServer and the join queries rely on that split. The @Transaction
 * helpers build on the plain queries below and insert a row with defaults when a server has none.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import androidx.room3.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SensorDao {

    /**
     * REPLACE on the (id, server_id) key overwrites the whole row, so fields the passed Sensor
     * leaves at their defaults, such as last_sent_state, are reset instead of kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(sensor: Sensor)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(attribute: Attribute)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(attributes: List<Attribute>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(sensorSetting: SensorSetting)

    /**
     * Matches the row by (id, server_id) and writes nothing when no such row exists, which is why
     * setSensorEnabled looks the sensor up before choosing update or add.
     */
    @Update
    suspend fun update(sensor: Sensor)

    /**
     * Removes the server's sensors. Attributes and settings are keyed by sensor id only, so they
     * go once no other server has the sensor.
     */
    @Transaction
    suspend fun removeServer(serverId: Int) {
        getAllServer(serverId).forEach { sensor ->
            removeSensor(sensor.id, serverId)
            // get(id) returns rows for all servers, so an empty result means this was the last
            // one. With a sensor on servers 1 and 2, removeServer(1) keeps its attributes and
            // settings, and a later removeServer(2) clears them.
            if (get(sensor.id).isEmpty()) {
                clearAttributes(sensor.id)
                clearSettings(sensor.id)
            }
        }
    }

    @Transaction
    suspend fun replaceAllAttributes(sensorId: String, attributes: List<Attribute>) {
        // Clearing first drops names missing from the new list. Both steps share one transaction,
        // so a failing add rolls back the clear.
        clearAttributes(sensorId)
        add(attributes)
    }

    /**
     * Sets enabled on the sensor for each server, storing a new sensor where a server has none.
     */
    @Transaction
    suspend fun setSensorEnabled(sensorId: String, serverIds: List<Int>, enabled: Boolean) {
        serverIds.forEach { serverId ->
            val sensor = get(sensorId, serverId)
            // For serverIds [1, 2] with enabled true, a disabled row on server 1 is updated and a
            // missing row on server 2 is inserted with its other fields at their defaults. A row
            // that already matches is not written.
            if (sensor == null) {
                add(Sensor(sensorId, serverId, enabled))
            } else if (sensor.enabled != enabled) {
                update(sensor.copy(enabled = enabled))
            }
        }
    }

    @Transaction
    suspend fun setSensorsEnabled(sensorIds: List<String>, serverId: Int, enabled: Boolean) {
        sensorIds.forEach { setSensorEnabled(it, listOf(serverId), enabled) }
    }

    /**
     * Returns the stored sensor, or stores a new one that is enabled when [enabledByDefault] and
     * the [permission] allow it. A sensor without its permission is never left enabled.
     */
    @Transaction
    suspend fun getOrDefault(sensorId: String, serverId: Int, permission: Boolean, enabledByDefault: Boolean): Sensor? {
        val sensor = get(sensorId, serverId)
        return when {
            // A new row is enabled only when both flags are true: permission false with
            // enabledByDefault true stores it disabled.
            sensor == null -> Sensor(sensorId, serverId, permission && enabledByDefault).also { add(it) }
            // A stored sensor is only turned off here, never on: a disabled row with permission
            // granted is returned unchanged.
            sensor.enabled && !permission -> sensor.copy(enabled = false).also { update(it) }
            else -> sensor
        }
    }

    /**
     * any stops at the first enabled server. With servers [1, 2] and the sensor enabled on 1,
     * server 2 gets no default row stored; an empty list gives false.
     */
    @Transaction
    suspend fun getAnyIsEnabled(sensorId: String, servers: List<Int>, permission: Boolean, enabledByDefault: Boolean): Boolean =
        servers.any { getOrDefault(sensorId, it, permission, enabledByDefault)?.enabled == true }

    @Query("SELECT * FROM Sensors WHERE id = :id")
    suspend fun get(id: String): List<Sensor>

    @Query("SELECT * FROM Sensors WHERE id = :id AND server_id = :serverId")
    suspend fun get(id: String, serverId: Int): Sensor?

    @Query("SELECT * FROM sensors")
    fun getAllFlow(): Flow<List<Sensor>>

    /**
     * The LEFT JOIN keeps sensors that have no attributes, mapped to an empty list. Each server's
     * row for the id is its own key, and all of them point to the same attributes.
     */
    @Transaction
    @Query("SELECT * FROM sensors LEFT JOIN sensor_attributes ON sensors.id = sensor_attributes.sensor_id WHERE sensors.id = :id")
    suspend fun getFull(id: String): Map<Sensor, List<Attribute>>

    @Transaction
    @Query(
        "SELECT * FROM sensors LEFT JOIN sensor_attributes ON sensors.id = sensor_attributes.sensor_id WHERE sensors.id = :id AND sensors.server_id = :serverId",
    )
    suspend fun getFull(id: String, serverId: Int): Map<Sensor, List<Attribute>>

    @Transaction
    @Query("SELECT * FROM sensors LEFT JOIN sensor_attributes ON sensors.id = sensor_attributes.sensor_id WHERE sensors.id = :id")
    fun getFullFlow(id: String): Flow<Map<Sensor, List<Attribute>>>

    @Query("SELECT * FROM Sensors WHERE server_id = :serverId")
    suspend fun getAllServer(serverId: Int): List<Sensor>

    /**
     * With an empty list the IN test is false for every row, so all sensors are returned.
     */
    @Query("SELECT * FROM Sensors WHERE NOT(server_id IN (:serverIds))")
    suspend fun getAllExceptServer(serverIds: List<Int>): List<Sensor>

    @Transaction
    @Query("SELECT * FROM sensor_settings WHERE sensor_id = :id")
    suspend fun getSettings(id: String): List<SensorSetting>

    @Transaction
    @Query("SELECT * FROM sensor_settings WHERE sensor_id = :id ORDER BY sensor_id")
    fun getSettingsFlow(id: String): Flow<List<SensorSetting>>

    @Query("SELECT COUNT(id) FROM sensors WHERE enabled = 1")
    suspend fun getEnabledCount(): Int?

    @Query("DELETE FROM sensors WHERE id = :sensorId AND server_id = :serverId")
    suspend fun removeSensor(sensorId: String, serverId: Int)

    @Query("DELETE FROM sensor_settings WHERE sensor_id = :sensorId")
    suspend fun clearSettings(sensorId: String)

    @Query("DELETE FROM sensor_settings WHERE sensor_id = :sensorId AND name = :settingName")
    suspend fun removeSetting(sensorId: String, settingName: String)

    @Query("DELETE FROM sensor_settings WHERE sensor_id = :sensorId AND name IN (:settingNames)")
    suspend fun removeSettings(sensorId: String, settingNames: List<String>)

    @Query("DELETE FROM sensor_attributes WHERE sensor_id = :sensorId")
    suspend fun clearAttributes(sensorId: String)

    @Query("UPDATE sensor_settings SET enabled = :enabled WHERE sensor_id = :sensorId AND name = :settingName")
    suspend fun updateSettingEnabled(sensorId: String, settingName: String, enabled: Boolean)

    @Query("UPDATE sensor_settings SET value = :value WHERE sensor_id = :sensorId AND name = :settingName")
    suspend fun updateSettingValue(sensorId: String, settingName: String, value: String)

    @Query("UPDATE sensors SET last_sent_state = :state, last_sent_icon = :icon WHERE id = :sensorId AND server_id = :serverId")
    suspend fun updateLastSentStateAndIcon(sensorId: String, serverId: Int, state: String?, icon: String?)

    /**
     * Unlike the call above, this writes the last sent state and icon on every server's row for
     * the sensor; passing null clears them.
     */
    @Query("UPDATE sensors SET last_sent_state = :state, last_sent_icon = :icon WHERE id = :sensorId")
    suspend fun updateLastSentStatesAndIcons(sensorId: String, state: String?, icon: String?)
}
