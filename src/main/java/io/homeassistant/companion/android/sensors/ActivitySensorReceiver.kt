/*
 * Receives activity broadcasts and passes each intent to the singleton manager, running the
 * suspend update through launchAsync.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.util.launchAsync
import javax.inject.Inject

@AndroidEntryPoint
class ActivitySensorReceiver : Hilt_ActivitySensorReceiver() {

    @Inject
    lateinit var activitySensorManager: ActivitySensorManager

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass call performs the Hilt field injection, so it must come before
        // activitySensorManager is read.
        super.onReceive(context, intent)
        launchAsync {
            activitySensorManager.onActivityUpdate(context, intent)
        }
    }
}
