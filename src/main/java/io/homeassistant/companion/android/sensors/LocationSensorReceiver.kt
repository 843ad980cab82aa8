package io.homeassistant.companion.android.sensors

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationSensorReceiver : Hilt_LocationSensorReceiver() {

    @Inject
    lateinit var locationSensorManager: LocationSensorManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        @Suppress("DEPRECATION")
        val location = intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED) ?: return
        val pendingResult: PendingResult? = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                locationSensorManager.onLocationUpdate(context, location)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
