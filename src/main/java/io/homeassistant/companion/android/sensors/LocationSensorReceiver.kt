package io.homeassistant.companion.android.sensors

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.util.launchAsync
import javax.inject.Inject

@AndroidEntryPoint
class LocationSensorReceiver : Hilt_LocationSensorReceiver() {

    @Inject
    lateinit var locationSensorManager: LocationSensorManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        @Suppress("DEPRECATION")
        val location = intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED) ?: return
        launchAsync {
            locationSensorManager.onLocationUpdate(context, location)
        }
    }
}
