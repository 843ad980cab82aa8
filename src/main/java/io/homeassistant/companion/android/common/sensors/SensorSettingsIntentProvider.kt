package io.homeassistant.companion.android.common.sensors

import android.content.Context
import android.content.Intent

fun interface SensorSettingsIntentProvider {
    /** The screen where the user manages the sensor with this id. */
    fun getSensorSettingsIntent(context: Context, sensorId: String): Intent
}
