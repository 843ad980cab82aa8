/*
 * Reports the device's current default time zone: its display name is the state and its id is the
 * time_zone_id attribute.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import java.util.TimeZone

@Singleton
class TimeZoneManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(currentTimeZone)

    override suspend fun requestSensorUpdate(context: Context) {
        // getDefault is read on each update, so a time zone change shows up at the next sync.
        val timeZone = TimeZone.getDefault()
        onSensorUpdated(context, sensorRepository, currentTimeZone, timeZone.displayName, attributes = mapOf("time_zone_id" to timeZone.id))
    }

    companion object {
        val currentTimeZone = BasicSensor("current_time_zone", "sensor", R.string.basic_sensor_name_current_time_zone, statelessIcon = "mdi:map-clock")
    }
}
