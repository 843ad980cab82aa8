package io.homeassistant.companion.android.thread

import android.content.IntentSender
import com.google.android.gms.threadnetwork.GetAllActiveCredentialsRequest
import com.google.android.gms.threadnetwork.ThreadNetworkClient
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.tasks.await

class ThreadManagerImpl @Inject constructor(
    private val serverManager: ServerManager,
    @param:Named("isAutomotive") private val isAutomotive: Boolean,
    private val threadNetworkClient: ThreadNetworkClient,
) : ThreadManager {

    override fun appSupportsThread(): Boolean = !isAutomotive

    override suspend fun coreSupportsThread(serverId: Int): Boolean {
        val server = serverManager.getServer(serverId) ?: return false
        return server.connection.webhookId != null && server.user.isAdmin == true
    }

    override suspend fun getPreferredDatasetFromDevice(): IntentSender =
        threadNetworkClient.getAllActiveCredentials(GetAllActiveCredentialsRequest.newBuilder().build()).await()
}
