/*
 * Reports the current Do Not Disturb level as a single enum sensor by mapping
 * NotificationManager's interruption filter to a fixed word and passing it to onSensorUpdated.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.app.NotificationManager

@Singleton
class DNDSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(dndSensor)

    override suspend fun requestSensorUpdate(context: Context) {
        // The !! throws if no NotificationManager is returned. INTERRUPTION_FILTER_UNKNOWN and any
        // other unlisted code become "unavailable".
        val state = when (context.getSystemService(NotificationManager::class.java)!!.currentInterruptionFilter) {
            NotificationManager.INTERRUPTION_FILTER_ALL -> "off"
            NotificationManager.INTERRUPTION_FILTER_PRIORITY -> "priority_only"
            NotificationManager.INTERRUPTION_FILTER_ALARMS -> "alarms_only"
            NotificationManager.INTERRUPTION_FILTER_NONE -> "total_silence"
            else -> "unavailable"
        }
        onSensorUpdated(context, sensorRepository, dndSensor, state)
    }

    companion object {
        /**
         * The sensor's device class is "enum" because the state is one of the fixed words above.
         */
        val dndSensor = BasicSensor("dnd_sensor", "sensor", R.string.sensor_name_dnd, deviceClass = "enum", statelessIcon = "mdi:minus-circle")
    }
}
