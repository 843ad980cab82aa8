package io.homeassistant.companion.android.common.sensors

import io.homeassistant.companion.android.database.sensor.Attribute
import io.homeassistant.companion.android.database.sensor.Sensor
import io.homeassistant.companion.android.database.sensor.SensorSetting
import io.homeassistant.companion.android.database.sensor.SensorSettingType
import kotlinx.coroutines.flow.Flow

interface SensorRepository {

    /** True if the sensor is enabled on any server; a new sensor is stored enabled by its default. */
    suspend fun isEnabled(sensorId: String, permission: Boolean = true): Boolean

    /** Stores the state, icon and attributes of the sensor for every server where it is enabled. */
    suspend fun updateSensor(
        basicSensor: SensorManager.BasicSensor,
        name: String,
        state: String,
        icon: String,
        attributes: Map<String, Any?> = emptyMap(),
    )

    /** Every stored sensor row, of all servers, as it changes. */
    fun getAllFlow(): Flow<List<Sensor>>

    /** The sensor's rows (one per server) with its attributes, and its settings, as they change. */
    fun getFullFlow(sensorId: String): Flow<Map<Sensor, List<Attribute>>>

    fun getSettingsFlow(sensorId: String): Flow<List<SensorSetting>>

    suspend fun getSettings(sensorId: String): List<SensorSetting>

    suspend fun updateSettingValue(sensorId: String, name: String, value: String)

    /** The sensors stored for the server. */
    suspend fun getSensors(serverId: Int): List<Sensor>

    suspend fun getAttributes(sensorId: String): List<Attribute>

    /** Records whether the sensor is registered with the server, and for which app and server version. */
    suspend fun markRegistered(sensor: Sensor, registered: Boolean, appVersion: String?, coreVersion: String?)

    suspend fun updateLastSent(sensorId: String, serverId: Int, state: String?, icon: String?)

    /** The value of the sensor's setting; the default is stored (and returned) the first time. */
    suspend fun getSetting(sensorId: String, name: String, type: SensorSettingType, default: String, entries: List<String> = emptyList()): String

    /** Turns the sensors on or off for one server. */
    suspend fun setSensorsEnabled(sensorIds: List<String>, serverId: Int, enabled: Boolean)
}
