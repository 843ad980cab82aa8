/*
 * Reports two device facts as sensors: the OS security patch level and the OS release version.
 * requestSensorUpdate reads both from Build.VERSION on each call and passes each value, with its
 * sensor and the sensor repository, to onSensorUpdated. getAvailableSensors lists the same two
 * sensors, so both are offered on every device.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.os.Build

@Singleton
class AndroidOsSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(osSecurityPatch, osVersion)

    override suspend fun requestSensorUpdate(context: Context) {
        onSensorUpdated(context, sensorRepository, osSecurityPatch, Build.VERSION.SECURITY_PATCH)
        onSensorUpdated(context, sensorRepository, osVersion, Build.VERSION.RELEASE)
    }

    companion object {
        val osSecurityPatch = BasicSensor("android_os_security_patch", "sensor", R.string.basic_sensor_name_android_os_security_patch, statelessIcon = "mdi:security")
        val osVersion = BasicSensor("android_os_version", "sensor", R.string.basic_sensor_name_android_os_version, statelessIcon = "mdi:android")
    }
}
