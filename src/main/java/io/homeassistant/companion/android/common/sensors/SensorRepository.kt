package io.homeassistant.companion.android.common.sensors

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

    /** Turns the sensors on or off for one server. */
    suspend fun setSensorsEnabled(sensorIds: List<String>, serverId: Int, enabled: Boolean)

    /** Removes the sensors' rows of a server that is removed. */
    suspend fun removeServer(serverId: Int)
}
