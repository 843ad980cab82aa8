package io.homeassistant.companion.android.common.data.servers

interface ConnectionAvailabilityMonitor {

    /** True if the server exists and has a URL it can be reached at from the current network. */
    suspend fun isConnectionAvailable(serverId: Int = ServerManager.SERVER_ID_ACTIVE): Boolean
}
