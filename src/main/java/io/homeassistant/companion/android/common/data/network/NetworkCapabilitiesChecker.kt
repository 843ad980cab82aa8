/*
 * Answers network questions by asking ConnectivityManager for the default network's capabilities
 * afresh on every call; nothing is cached.
 */
package io.homeassistant.companion.android.common.data.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/** Reads the capabilities of the active (default) network. */
class NetworkCapabilitiesChecker @Inject constructor(private val connectivityManager: ConnectivityManager) {

    /**
     * Null when there is no active network or its capabilities cannot be read. Both checks below
     * then return false.
     */
    private fun capabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    fun hasActiveNetwork(): Boolean = capabilities() != null

    fun hasCapability(capability: Int): Boolean = capabilities()?.hasCapability(capability) == true

    fun hasTransport(transport: Int): Boolean = capabilities()?.hasTransport(transport) == true
}
