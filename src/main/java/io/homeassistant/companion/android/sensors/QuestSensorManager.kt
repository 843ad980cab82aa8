/*
 * Offers one binary sensor for whether the headset is worn, and only claims it on devices made by
 * Oculus. It never reads a value itself, so the sensor's state has to arrive from elsewhere.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(headsetMounted)

    /**
     * The match ignores case, so "OCULUS" also counts. On any other maker getAvailableSensors
     * still lists the sensor, but this returns false.
     */
    override fun hasSensor(context: Context) = android.os.Build.MANUFACTURER.equals("Oculus", ignoreCase = true)

    // The headset reports mounting by broadcast, see SensorReceiver.
    override suspend fun requestSensorUpdate(context: Context) = Unit

    companion object {
        /**
         * Kept in the companion object so that other code can refer to this same sensor definition
         * without an instance.
         */
        val headsetMounted = BasicSensor("in_use", "binary_sensor", R.string.basic_sensor_name_headset_mounted, statelessIcon = "mdi:virtual-reality")
    }
}
