/*
 * Implements NetworkHelper by passing the matching NetworkCapabilities constant to
 * NetworkCapabilitiesChecker. Each answer reflects the default network at the moment of the call.
 */
package io.homeassistant.companion.android.common.data.network

import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHelperImpl @Inject constructor(private val capabilitiesChecker: NetworkCapabilitiesChecker) :
    NetworkHelper {

    override fun hasActiveNetwork(): Boolean = capabilitiesChecker.hasActiveNetwork()

    /**
     * Validated means the system confirmed internet access on that network.
     */
    override fun isNetworkValidated(): Boolean =
        capabilitiesChecker.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    override fun isUsingWifi(): Boolean = capabilitiesChecker.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    override fun isUsingEthernet(): Boolean =
        capabilitiesChecker.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    /**
     * Each method reads the capabilities separately, so two calls may see different networks.
     */
    override fun isUsingVpn(): Boolean = capabilitiesChecker.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
}
