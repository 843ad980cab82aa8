/*
 * Runs a foreground service that keeps GPS fixes flowing to LocationSensorReceiver at a set
 * interval and reports the high accuracy sensors. start passes the interval as an extra. Each
 * onStartCommand shows the ongoing notification, re-registers the GPS request and, if that
 * succeeds, reports the mode as true along with the interval. The notification's disable action
 * reaches HighAccuracyLocationReceiver, which calls stop. onDestroy then removes the location
 * request and cancels the report coroutine. The repository comes from an entry point fetched
 * lazily, since this service has no field injection.
 */
package io.homeassistant.companion.android.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.sensors.LocationSensorManager
import io.homeassistant.companion.android.sensors.LocationSensorReceiver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A foreground service that asks for a GPS fix every few seconds while high accuracy mode is on; it is
 * turned off through [HighAccuracyLocationReceiver.ACTION_DISABLE].
 */
class HighAccuracyLocationService : Service() {

    /**
     * Gives this service access to the singleton SensorRepository through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HighAccuracyLocationServiceEntryPoint {
        fun sensorRepository(): SensorRepository
    }

    companion object {
        const val EXTRA_INTERVAL = "interval"
        private const val DEFAULT_INTERVAL = 5
        private const val CHANNEL_ID = "High accuracy location"
        private const val NOTIFICATION_ID = 1010

        /**
         * Uses startForegroundService so the service can be started from the background.
         * onStartCommand must then call startForeground, and it does so first.
         */
        fun start(context: Context, intervalSeconds: Int = DEFAULT_INTERVAL) {
            ContextCompat.startForegroundService(context, Intent(context, HighAccuracyLocationService::class.java).putExtra(EXTRA_INTERVAL, intervalSeconds))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, HighAccuracyLocationService::class.java))
        }
    }

    private val scope = MainScope()
    /**
     * The PendingIntent currently registered with LocationManager, kept so it can be removed on a
     * restart or in onDestroy. It is null until a request succeeds.
     */
    private var locationIntent: PendingIntent? = null

    private val sensorRepository by lazy {
        EntryPointAccessors.fromApplication(applicationContext, HighAccuracyLocationServiceEntryPoint::class.java).sensorRepository()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs before anything else, including the early stop when permission is missing, so the
        // foreground start is always honoured.
        startForeground(NOTIFICATION_ID, notification())
        // Example: an extra of 0 or -3 becomes 1 second. A missing extra or a null intent gives 5.
        val interval = intent?.getIntExtra(EXTRA_INTERVAL, DEFAULT_INTERVAL)?.coerceAtLeast(1) ?: DEFAULT_INTERVAL
        // Without fine location permission or a LocationManager, the service stops itself and asks
        // not to be restarted.
        if (!requestUpdates(interval)) {
            stopSelf()
            return START_NOT_STICKY
        }
        // The report runs on the main scope, which onDestroy cancels. START_STICKY asks the system
        // to restart the service if it is killed.
        scope.launch { report(interval) }
        return START_STICKY
    }

    override fun onDestroy() {
        locationIntent?.let { getSystemService<LocationManager>()?.removeUpdates(it) }
        scope.cancel()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates(intervalSeconds: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return false
        val locationManager = getSystemService<LocationManager>() ?: return false
        // Drops the request from a previous start before the new interval is registered.
        locationIntent?.let { locationManager.removeUpdates(it) }
        val pending = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, LocationSensorReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
        // Example: 5 seconds becomes 5000 ms. A minimum distance of 0 delivers fixes even when the
        // device does not move.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, intervalSeconds * 1000L, 0f, pending)
        locationIntent = pending
        return true
    }

    private suspend fun report(intervalSeconds: Int) {
        // Failures are swallowed so the service keeps running. If the first update throws, the
        // interval is not reported.
        runCatching {
            sensorRepository.updateSensor(LocationSensorManager.highAccuracyMode, getString(R.string.basic_sensor_name_high_accuracy_mode), "true", "mdi:crosshairs-gps")
            sensorRepository.updateSensor(LocationSensorManager.highAccuracyUpdateInterval, getString(R.string.basic_sensor_name_high_accuracy_interval), intervalSeconds.toString(), "mdi:timer")
        }
    }

    private fun notification(): android.app.Notification {
        // Creating a channel that already exists does no harm, so this runs on every start.
        getSystemService<NotificationManager>()?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.high_accuracy_mode_channel_name), NotificationManager.IMPORTANCE_LOW),
        )
        // Immutable, since nothing fills it in. It shares request code 0 with the location intent
        // but targets a different receiver class.
        val disable = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, HighAccuracyLocationReceiver::class.java).setAction(HighAccuracyLocationReceiver.ACTION_DISABLE),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(getString(R.string.high_accuracy_mode_notification_title))
            .setOngoing(true)
            .addAction(0, getString(R.string.disable), disable)
            .build()
    }
}
