/*
 * Builds a repository for a server id around a new core from the core factory, so repositories
 * from separate create calls do not share a connection.
 */
package io.homeassistant.companion.android.common.data.websocket

import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.data.websocket.impl.WebSocketRepositoryImpl
import javax.inject.Inject
import javax.inject.Provider

class WebSocketRepositoryFactory @Inject constructor(
    private val coreFactory: WebSocketCoreFactory,
    serverManagerProvider: Provider<ServerManager>,
) {
    fun create(serverId: Int): WebSocketRepository = WebSocketRepositoryImpl(coreFactory.create(serverId))
}
