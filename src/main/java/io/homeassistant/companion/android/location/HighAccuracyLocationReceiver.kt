/*
 * Handles the notification's disable action by stopping the high accuracy service and then
 * reporting the high accuracy mode sensor as false.
 */
package io.homeassistant.companion.android.location

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.sensors.LocationSensorManager
import javax.inject.Inject

/** Turns high accuracy mode off from the button of its notification. */
@AndroidEntryPoint
class HighAccuracyLocationReceiver : Hilt_HighAccuracyLocationReceiver() {

    companion object {
        const val ACTION_DISABLE = "io.homeassistant.companion.android.location.DISABLE_HIGH_ACCURACY_MODE"
    }

    @Inject
    lateinit var sensorRepository: SensorRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: the base class injects sensorRepository here, and the launchAsync block
        // below reads it.
        super.onReceive(context, intent)
        // Any other action is ignored, so such broadcasts cause nothing beyond injection.
        if (intent.action != ACTION_DISABLE) return
        HighAccuracyLocationService.stop(context)
        launchAsync {
            sensorRepository.updateSensor(LocationSensorManager.highAccuracyMode, context.getString(R.string.basic_sensor_name_high_accuracy_mode), "false", "mdi:crosshairs-gps")
        }
    }
}
