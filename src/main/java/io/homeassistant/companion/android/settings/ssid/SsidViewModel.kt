/*
 * Reads and changes the home-network part of one server's connection settings. The server id comes
 * from saved state, and init loads the stored connection into a flow the screen watches. Each
 * change re-reads the server from ServerManager, applies a copy, writes it back and then
 * republishes the new connection. suggestedSsid and needsLocationPermission read the device state
 * directly on every call.
 */
package io.homeassistant.companion.android.settings.ssid

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The home networks of a server: Wi-Fi names, and whether Ethernet and VPN count as home. */
@HiltViewModel
class SsidViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val serverManager: ServerManager,
    private val wifiHelper: WifiHelper,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Without the extra, the active server is edited.
     */
    private val serverId: Int = state[ServerSettingsFragment.EXTRA_SERVER] ?: ServerManager.SERVER_ID_ACTIVE

    private val _connection = MutableStateFlow<ServerConnectionInfo?>(null)
    val connection: StateFlow<ServerConnectionInfo?> = _connection.asStateFlow()

    init {
        // Stays null when no server has that id, and update likewise writes nothing while the
        // server is missing.
        viewModelScope.launch { _connection.value = serverManager.getServer(serverId)?.connection }
    }

    /** The Wi-Fi the device is on, offered when it is not in the list yet. */
    fun suggestedSsid(): String? = wifiHelper.getWifiSsid()?.takeIf { it !in _connection.value?.internalSsids.orEmpty() }

    /** Without location permission the current Wi-Fi's name can't be read. */
    fun needsLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED

    /** Adds a Wi-Fi name; false if it is empty or already there. */
    suspend fun addSsid(ssid: String): Boolean {
        val name = ssid.trim()
        // Checks against the stored list rather than the flow; a missing server also returns
        // false.
        val ssids = serverManager.getServer(serverId)?.connection?.internalSsids ?: return false
        // The match is exact after trimming, so "home" and "Home" can both be added.
        if (name.isEmpty() || name in ssids) return false
        update { it.copy(internalSsids = ssids + name) }
        return true
    }

    /**
     * Removing from the list drops only the first equal entry, so ["A", "B", "A"] minus "A" leaves
     * ["B", "A"].
     */
    suspend fun removeSsid(ssid: String) = update { it.copy(internalSsids = it.internalSsids - ssid) }

    suspend fun setEthernet(enabled: Boolean) = update { it.copy(internalEthernet = enabled) }

    suspend fun setVpn(enabled: Boolean) = update { it.copy(internalVpn = enabled) }

    private suspend fun update(change: (ServerConnectionInfo) -> ServerConnectionInfo) {
        val server = serverManager.getServer(serverId) ?: return
        val connection = change(server.connection)
        serverManager.updateServer(server.copy(connection = connection))
        // Published only after updateServer returns, so the screen follows the value that was
        // written.
        _connection.value = connection
    }
}
