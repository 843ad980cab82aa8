package io.homeassistant.companion.android.sensors

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorReceiver : Hilt_SensorReceiver() {
    companion object {
        /** Reads and sends the sensors now, e.g. after one was turned on. */
        fun updateAllSensors(context: Context) {
            context.sendBroadcast(Intent(context, SensorReceiver::class.java).setAction(ACTION_UPDATE_SENSORS))
        }
    }
}
