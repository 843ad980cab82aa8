/*
 * Reports the hardware step counter as the steps sensor, but only on devices that have a
 * TYPE_STEP_COUNTER sensor, and it requires the ACTIVITY_RECOGNITION permission. Each update reads
 * the counter once and hands the value to onSensorUpdated.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.hardware.Sensor
import android.Manifest

@Singleton
class StepsSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(stepsSensor)

    override fun hasSensor(context: Context) = hasHardwareSensor(context, Sensor.TYPE_STEP_COUNTER)

    override fun requiredPermissions(context: Context, sensorId: String) = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)

    override suspend fun requestSensorUpdate(context: Context) {
        // When no reading comes back, nothing is written and the previous state stays. The reading
        // is converted to Long, which drops any fraction.
        readHardwareSensor(context, Sensor.TYPE_STEP_COUNTER)?.let { onSensorUpdated(context, sensorRepository, stepsSensor, it.toLong()) }
    }

    companion object {
        val stepsSensor = BasicSensor("steps_sensor", "sensor", R.string.sensor_name_steps, "steps", null, "mdi:walk")
    }
}
