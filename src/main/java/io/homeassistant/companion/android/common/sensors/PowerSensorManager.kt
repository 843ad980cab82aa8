/*
 * Reports three power states from PowerManager as binary sensors: Doze idle mode, whether the
 * device is interactive, and battery saver.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.os.PowerManager

@Singleton
class PowerSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(doze, interactiveDevice, powerSave)

    override suspend fun requestSensorUpdate(context: Context) {
        val pm = context.getSystemService(PowerManager::class.java)!!
        // isDeviceIdleMode is true only while the device is actually in Doze, not merely with the
        // screen off; isInteractive tracks whether the device is ready for user interaction,
        // typically with the screen on.
        onSensorUpdated(context, sensorRepository, doze, pm.isDeviceIdleMode)
        onSensorUpdated(context, sensorRepository, interactiveDevice, pm.isInteractive)
        onSensorUpdated(context, sensorRepository, powerSave, pm.isPowerSaveMode)
    }

    companion object {
        val doze = BasicSensor("is_idle", "binary_sensor", R.string.basic_sensor_name_doze, statelessIcon = "mdi:sleep")
        val interactiveDevice = BasicSensor("is_interactive", "binary_sensor", R.string.basic_sensor_name_interactive, statelessIcon = "mdi:cellphone")
        val powerSave = BasicSensor("power_save", "binary_sensor", R.string.basic_sensor_name_power_save, statelessIcon = "mdi:battery-plus")
    }
}
