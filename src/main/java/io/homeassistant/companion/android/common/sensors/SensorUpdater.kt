/*
 * Runs one full sensor sync. Each manager first writes fresh readings into the repository, then
 * each server that has a webhook receives registrations and state updates. A mutex makes calls
 * wait for each other, and it also guards notifiedMissingPermissions, the in-memory set of sensor
 * ids already told about lost permissions. For each server, sendSensors registers sensors that are
 * unregistered or tied to another app or server version. It batches the rest into one update
 * carrying only sensors whose state or icon differs from what was last sent. Stored values are
 * text tagged with a type, and toRegistration turns them back into booleans, numbers or strings.
 */
package io.homeassistant.companion.android.common.sensors

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.integration.SensorRegistration
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.AppVersion
import io.homeassistant.companion.android.database.sensor.Sensor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class SensorUpdater @Inject constructor(
    private val context: Context,
    private val serverManager: ServerManager,
    private val sensorRepository: SensorRepository,
    private val appVersion: AppVersion,
    private val managers: Set<@JvmSuppressWildcards SensorManager>,
    private val sensorSettingsIntentProvider: SensorSettingsIntentProvider,
) {
    /**
     * Held for the whole of each updateSensors call, so two syncs never interleave.
     */
    private val mutex = Mutex()
    /**
     * Exists only in memory, so it is empty again after the process restarts and each missing
     * permission is notified once more.
     */
    private val notifiedMissingPermissions = mutableSetOf<String>()

    /**
     * Asks every manager whose sensors the device has to store their current values, then registers
     * the enabled sensors with each server and sends the states that changed.
     */
    suspend fun updateSensors(context: Context = this.context) = mutex.withLock {
        // Runs before the managers update, using the enabled flags as they stand at the start of
        // this sync.
        notifyMissingPermissions(context)
        // A manager that throws is logged and skipped, so the other managers still write their
        // readings.
        managers.filter { it.hasSensor(context) }.forEach { manager ->
            try {
                manager.requestSensorUpdate(context)
            } catch (e: Exception) {
                Log.e(TAG, "Sensor update failed for ${manager::class.simpleName}", e)
            }
        }
        // Servers without a webhook id are skipped. A failure on one server is logged and the
        // remaining servers are still sent to.
        serverManager.servers().filter { it.connection.webhookId != null }.forEach { server ->
            try {
                sendSensors(server.id, server._version)
            } catch (e: Exception) {
                Log.e(TAG, "Sending sensors to server ${server.id} failed", e)
            }
        }
    }

    private suspend fun sendSensors(serverId: Int, coreVersion: String?) {
        val integration = serverManager.integrationRepository(serverId)
        // A sensor no manager has written yet has no type: there is nothing to send for it.
        val sensors = sensorRepository.getSensors(serverId).filter { it.enabled && it.type.isNotBlank() }
        val changed = mutableListOf<Sensor>()
        for (sensor in sensors) {
            // A sensor registered with this exact app version and core version only needs a change
            // check. For example, after an app upgrade appRegistration no longer matches, so the
            // sensor is registered again.
            if (sensor.registered == true && sensor.appRegistration == appVersion.value && sensor.coreRegistration == coreVersion) {
                if (sensor.state != sensor.lastSentState || sensor.icon != sensor.lastSentIcon) changed += sensor
                continue
            }
            // Registration carries the full current state, so the last-sent values are set to it
            // and the sensor is not also sent as changed. If this throws, the sensor stays
            // unregistered and the next sync tries again.
            try {
                integration.registerSensor(sensor.toRegistration())
                sensorRepository.markRegistered(sensor, true, appVersion.value, coreVersion)
                sensorRepository.updateLastSent(sensor.id, serverId, sensor.state, sensor.icon)
            } catch (e: Exception) {
                Log.e(TAG, "Registering ${sensor.id} with server $serverId failed", e)
            }
        }
        if (changed.isEmpty()) return
        // All changed sensors go in one call, which returns the ids the server rejected. If the
        // call throws, the catch in updateSensors logs it and no last-sent values move, so the
        // same sensors are sent on the next sync.
        val rejected = integration.updateSensors(changed.map { it.toRegistration() })
        changed.forEach { sensor ->
            if (sensor.id in rejected) {
                // The server does not know the sensor (any more): register it again next time.
                sensorRepository.markRegistered(sensor, false, null, null)
            } else {
                sensorRepository.updateLastSent(sensor.id, serverId, sensor.state, sensor.icon)
            }
        }
    }

    /**
     * Attributes are read from the repository on each conversion, so they match the latest
     * replaceAllAttributes.
     */
    private suspend fun Sensor.toRegistration() = SensorRegistration(
        uniqueId = id,
        state = typedValue(state, stateType),
        type = type,
        icon = icon,
        attributes = sensorRepository.getAttributes(id).associate { it.name to typedValue(it.value, it.valueType) },
        name = name,
        deviceClass = deviceClass,
        unitOfMeasurement = unitOfMeasurement,
        stateClass = stateClass,
        entityCategory = entityCategory,
    )

    /**
     * A value that does not parse as its type becomes null; for example, "abc" tagged "int" is
     * sent as null. Unknown types are sent as the original text.
     */
    private fun typedValue(value: String, type: String): Any? = when (type) {
        "boolean" -> value.toBooleanStrictOrNull()
        "int" -> value.toLongOrNull()
        "float" -> value.toDoubleOrNull()
        else -> value
    }

    /** Posts one notification per enabled sensor whose permissions were taken away; it opens the sensor's settings. */
    private suspend fun notifyMissingPermissions(context: Context) {
        // Without the notification permission the method stops here, so the set of notified ids is
        // not pruned either.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return
        // A sensor counts as enabled if it is enabled on any server.
        val enabled = serverManager.servers().flatMap { sensorRepository.getSensors(it.id) }.filter { it.enabled }.map { it.id }.toSet()
        // Only sensors of managers the device supports are checked, and only those that are
        // enabled and fail the manager's permission check.
        val missing = managers.filter { it.hasSensor(context) }.flatMap { manager ->
            manager.getAvailableSensors(context).filter { it.id in enabled && !manager.checkPermission(context, it.id) }
        }
        // Forgets ids whose permissions are back, so a sensor that loses them again is notified
        // again.
        notifiedMissingPermissions.retainAll(missing.map { it.id }.toSet())
        if (missing.isEmpty()) return
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_SENSOR_SYNC, context.getString(R.string.sensor_worker_notification_channel), NotificationManager.IMPORTANCE_DEFAULT),
        )
        // add returns false for an id already in the set, so each sensor is notified once until
        // its permission returns.
        missing.filter { notifiedMissingPermissions.add(it.id) }.forEach { sensor ->
            val intent = PendingIntent.getActivity(
                context,
                sensor.id.hashCode(),
                sensorSettingsIntentProvider.getSensorSettingsIntent(context, sensor.id),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_SENSOR_SYNC)
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(context.getString(sensor.name))
                .setContentText(context.getString(R.string.sensor_worker_sync_missing_permissions))
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build()
            // The sensor id is the tag and the numeric id is shared, so each sensor gets its own
            // notification and a repeat replaces it.
            notificationManager.notify(sensor.id, NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val TAG = "SensorUpdater"
        private const val CHANNEL_SENSOR_SYNC = "Sensor sync"
        private const val NOTIFICATION_ID = 1000
    }
}
