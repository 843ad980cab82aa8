/*
 * Notification listener service that forwards each posted and removed notification, with the
 * number of active notifications at that moment, to NotificationListenerSensorManager on a
 * background coroutine.
 */
package io.homeassistant.companion.android.sensors

import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The notification listener that feeds the notification sensors. */
@AndroidEntryPoint
class NotificationSensorManager : Hilt_NotificationSensorManager() {

    @Inject
    lateinit var notificationListenerSensorManager: NotificationListenerSensorManager

    /**
     * SupervisorJob keeps one failed update from cancelling the others; the IO dispatcher keeps
     * the sensor updates off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Counted when the callback arrives, before the coroutine runs; a null activeNotifications
        // counts as 0.
        val count = activeNotifications?.size ?: 0
        scope.launch { notificationListenerSensorManager.onNotificationPosted(applicationContext, sbn, count) }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        val count = activeNotifications?.size ?: 0
        scope.launch { notificationListenerSensorManager.onNotificationRemoved(applicationContext, sbn, count) }
    }

    override fun onDestroy() {
        // Cancels pending updates when the service is destroyed.
        scope.cancel()
        super.onDestroy()
    }
}
