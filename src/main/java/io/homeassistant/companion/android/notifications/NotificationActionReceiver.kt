/*
 * Handles the broadcast behind a notification action button. The notification is cancelled first.
 * The stored message is then read back from history by its row id and sent, with the chosen action
 * key, as a mobile_app_notification_action event to the server it came from. Messages with no
 * server id, or whose server is gone, are only cancelled.
 */
package io.homeassistant.companion.android.notifications

import android.content.Context
import android.content.Intent
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.notifications.NotificationDeleteReceiver
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.notification.NotificationDao
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** Told when the user taps an action button of a notification: the server hears which one, and the notification goes. */
@AndroidEntryPoint
class NotificationActionReceiver : Hilt_NotificationActionReceiver() {

    /**
     * Action and extra names that MessagingManager puts on the action intents.
     */
    companion object {
        const val FIRE_EVENT = "FIRE_EVENT"
        const val EXTRA_ACTION_KEY = "EXTRA_ACTION_KEY"
        const val EXTRA_NOTIFICATION_TAG = "EXTRA_NOTIFICATION_TAG"
        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
        private const val EVENT_ACTION = "mobile_app_notification_action"
        private const val TAG = "NotificationActionRcv"
    }

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var messagingManager: MessagingManager

    @Inject
    lateinit var notificationDao: NotificationDao

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because it injects the fields used below.
        super.onReceive(context, intent)
        // Broadcasts with any other action are ignored.
        if (intent.action != FIRE_EVENT) return
        // onAction suspends, so it runs through launchAsync instead of inside onReceive.
        launchAsync {
            onAction(intent)
        }
    }

    internal suspend fun onAction(intent: Intent) {
        // Done before any lookup, so the notification goes even when no event can be sent. A
        // missing id extra becomes -1.
        messagingManager.cancelNotification(intent.getStringExtra(EXTRA_NOTIFICATION_TAG), intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1))
        // -1 when the extra is missing; without a matching row nothing is sent.
        val id = intent.getIntExtra(NotificationDeleteReceiver.EXTRA_NOTIFICATION_DB, -1)
        val item = notificationDao.get(id) ?: return
        // A message stored without a server id cannot be answered.
        val serverId = item.serverId ?: return
        if (serverManager.getServer(serverId) == null) return
        runCatching {
            val data = Json.parseToJsonElement(item.data).jsonObject
            // Sends every stored field plus action set to the key. The plus replaces any action
            // field already stored, and a missing key extra becomes a JSON null.
            serverManager.integrationRepository(serverId).fireEvent(EVENT_ACTION, data + ("action" to JsonPrimitive(intent.getStringExtra(EXTRA_ACTION_KEY))))
        }.onFailure {
            // Failures, unparsable stored data included, are only logged.
            Log.e(TAG, "Unable to send notification action event", it)
        }
    }
}
