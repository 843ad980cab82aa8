package io.homeassistant.companion.android.common.data.servers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.network.NetworkChangeObserver
import io.homeassistant.companion.android.common.data.network.NetworkHelper
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ServerConnectionStateProviderImpl @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val serverManager: ServerManager,
    private val serverDao: ServerDao,
    private val wifiHelper: WifiHelper,
    private val networkHelper: NetworkHelper,
    private val networkChangeObserver: NetworkChangeObserver,
    @Assisted private val serverId: Int,
) : ServerConnectionStateProvider {

    override suspend fun isInternal(): Boolean = serverDao.get(serverId)?.connection?.let { isInternal(it) } == true

    private fun isInternal(connection: ServerConnectionInfo): Boolean {
        if (connection.internalUrl == null) return false
        // The SSID can only be read with location permission; without it no Wi-Fi counts as home.
        val ssid = if (connection.internalSsids.isNotEmpty() && hasLocationPermission()) wifiHelper.getWifiSsid() else null
        return (ssid != null && ssid in connection.internalSsids) ||
            (connection.internalEthernet == true && networkHelper.isUsingEthernet()) ||
            (connection.internalVpn == true && networkHelper.isUsingVpn())
    }

    /**
     * Evaluated on every call, so the answer follows network changes: the internal URL at home; else, in this
     * order, the internal URL on any local network when it is prioritized, the cloud URL when in use, the
     * external URL; away from home a plain http URL only where the user allowed insecure connections.
     */
    override suspend fun getUrl(): HttpUrl? {
        val connection = serverManager.getServer(serverId)?.connection ?: return null
        // Between two networks (or before the first) the answer waits a moment for the next one to come up.
        if (!networkHelper.hasActiveNetwork()) {
            withTimeoutOrNull(NETWORK_WAIT) { networkChangeObserver.observeNetworkChanges().first { networkHelper.hasActiveNetwork() } }
        }
        val internalUrl = connection.internalUrl?.toHttpUrlOrNull()
        if (internalUrl != null && isInternal(connection)) return internalUrl
        val onLocalNetwork = networkHelper.isUsingWifi() || networkHelper.isUsingEthernet()
        return listOfNotNull(
            internalUrl?.takeIf { connection.prioritizeInternal && onLocalNetwork },
            connection.cloudUrl?.takeIf { connection.useCloud }?.toHttpUrlOrNull(),
            connection.externalUrl.toHttpUrlOrNull(),
        ).firstOrNull { it.isHttps || connection.allowInsecureConnection != false }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val NETWORK_WAIT = 5_000L
    }
}
