/*
 * Reports the street address of the device's newest last known location through the platform
 * Geocoder. It never requests a fresh fix.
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
import android.Manifest
import android.location.Geocoder
import android.location.LocationManager
import java.io.IOException

@Singleton
class GeocodeSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(geocodedLocation)

    /**
     * Both the fine and the coarse location permissions are listed for the single sensor.
     */
    override fun requiredPermissions(context: Context, sensorId: String) =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Suppress("MissingPermission", "DEPRECATION")
    override suspend fun requestSensorUpdate(context: Context) {
        // Without permission, or without a geocoder backend, the stored value is left unchanged.
        if (!checkPermission(context, geocodedLocation.id) || !Geocoder.isPresent()) return
        val lm = context.getSystemService(LocationManager::class.java)!!
        // Takes the most recent fix across the enabled providers; for example, a fix stamped 5 s
        // ago beats one from 5 min ago. With no fix at all, the update is skipped.
        val location = lm.getProviders(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: return
        val address = try {
            // Asks for one result through the synchronous, deprecated call, which runs on the
            // caller's coroutine.
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            // A geocoder I/O failure is treated like no match.
            null
        }
        // The first address line is stored. With no result, the literal "Unknown" is stored.
        onSensorUpdated(context, sensorRepository, geocodedLocation, address?.getAddressLine(0) ?: "Unknown")
    }

    companion object {
        val geocodedLocation = BasicSensor("geocoded_location", "sensor", R.string.basic_sensor_name_geolocation, statelessIcon = "mdi:map")
    }
}
