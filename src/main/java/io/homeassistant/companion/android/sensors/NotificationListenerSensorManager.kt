/*
 * Defines the notification sensors and sends their values when the listener service reports a
 * notification posted or removed. Permission is the notification-listener access the user grants
 * to this package, and requestSensorUpdate sends nothing itself.
 */
package io.homeassistant.companion.android.sensors

import android.Manifest
import android.app.Notification
import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import javax.inject.Singleton
import android.service.notification.StatusBarNotification

@Singleton
class NotificationListenerSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    override fun getAvailableSensors(context: Context) = listOf(activeNotificationCount, lastNotification, lastRemovedNotification, mediaSession)

    override fun requiredPermissions(context: Context, sensorId: String) = arrayOf(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)

    /**
     * Granted when this package is among the enabled notification listeners in the system
     * settings; no runtime permission is involved.
     */
    override fun checkPermission(context: Context, sensorId: String) =
        androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    // The values come from NotificationSensorManager, the listener service.
    override suspend fun requestSensorUpdate(context: Context) = Unit

    /**
     * Sends the posted notification's text as last_notification with its package as an attribute,
     * then the active count the listener measured.
     */
    suspend fun onNotificationPosted(context: Context, sbn: StatusBarNotification, activeCount: Int) {
        // A notification without EXTRA_TEXT is sent as an empty string.
        onSensorUpdated(context, sensorRepository, lastNotification, sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT) ?: "", attributes = mapOf("package" to sbn.packageName))
        onSensorUpdated(context, sensorRepository, activeNotificationCount, activeCount)
    }

    /**
     * Mirrors onNotificationPosted for last_removed_notification, so the count sensor follows both
     * posts and removals.
     */
    suspend fun onNotificationRemoved(context: Context, sbn: StatusBarNotification, activeCount: Int) {
        onSensorUpdated(context, sensorRepository, lastRemovedNotification, sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT) ?: "", attributes = mapOf("package" to sbn.packageName))
        onSensorUpdated(context, sensorRepository, activeNotificationCount, activeCount)
    }

    companion object {
        val activeNotificationCount = BasicSensor("active_notification_count", "sensor", R.string.basic_sensor_name_active_notification_count, statelessIcon = "mdi:bell-ring")
        val lastNotification = BasicSensor("last_notification", "sensor", R.string.basic_sensor_name_last_notification, statelessIcon = "mdi:bell-ring")
        val lastRemovedNotification = BasicSensor("last_removed_notification", "sensor", R.string.basic_sensor_name_last_removed_notification, statelessIcon = "mdi:bell-ring")
        val mediaSession = BasicSensor("media_session", "sensor", R.string.basic_sensor_name_media_session, statelessIcon = "mdi:play-circle")
    }
}
