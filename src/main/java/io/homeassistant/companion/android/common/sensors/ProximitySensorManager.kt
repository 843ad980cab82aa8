/*
 * Exposes the proximity sensor as a distance in centimetres, offered only when hardware of type
 * TYPE_PROXIMITY exists.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.hardware.Sensor

@Singleton
class ProximitySensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(proximitySensor)

    override fun hasSensor(context: Context) = hasHardwareSensor(context, Sensor.TYPE_PROXIMITY)

    override suspend fun requestSensorUpdate(context: Context) {
        // Some devices report only near or their maximum range here rather than a true distance. A
        // null reading stores nothing, leaving the previous value.
        readHardwareSensor(context, Sensor.TYPE_PROXIMITY)?.let { onSensorUpdated(context, sensorRepository, proximitySensor, it) }
    }

    companion object {
        val proximitySensor = BasicSensor("proximity_sensor", "sensor", R.string.sensor_name_proximity, "cm", "distance", "mdi:leak")
    }
}
