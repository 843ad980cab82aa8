/*
 * Reports whether a server exists and has a URL it can be reached at right now.
 */
package io.homeassistant.companion.android.common.data.servers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionAvailabilityMonitorImpl @Inject constructor(
    private val serverManager: ServerManager,
) : ConnectionAvailabilityMonitor {

    /**
     * The server check runs first and returns false before connectionStateProvider, which throws
     * when no server exists.
     */
    override suspend fun isConnectionAvailable(serverId: Int): Boolean =
        serverManager.getServer(serverId) != null && serverManager.connectionStateProvider(serverId).getUrl() != null
}
