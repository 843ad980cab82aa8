/*
 * Answers the Matter support checks from the automotive flag and the stored server. It starts
 * commissioning through the Play services CommissioningClient, naming the component that receives
 * the commissioned device.
 */
package io.homeassistant.companion.android.matter

import android.content.ComponentName
import android.content.IntentSender
import com.google.android.gms.home.matter.commissioning.CommissioningClient
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.tasks.await

class MatterManagerImpl @Inject constructor(
    private val serverManager: ServerManager,
    @param:Named("isAutomotive") private val isAutomotive: Boolean,
    private val commissioningClient: CommissioningClient,
    private val commissioningServiceComponent: ComponentName,
) : MatterManager {

    override fun appSupportsCommissioning(): Boolean = !isAutomotive

    override suspend fun coreSupportsCommissioning(serverId: Int): Boolean {
        val server = serverManager.getServer(serverId) ?: return false
        // Example: a server with a webhook id whose user has isAdmin null or false yields false. A
        // server that is not found also yields false.
        return server.connection.webhookId != null && server.user.isAdmin == true
    }

    /**
     * await suspends until the Play services task completes and rethrows its failure.
     */
    override suspend fun startNewCommissioningFlow(): IntentSender =
        commissioningClient.commissionDevice(commissioningServiceComponent).await()
}
