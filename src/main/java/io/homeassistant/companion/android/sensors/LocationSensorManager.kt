package io.homeassistant.companion.android.sensors

import android.Manifest
import android.content.Context
import android.location.Location
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.database.location.LocationHistoryDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
    @JvmField var prefsRepository: PrefsRepository,
    private val locationHistoryDao: LocationHistoryDao,
) : SensorManager {

    override fun getAvailableSensors(context: Context) =
        listOf(backgroundLocation, highAccuracyMode, highAccuracyUpdateInterval, singleAccurateLocation, zoneLocation)

    override fun requiredPermissions(context: Context, sensorId: String) = when (sensorId) {
        backgroundLocation.id, zoneLocation.id, singleAccurateLocation.id -> arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        else -> emptyArray()
    }

    // Locations arrive by broadcast, see LocationSensorReceiver.
    override suspend fun requestSensorUpdate(context: Context) = Unit

    suspend fun onLocationUpdate(context: Context, location: Location) {
        onSensorUpdated(
            context,
            sensorRepository,
            backgroundLocation,
            "${location.latitude},${location.longitude}",
            attributes = mapOf("accuracy" to location.accuracy, "time" to location.time),
        )
    }

    companion object {
        val backgroundLocation = BasicSensor("location_background", "", R.string.basic_sensor_name_location_background, statelessIcon = "mdi:map-marker-multiple")
        val highAccuracyMode = BasicSensor("high_accuracy_mode", "binary_sensor", R.string.basic_sensor_name_high_accuracy_mode, statelessIcon = "mdi:crosshairs-gps")
        val highAccuracyUpdateInterval = BasicSensor("high_accuracy_update_interval", "sensor", R.string.basic_sensor_name_high_accuracy_interval, "s", "duration", "mdi:timer")
        val singleAccurateLocation = BasicSensor("accurate_location", "", R.string.basic_sensor_name_location_accurate, statelessIcon = "mdi:crosshairs-gps")
        val zoneLocation = BasicSensor("zone_background", "", R.string.basic_sensor_name_location_zone, statelessIcon = "mdi:map-marker-radius")
    }
}
