/*
 * Maps every change signal to a freshly computed NetworkState and emits it only when it differs
 * from the last value.
 */
package io.homeassistant.companion.android.common.data.network

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class NetworkStatusMonitorImpl @Inject constructor(
    private val networkChangeObserver: NetworkChangeObserver,
    private val networkHelper: NetworkHelper,
) : NetworkStatusMonitor {

    override fun observeNetworkStatus(): Flow<NetworkState> = networkChangeObserver.observeNetworkChanges()
        .map { currentState() }
        .distinctUntilChanged()

    /**
     * Wi-Fi or Ethernet counts as READY even before validation, while VPN and other transports
     * need validation. Example: unvalidated cellular gives CONNECTING, unvalidated Wi-Fi gives
     * READY.
     */
    private fun currentState(): NetworkState = when {
        !networkHelper.hasActiveNetwork() -> NetworkState.UNAVAILABLE
        networkHelper.isNetworkValidated() || networkHelper.isUsingWifi() || networkHelper.isUsingEthernet() ->
            NetworkState.READY
        else -> NetworkState.CONNECTING
    }
}
