/*
 * Turns ConnectivityManager's default network callbacks into a Flow of bare change signals. Each
 * collection registers its own callback and unregisters it when collection stops.
 */
package io.homeassistant.companion.android.common.data.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

@Singleton
class NetworkChangeObserverImpl @Inject constructor(private val connectivityManager: ConnectivityManager) :
    NetworkChangeObserver {

    /**
     * conflate keeps only the latest pending signal, so a burst of callbacks reaches a slow
     * collector as one.
     */
    override fun observeNetworkChanges(): Flow<Unit> = callbackFlow {
        // All three events send the same Unit, so collectors must query the network state
        // themselves.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(Unit)
            }

            override fun onLost(network: Network) {
                trySend(Unit)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                trySend(Unit)
            }
        }
        // Sent before registering, so a collector gets a first signal even if no callback fires.
        trySend(Unit)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Suspends until collection ends, then unregisters the callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.conflate()
}
