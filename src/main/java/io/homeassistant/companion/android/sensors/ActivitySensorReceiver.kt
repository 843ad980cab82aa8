package io.homeassistant.companion.android.sensors

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivitySensorReceiver : Hilt_ActivitySensorReceiver() {

    @Inject
    lateinit var activitySensorManager: ActivitySensorManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val pendingResult: PendingResult? = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                activitySensorManager.onActivityUpdate(context, intent)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
