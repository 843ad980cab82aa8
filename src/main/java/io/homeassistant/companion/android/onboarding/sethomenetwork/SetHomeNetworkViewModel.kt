/*
 * Records the network the device is on now into one stored server's connection: its Wi-Fi name,
 * its Ethernet and VPN flags, and optionally a new internal URL.
 */
package io.homeassistant.companion.android.onboarding.sethomenetwork

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.network.NetworkHelper
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

/** Marks the network the phone is on now as the home network of the server being onboarded. */
@HiltViewModel
class SetHomeNetworkViewModel @Inject constructor(
    private val networkHelper: NetworkHelper,
    savedStateHandle: SavedStateHandle,
    private val serverManager: ServerManager,
    private val wifiHelper: WifiHelper,
) : ViewModel() {
    /**
     * Without a serverId argument, the active server is edited.
     */
    private val serverId: Int = savedStateHandle[SERVER_ID] ?: ServerManager.SERVER_ID_ACTIVE

    /**
     * Read fresh on every access, so it reflects the network at the moment of the call. It is null
     * when no SSID can be read.
     */
    val currentWifiSsid: String? get() = wifiHelper.getWifiSsid()

    /** [internalUrl]: the server's address on this network; blank keeps the stored one. */
    suspend fun setHomeNetwork(internalUrl: String? = null) {
        // An unknown id ends the call with nothing stored.
        val server = serverManager.getServer(serverId) ?: return
        // The current SSID replaces the whole stored list: for example, ["home"] becomes
        // ["office"] while on "office". With no readable SSID, the stored list is kept.
        val ssids = listOfNotNull(currentWifiSsid).ifEmpty { server.connection.internalSsids }
        // A URL with surrounding spaces is stored trimmed, and null, empty or blank input keeps
        // the stored URL. The Ethernet and VPN flags are always overwritten with the current
        // state.
        serverManager.updateServer(
            server.copy(
                connection = server.connection.copy(
                    internalUrl = internalUrl?.trim()?.takeIf { it.isNotEmpty() } ?: server.connection.internalUrl,
                    internalSsids = ssids,
                    internalEthernet = networkHelper.isUsingEthernet(),
                    internalVpn = networkHelper.isUsingVpn(),
                ),
            ),
        )
    }

    companion object {
        const val SERVER_ID = "serverId"
    }
}
