package io.homeassistant.companion.android.common.data.servers

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.database.server.Server

interface ServerManager {

    suspend fun servers(): List<Server>

    /** True if any server finished both authentication and integration registration. */
    suspend fun isRegistered(): Boolean

    /** Stores a new server and returns its id. */
    suspend fun addServer(server: Server): Int

    /** The server with this id; [SERVER_ID_ACTIVE] means the active one, or the first if none is active. */
    suspend fun getServer(id: Int = SERVER_ID_ACTIVE): Server?

    suspend fun getServer(webhookId: String): Server?

    suspend fun activateServer(id: Int)

    suspend fun updateServer(server: Server)

    suspend fun removeServer(id: Int)

    suspend fun authenticationRepository(serverId: Int = SERVER_ID_ACTIVE): AuthenticationRepository

    suspend fun integrationRepository(serverId: Int = SERVER_ID_ACTIVE): IntegrationRepository

    suspend fun webSocketRepository(serverId: Int = SERVER_ID_ACTIVE): WebSocketRepository

    suspend fun connectionStateProvider(serverId: Int = SERVER_ID_ACTIVE): ServerConnectionStateProvider

    companion object {
        const val SERVER_ID_ACTIVE = -1
    }
}
