package io.homeassistant.companion.android.notifications

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.ResyncRegistrationWorker
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/** Receives the notifications the servers push through Firebase Cloud Messaging. */
@AndroidEntryPoint
class FirebaseCloudMessagingService : Hilt_FirebaseCloudMessagingService() {

    companion object {
        private const val SOURCE = "FCM"
        private const val WEBHOOK_ID = "webhook_id"
    }

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var messagingManager: MessagingManager

    /** Runs off the main thread; the service may stop as soon as it returns, so the message is handled first. */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        runBlocking {
            val serverId = data[WEBHOOK_ID]?.let { serverManager.getServer(it)?.id }
            messagingManager.handleMessage(data, SOURCE, serverId)
        }
    }

    /** The servers need the new token to reach this device. */
    override fun onNewToken(token: String) {
        ResyncRegistrationWorker.enqueue(this)
    }
}
