/*
 * Reports screen brightness, screen-off timeout, orientation and rotation as sensors.
 * requestSensorUpdate reads the first two from system settings, orientation from the current
 * configuration and rotation from the default display, then passes each to onSensorUpdated in
 * turn. No state is kept between calls.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.content.res.Configuration
import android.provider.Settings
import android.view.WindowManager

@Singleton
class DisplaySensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(screenBrightness, screenOffTimeout, screenOrientation, screenRotation)

    override suspend fun requestSensorUpdate(context: Context) {
        val resolver = context.contentResolver
        // This is the raw setting value, not a percentage; if the setting is missing, 0 is
        // reported.
        onSensorUpdated(context, sensorRepository, screenBrightness, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 0))
        // The value is in milliseconds, which matches the "ms" unit on the sensor; 30000 means 30
        // s.
        onSensorUpdated(context, sensorRepository, screenOffTimeout, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 0))
        // Square or unknown configurations fall back to "undefined".
        val orientation = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "portrait"
            Configuration.ORIENTATION_LANDSCAPE -> "landscape"
            else -> "undefined"
        }
        onSensorUpdated(context, sensorRepository, screenOrientation, orientation)
        @Suppress("DEPRECATION")
        val rotation = context.getSystemService(WindowManager::class.java)!!.defaultDisplay.rotation * 90
        onSensorUpdated(context, sensorRepository, screenRotation, rotation)
    }

    companion object {
        val screenBrightness = BasicSensor("screen_brightness", "sensor", R.string.basic_sensor_name_screen_brightness, statelessIcon = "mdi:brightness-6")
        val screenOffTimeout = BasicSensor("screen_off_timeout", "sensor", R.string.sensor_name_screen_off_timeout, "ms", "duration", "mdi:cellphone-off")
        val screenOrientation = BasicSensor("screen_orientation", "sensor", R.string.sensor_name_screen_orientation, deviceClass = "enum", statelessIcon = "mdi:screen-rotation")
        /**
         * The "°" unit matches the degrees computed in requestSensorUpdate.
         */
        val screenRotation = BasicSensor("screen_rotation", "sensor", R.string.sensor_name_screen_rotation, "°", statelessIcon = "mdi:screen-rotation")
    }
}
