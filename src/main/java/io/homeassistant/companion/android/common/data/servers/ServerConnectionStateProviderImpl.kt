package io.homeassistant.companion.android.common.data.servers

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.network.NetworkChangeObserver
import io.homeassistant.companion.android.common.data.network.NetworkHelper
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.database.server.ServerDao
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

    override suspend fun isInternal(): Boolean {
        val connection = serverDao.get(serverId)?.connection ?: return false
        if (connection.internalUrl == null) return false
        return wifiHelper.getWifiSsid()?.let { it in connection.internalSsids } == true ||
            (connection.internalEthernet == true && networkHelper.isUsingEthernet()) ||
            (connection.internalVpn == true && networkHelper.isUsingVpn())
    }

    override suspend fun getUrl(): HttpUrl? {
        val connection = serverDao.get(serverId)?.connection ?: return null
        val url = when {
            isInternal() -> connection.internalUrl
            connection.useCloud && connection.cloudUrl != null -> connection.cloudUrl
            else -> connection.externalUrl
        }
        return url?.toHttpUrlOrNull()
    }
}
