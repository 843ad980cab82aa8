/*
 * Handles watch messages: a message on PATH_REQUEST_INSTANCE starts a coroutine that reads the
 * server's external URL and sends it, as bytes, back to the sending node on PATH_INSTANCE. The
 * coroutines live in a scope owned by this service and cancelled when it is destroyed.
 */
package io.homeassistant.companion.android.onboarding

import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Answers a watch that is being onboarded with the address of this phone's server. */
@AndroidEntryPoint
class WearOnboardingListener : Hilt_WearOnboardingListener() {
    @Inject
    lateinit var serverManager: ServerManager

    /**
     * With a SupervisorJob, one failed send does not cancel the scope for later requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onMessageReceived(event: MessageEvent) {
        // Messages on any other path get no answer.
        if (event.path != PATH_REQUEST_INSTANCE) return
        scope.launch {
            // Without a server or an external URL, the watch gets no reply.
            val url = serverManager.getServer()?.connection?.externalUrl ?: return@launch
            Wearable.getMessageClient(this@WearOnboardingListener)
                .sendMessage(event.sourceNodeId, PATH_INSTANCE, url.toByteArray())
        }
    }

    override fun onDestroy() {
        // Cancelling before super drops sends still pending when the service goes away.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val PATH_REQUEST_INSTANCE = "/request_server_instance"
        const val PATH_INSTANCE = "/server_instance"
    }
}
