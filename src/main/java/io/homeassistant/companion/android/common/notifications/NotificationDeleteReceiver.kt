/*
 * Handles a dismissed notification: it loads the stored row and, if the row's server still exists,
 * fires the cleared event on that server with the stored data plus the message. onReceive first
 * injects fields through super, then hands the work to launchAsync.
 */
package io.homeassistant.companion.android.common.notifications

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.notification.NotificationDao
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** Told when the user dismisses a notification: the server hears of it; the history keeps it. */
@AndroidEntryPoint
class NotificationDeleteReceiver : Hilt_NotificationDeleteReceiver() {

    companion object {
        const val EXTRA_NOTIFICATION_DB = "EXTRA_NOTIFICATION_DB"
        private const val EVENT_CLEARED = "mobile_app_notification_cleared"
    }

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var notificationDao: NotificationDao

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        launchAsync {
            onNotificationDeleted(intent)
        }
    }

    internal suspend fun onNotificationDeleted(intent: Intent) {
        // The id is -1 when the intent lacks the extra. A missing row, a row without a server id,
        // or a removed server each end the handling silently.
        val id = intent.getIntExtra(EXTRA_NOTIFICATION_DB, -1)
        val item = notificationDao.get(id) ?: return
        val serverId = item.serverId ?: return
        if (serverManager.getServer(serverId) == null) return
        // Errors from parsing the stored data as a JSON object or from firing the event are caught
        // and dropped. Data {tag: a} with message Hi sends {tag: a, message: Hi}, and message
        // replaces any data key of that name.
        runCatching {
            val data = Json.parseToJsonElement(item.data).jsonObject
            serverManager.integrationRepository(serverId).fireEvent(EVENT_CLEARED, data + ("message" to JsonPrimitive(item.message)))
        }
    }
}
