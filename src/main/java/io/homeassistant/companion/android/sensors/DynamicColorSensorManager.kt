/*
 * Publishes the system's dynamic colors, the primary accent and a three-color palette, computed
 * from theme resources on each update.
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
class DynamicColorSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val isAutomotive: Boolean,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(accentColorSensor, tonalPaletteSensor)

    /**
     * Dynamic colors need Android 12 (S), and the injected automotive flag switches these sensors
     * off.
     */
    override fun hasSensor(context: Context) = !isAutomotive && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S

    override suspend fun requestSensorUpdate(context: Context) {
        // Checked again here because this method doesn't consult hasSensor, and the color
        // resources below exist only from S.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) return
        // The mask drops alpha and the format pads to six hex digits. For example, 0xFF3366CC
        // becomes "#3366CC" and 0xFF0000FF becomes "#0000FF".
        val palette = listOf(android.R.color.system_accent1_500, android.R.color.system_accent2_500, android.R.color.system_accent3_500)
            .map { "#%06X".format(context.getColor(it) and 0xFFFFFF) }
        // The accent sensor gets the first accent family's color.
        onSensorUpdated(context, sensorRepository, accentColorSensor, palette.first())
        // joinToString uses ", ", giving a value such as "#3366CC, #5A5D72, #76546F".
        onSensorUpdated(context, sensorRepository, tonalPaletteSensor, palette.joinToString())
    }

    companion object {
        val accentColorSensor = BasicSensor("accent_color", "sensor", R.string.sensor_name_accent_color_sensor, statelessIcon = "mdi:palette")
        val tonalPaletteSensor = BasicSensor("tonal_palette", "sensor", R.string.sensor_name_tonal_palette_sensor, statelessIcon = "mdi:palette")
    }
}
