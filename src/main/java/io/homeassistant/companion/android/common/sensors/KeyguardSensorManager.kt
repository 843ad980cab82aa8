/*
 * Reports four lock-screen states from the platform KeyguardManager as binary sensors.
 * requestSensorUpdate reads each flag at call time and hands it to onSensorUpdated, which stores
 * it only if that sensor is enabled on a server, so disabled sensors are still read but dropped.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.app.KeyguardManager

@Singleton
class KeyguardSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(deviceLocked, deviceSecure, keyguardLocked, keyguardSecure)

    override suspend fun requestSensorUpdate(context: Context) {
        // The non-null assertion throws if no KeyguardManager service is returned. The secure
        // flags tell whether a lock method is configured, the locked flags whether the lock is
        // currently engaged, so a device with no lock method is never secure.
        val km = context.getSystemService(KeyguardManager::class.java)!!
        onSensorUpdated(context, sensorRepository, deviceLocked, km.isDeviceLocked)
        onSensorUpdated(context, sensorRepository, deviceSecure, km.isDeviceSecure)
        onSensorUpdated(context, sensorRepository, keyguardLocked, km.isKeyguardLocked)
        onSensorUpdated(context, sensorRepository, keyguardSecure, km.isKeyguardSecure)
    }

    companion object {
        val deviceLocked = BasicSensor("device_locked", "binary_sensor", R.string.basic_sensor_name_device_locked, statelessIcon = "mdi:lock")
        val deviceSecure = BasicSensor("device_secure", "binary_sensor", R.string.basic_sensor_name_device_secure, statelessIcon = "mdi:lock")
        val keyguardLocked = BasicSensor("keyguard_locked", "binary_sensor", R.string.basic_sensor_name_keyguard_locked, statelessIcon = "mdi:lock")
        val keyguardSecure = BasicSensor("keyguard_secure", "binary_sensor", R.string.basic_sensor_name_keyguard_secure, statelessIcon = "mdi:lock")
    }
}
