/*
 * Turns the location sensors' enabled state into framework requests and turns the fixes that come
 * back into server updates. requestSensorUpdate registers PendingIntents that deliver periodic
 * fixes and zone proximity alerts to LocationSensorReceiver, which calls onLocationUpdate,
 * onZoneAlert or requestSingleAccurateLocation. Each fix ends in onLocationUpdate, which runs
 * under one mutex, applies the skip rules against lastSent for each server and writes the outcome
 * to the history. zones holds each server's fetched zones, both to rebuild the alert
 * PendingIntents when removing them and to name the zones a fix falls in.
 */
package io.homeassistant.companion.android.sensors

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.core.content.getSystemService
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.UpdateLocation
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.database.location.LocationHistoryDao
import io.homeassistant.companion.android.database.location.LocationHistoryItem
import io.homeassistant.companion.android.database.location.LocationHistoryItemResult
import io.homeassistant.companion.android.database.location.LocationHistoryItemTrigger
import io.homeassistant.companion.android.database.sensor.SensorSettingType
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sends the device's location to each server while the background or zone location sensor is enabled:
 * updates come from the framework [LocationManager] (periodic fixes, and proximity alerts for the
 * server's zones) through [LocationSensorReceiver]; each fix passes the skip rules before it is sent,
 * and every decision is written to the location history while that is on.
 */
@Singleton
class LocationSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
    @JvmField var prefsRepository: PrefsRepository,
    private val locationHistoryDao: LocationHistoryDao,
) : SensorManager {

    /**
     * Serializes onLocationUpdate, so two fixes arriving together cannot both compare against the
     * same lastSent entry.
     */
    private val mutex = Mutex()
    /**
     * Zones fetched per server id. A present key stops setupZones from fetching that server again
     * until removeZones clears the map.
     */
    private val zones = mutableMapOf<Int, List<Entity>>()
    /**
     * Last fix actually sent per server id, used by the not-latest and duplicate rules; read and
     * written only inside the mutex.
     */
    private val lastSent = mutableMapOf<Int, Location>()
    /**
     * Runs the getCurrentLocation callback off the main thread.
     */
    private val accurateLocationExecutor = Executors.newSingleThreadExecutor()

    override fun getAvailableSensors(context: Context) =
        listOf(backgroundLocation, highAccuracyMode, highAccuracyUpdateInterval, singleAccurateLocation, zoneLocation)

    override fun requiredPermissions(context: Context, sensorId: String) = when (sensorId) {
        // Only these three sensors ask for the location permissions; the high accuracy sensors get
        // an empty array.
        backgroundLocation.id, zoneLocation.id, singleAccurateLocation.id -> arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        else -> emptyArray()
    }

    /** Starts or stops the location updates and zone alerts as the sensors' enabled state says. */
    override suspend fun requestSensorUpdate(context: Context) {
        val locationManager = context.getSystemService<LocationManager>() ?: return
        val background = sensorRepository.isEnabled(backgroundLocation.id, checkPermission(context, backgroundLocation.id))
        val zone = sensorRepository.isEnabled(zoneLocation.id, checkPermission(context, zoneLocation.id))
        // Same request code 0 and action on each call, so the PendingIntent matches the one
        // registered before and removeUpdates cancels that request.
        val updates = pendingIntent(context, ACTION_PROCESS_LOCATION)
        if (background) {
            requestUpdates(locationManager, updates)
        } else {
            locationManager.removeUpdates(updates)
        }
        if (zone) setupZones(context, locationManager) else removeZones(context, locationManager)
    }

    /** Removes the proximity alerts set for every known server's zones, so they are set again when enabled. */
    private fun removeZones(context: Context, locationManager: LocationManager) {
        // Each PendingIntent is rebuilt with the same request code and intent as when the alert
        // was added, which is how removeProximityAlert finds it.
        zones.forEach { (serverId, serverZones) ->
            serverZones.forEach { zone -> locationManager.removeProximityAlert(zoneAlert(context, serverId, zone)) }
        }
        zones.clear()
    }

    /** The broadcast a proximity alert for [zone] of server [serverId] sends. */
    private fun zoneAlert(context: Context, serverId: Int, zone: Entity): PendingIntent = PendingIntent.getBroadcast(
        context,
        "$serverId:${zone.entityId}".hashCode(),
        Intent(context, LocationSensorReceiver::class.java).setAction(ACTION_PROCESS_GEO).putExtra(EXTRA_ZONE, zone.entityId),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )

    @SuppressLint("MissingPermission")
    private fun requestUpdates(locationManager: LocationManager, updates: PendingIntent) {
        // Uses the fused provider where the device lists it, else GPS.
        val provider = if (LocationManager.FUSED_PROVIDER in locationManager.allProviders) LocationManager.FUSED_PROVIDER else LocationManager.GPS_PROVIDER
        // A minimum distance of 0 asks for a fix each minute even when the device has not moved.
        locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, updates)
    }

    /** Asks for the server's zones once and sets a proximity alert on each. */
    @SuppressLint("MissingPermission")
    private suspend fun setupZones(context: Context, locationManager: LocationManager) {
        // Only servers with a webhook and no entry in zones yet, so zones are fetched once per
        // server.
        serverManager.servers().filter { it.connection.webhookId != null && it.id !in zones }.forEach { server ->
            val serverZones = try {
                serverManager.integrationRepository(server.id).getZones()
            } catch (e: Exception) {
                Log.e(TAG, "Could not get the zones of server ${server.id}", e)
                // A failed fetch leaves no entry, so the next requestSensorUpdate tries this
                // server again.
                return@forEach
            }
            // Stored before the alerts are set, including zones that lack coordinates.
            zones[server.id] = serverZones
            // A zone without a numeric latitude, longitude and radius gets no alert and is skipped
            // silently.
            serverZones.forEach { zone ->
                val latitude = (zone.attributes["latitude"] as? Number)?.toDouble() ?: return@forEach
                val longitude = (zone.attributes["longitude"] as? Number)?.toDouble() ?: return@forEach
                val radius = (zone.attributes["radius"] as? Number)?.toFloat() ?: return@forEach
                // Expiration -1 keeps the alert until it is removed.
                locationManager.addProximityAlert(latitude, longitude, radius, -1, zoneAlert(context, server.id, zone))
            }
        }
    }

    /** A single fix from the most accurate provider, sent like any other. */
    @SuppressLint("MissingPermission")
    suspend fun requestSingleAccurateLocation(context: Context) {
        // Returns without asking for a fix unless the sensor is enabled.
        if (!sensorRepository.isEnabled(singleAccurateLocation.id, checkPermission(context, singleAccurateLocation.id))) return
        val locationManager = context.getSystemService<LocationManager>() ?: return
        // The fix is broadcast back with ACTION_ACCURATE_LOCATION, so it reaches onLocationUpdate
        // through the receiver with the SINGLE_ACCURATE_LOCATION trigger; a null result, when no
        // fix was found, is dropped.
        locationManager.getCurrentLocation(LocationManager.GPS_PROVIDER, null, accurateLocationExecutor) { location ->
            if (location != null) {
                context.sendBroadcast(
                    Intent(context, LocationSensorReceiver::class.java).setAction(ACTION_ACCURATE_LOCATION)
                        .putExtra(LocationManager.KEY_LOCATION_CHANGED, location),
                )
            }
        }
    }

    /** A proximity alert: the last known fix is sent at once, as the zone was entered or left. */
    @SuppressLint("MissingPermission")
    suspend fun onZoneAlert(context: Context, entering: Boolean) {
        val locationManager = context.getSystemService<LocationManager>() ?: return
        if (!checkPermission(context, zoneLocation.id)) return
        // Tries the last GPS fix first, then the network one; with neither, nothing is sent.
        val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: return
        onLocationUpdate(context, location, if (entering) LocationHistoryItemTrigger.GEOFENCE_ENTER else LocationHistoryItemTrigger.GEOFENCE_EXIT)
    }

    /** Sends [location] to each server whose sensor for [trigger] is enabled, unless a skip rule applies. */
    suspend fun onLocationUpdate(context: Context, location: Location, trigger: LocationHistoryItemTrigger = LocationHistoryItemTrigger.FLP_BACKGROUND) = mutex.withLock {
        // Picks the sensor whose enabled state decides the send, e.g. GEOFENCE_EXIT maps to
        // zone_background, and FLP_FOREGROUND and FLP_BACKGROUND to location_background.
        val sensorId = when (trigger) {
            LocationHistoryItemTrigger.GEOFENCE_ENTER, LocationHistoryItemTrigger.GEOFENCE_EXIT, LocationHistoryItemTrigger.GEOFENCE_DWELL -> zoneLocation.id
            LocationHistoryItemTrigger.SINGLE_ACCURATE_LOCATION -> singleAccurateLocation.id
            else -> backgroundLocation.id
        }
        // The minimum accuracy is read from the background sensor's setting for every trigger; a
        // value that is not an integer falls back to 200 metres.
        val minAccuracy = sensorRepository.getSetting(backgroundLocation.id, SETTING_ACCURACY, SensorSettingType.NUMBER, DEFAULT_MINIMUM_ACCURACY.toString())
            .toIntOrNull() ?: DEFAULT_MINIMUM_ACCURACY
        // A server where this sensor is disabled gets neither a send nor a history row.
        serverManager.servers().filter { it.connection.webhookId != null }.forEach { server ->
            if (sensorRepository.getSensors(server.id).none { it.id == sensorId && it.enabled }) return@forEach
            val last = lastSent[server.id]
            val now = System.currentTimeMillis()
            // Rules are tried in order and the first match wins. With the default 200, an accuracy
            // of 250 is SKIPPED_ACCURACY even if the fix is also old; a fix stamped 90 s ahead of
            // the clock is SKIPPED_FUTURE; one 6 minutes old is SKIPPED_OLD; one older than the
            // last sent fix is SKIPPED_NOT_LATEST; the same time and coordinates as the last sent
            // fix is SKIPPED_DUPLICATE.
            val result = when {
                location.accuracy > minAccuracy -> LocationHistoryItemResult.SKIPPED_ACCURACY
                location.time > now + TimeUnit.MINUTES.toMillis(1) -> LocationHistoryItemResult.SKIPPED_FUTURE
                now - location.time > MAX_AGE_MS -> LocationHistoryItemResult.SKIPPED_OLD
                last != null && location.time < last.time -> LocationHistoryItemResult.SKIPPED_NOT_LATEST
                last != null && location.time == last.time && location.latitude == last.latitude && location.longitude == last.longitude ->
                    LocationHistoryItemResult.SKIPPED_DUPLICATE
                else -> send(server.id, location)
            }
            // Only a successful send moves lastSent, so a failed send does not make a later copy
            // of the fix count as a duplicate.
            if (result == LocationHistoryItemResult.SENT) lastSent[server.id] = location
            // One history row per server and fix, skipped ones included.
            if (prefsRepository.isLocationHistoryEnabled()) {
                locationHistoryDao.add(
                    LocationHistoryItem(
                        id = 0,
                        created = now,
                        trigger = trigger,
                        result = result,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        locationName = null,
                        inZones = zonesAt(server.id, location),
                        accuracy = location.accuracy.roundToInt(),
                        data = null,
                        serverId = server.id,
                    ),
                )
            }
        }
        // Drops history older than 48 hours on each call, even while history recording is off.
        locationHistoryDao.deleteBefore(System.currentTimeMillis() - HISTORY_KEEP_MS)
    }

    /**
     * Optional fields are null when the fix lacks them, and values are rounded to whole numbers,
     * e.g. a speed of 3.6 becomes 4; any exception is logged and becomes FAILED_SEND.
     */
    private suspend fun send(serverId: Int, location: Location): LocationHistoryItemResult = try {
        serverManager.integrationRepository(serverId).updateLocation(
            UpdateLocation(
                gps = listOf(location.latitude, location.longitude),
                gpsAccuracy = location.accuracy.roundToInt(),
                speed = location.speed.roundToInt().takeIf { location.hasSpeed() },
                altitude = location.altitude.roundToInt().takeIf { location.hasAltitude() },
                course = location.bearing.roundToInt().takeIf { location.hasBearing() },
                verticalAccuracy = location.verticalAccuracyMeters.roundToInt().takeIf { location.hasVerticalAccuracy() },
            ),
        )
        LocationHistoryItemResult.SENT
    } catch (e: Exception) {
        Log.e(TAG, "Could not send the location to server $serverId", e)
        LocationHistoryItemResult.FAILED_SEND
    }

    /**
     * Names the server's zones whose centre lies within their radius of the fix, e.g. 80 m from a
     * zone of radius 100 counts; zones without numeric coordinates are left out.
     */
    private fun zonesAt(serverId: Int, location: Location): List<String> = zones[serverId].orEmpty().filter { zone ->
        val latitude = (zone.attributes["latitude"] as? Number)?.toDouble() ?: return@filter false
        val longitude = (zone.attributes["longitude"] as? Number)?.toDouble() ?: return@filter false
        val radius = (zone.attributes["radius"] as? Number)?.toFloat() ?: return@filter false
        val distance = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, distance)
        distance[0] <= radius
    }.map { it.entityId }

    companion object {
        private const val TAG = "LocationSensorManager"
        /**
         * The actions LocationSensorReceiver switches on.
         */
        const val ACTION_PROCESS_LOCATION = "io.homeassistant.companion.android.background.PROCESS_UPDATES"
        const val ACTION_PROCESS_GEO = "io.homeassistant.companion.android.background.PROCESS_GEOFENCE"
        const val ACTION_ACCURATE_LOCATION = "io.homeassistant.companion.android.background.ACCURATE_LOCATION"
        const val ACTION_REQUEST_ACCURATE_LOCATION = "io.homeassistant.companion.android.background.REQUEST_ACCURATE_UPDATE"
        const val EXTRA_ZONE = "zone"
        const val SETTING_ACCURACY = "location_minimum_accuracy"
        const val DEFAULT_MINIMUM_ACCURACY = 200
        private const val UPDATE_INTERVAL_MS = 60_000L
        /**
         * Fixes older than this when processed are skipped.
         */
        private val MAX_AGE_MS = TimeUnit.MINUTES.toMillis(5)
        private val HISTORY_KEEP_MS = TimeUnit.HOURS.toMillis(48)

        /**
         * Request code 0 for every action, so intents for different actions stay distinct only
         * through the action.
         */
        fun pendingIntent(context: Context, action: String): PendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, LocationSensorReceiver::class.java).setAction(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )

        val backgroundLocation = BasicSensor("location_background", "", R.string.basic_sensor_name_location_background, statelessIcon = "mdi:map-marker-multiple")
        val highAccuracyMode = BasicSensor("high_accuracy_mode", "binary_sensor", R.string.basic_sensor_name_high_accuracy_mode, statelessIcon = "mdi:crosshairs-gps")
        val highAccuracyUpdateInterval = BasicSensor("high_accuracy_update_interval", "sensor", R.string.basic_sensor_name_high_accuracy_interval, "s", "duration", "mdi:timer")
        val singleAccurateLocation = BasicSensor("accurate_location", "", R.string.basic_sensor_name_location_accurate, statelessIcon = "mdi:crosshairs-gps")
        val zoneLocation = BasicSensor("zone_background", "", R.string.basic_sensor_name_location_zone, statelessIcon = "mdi:map-marker-radius")
    }
}
