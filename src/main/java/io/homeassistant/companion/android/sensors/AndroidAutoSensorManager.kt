/*
 * Reports one binary sensor that is on while the device's UI mode type is car, read fresh on each
 * update request.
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
import android.app.UiModeManager
import android.content.res.Configuration

@Singleton
class AndroidAutoSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(androidAutoConnected)

    override suspend fun requestSensorUpdate(context: Context) {
        // Any other mode type, such as normal or television, reports false. A missing
        // UiModeManager throws instead.
        val car = context.getSystemService(UiModeManager::class.java)!!.currentModeType == Configuration.UI_MODE_TYPE_CAR
        onSensorUpdated(context, sensorRepository, androidAutoConnected, car)
    }

    companion object {
        /**
         * A binary sensor with the connectivity device class, so the boolean sent above is its
         * state.
         */
        val androidAutoConnected = BasicSensor("android_auto", "binary_sensor", R.string.basic_sensor_name_android_auto, deviceClass = "connectivity", statelessIcon = "mdi:car")
    }
}
