package io.homeassistant.companion.android.common.data.network

import kotlinx.coroutines.flow.Flow

enum class NetworkState {
    /** A network is up that can reach a server: validated, or a local one (Wi-Fi, Ethernet). */
    READY,

    /** A network is up but not validated yet. */
    CONNECTING,
    UNAVAILABLE,
}

interface NetworkStatusMonitor {
    fun observeNetworkStatus(): Flow<NetworkState>
}
