/*
 * Routes each location broadcast to LocationSensorManager by its action: zone alerts, requests for
 * and results of a single accurate fix, periodic fixes, and fixes with no action, which count as
 * foreground. Any other action makes the manager redo its registrations.
 */
package io.homeassistant.companion.android.sensors

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.location.LocationHistoryItemTrigger
import javax.inject.Inject

/** Hands location fixes, zone alerts and requests for a single accurate fix to [LocationSensorManager]. */
@AndroidEntryPoint
class LocationSensorReceiver : Hilt_LocationSensorReceiver() {

    @Inject
    lateinit var locationSensorManager: LocationSensorManager

    override fun onReceive(context: Context, intent: Intent) {
        // Injects locationSensorManager before it is used.
        super.onReceive(context, intent)
        // Read before launching; for the fix actions a missing location means nothing happens.
        @Suppress("DEPRECATION")
        val location = intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED)
        launchAsync {
            // Any action not listed re-runs requestSensorUpdate, which registers or removes the
            // updates and zone alerts.
            when (intent.action) {
                // When the entering extra is absent the alert counts as entering.
                LocationSensorManager.ACTION_PROCESS_GEO ->
                    locationSensorManager.onZoneAlert(context, intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, true))
                LocationSensorManager.ACTION_REQUEST_ACCURATE_LOCATION -> locationSensorManager.requestSingleAccurateLocation(context)
                LocationSensorManager.ACTION_ACCURATE_LOCATION ->
                    location?.let { locationSensorManager.onLocationUpdate(context, it, LocationHistoryItemTrigger.SINGLE_ACCURATE_LOCATION) }
                LocationSensorManager.ACTION_PROCESS_LOCATION -> location?.let { locationSensorManager.onLocationUpdate(context, it) }
                // The high accuracy service's fixes come without an action.
                null -> location?.let { locationSensorManager.onLocationUpdate(context, it, LocationHistoryItemTrigger.FLP_FOREGROUND) }
                else -> locationSensorManager.requestSensorUpdate(context)
            }
        }
    }
}
