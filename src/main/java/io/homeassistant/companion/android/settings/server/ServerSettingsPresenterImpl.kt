/*
 * Holds the id of the server that the settings screen shows, set by init. It serves a preference
 * data store that maps preference keys to fields of that stored Server or to the integration
 * repository's app-lock settings. Each data store call blocks on the server lookup and returns the
 * default, or does nothing, when no server has that id. The remaining methods refresh, activate or
 * delete that server and suggest a home network from the current Wi-Fi.
 */
package io.homeassistant.companion.android.settings.server

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceDataStore
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.ResyncRegistrationWorker
import io.homeassistant.companion.android.database.server.Server
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ServerSettingsPresenterImpl @Inject constructor(
    private val serverManager: ServerManager,
    private val wifiHelper: WifiHelper,
) : ServerSettingsPresenter {

    private var serverId = ServerManager.SERVER_ID_ACTIVE
    /**
     * This is the application context, so it can outlive the screen; init must run before
     * updateDeviceName uses it.
     */
    private lateinit var context: Context

    override fun init(context: Context, serverId: Int) {
        this.context = context.applicationContext
        this.serverId = serverId
    }

    override fun getPreferenceDataStore(): PreferenceDataStore = object : PreferenceDataStore() {
        // Keys not listed fall back to defValue, as does a null app lock timeout.
        override fun getString(key: String, defValue: String?): String? = runBlocking {
            val server = getServer() ?: return@runBlocking defValue
            when (key) {
                "server_name" -> server.nameOverride ?: server._name
                "device_name" -> server.deviceName
                "session_timeout" -> serverManager.integrationRepository(serverId).getAppLockTimeout()?.toString() ?: defValue
                else -> defValue
            }
        }

        override fun putString(key: String, value: String?) = runBlocking {
            val server = getServer() ?: return@runBlocking
            // A trimmed name that is empty or equals the server's own name clears the override.
            // For example, " Home " is stored as Home unless the server is already called Home. A
            // blank or unchanged device name and a non-integer timeout are ignored.
            when (key) {
                "server_name" -> serverManager.updateServer(server.copy(nameOverride = value?.trim()?.takeIf { it.isNotEmpty() && it != server._name }))
                "device_name" -> value?.trim()?.takeIf { it.isNotEmpty() && it != server.deviceName }?.let { updateDeviceName(server, it) }
                "session_timeout" -> value?.toIntOrNull()?.let { serverManager.integrationRepository(serverId).setAppLockTimeout(it) }
            }
        }

        override fun getBoolean(key: String, defValue: Boolean): Boolean = runBlocking {
            val server = getServer() ?: return@runBlocking defValue
            when (key) {
                "prioritize_internal" -> server.connection.prioritizeInternal
                "app_lock" -> serverManager.integrationRepository(serverId).isAppLockEnabled()
                else -> defValue
            }
        }

        override fun putBoolean(key: String, value: Boolean) = runBlocking {
            val server = getServer() ?: return@runBlocking
            when (key) {
                "prioritize_internal" -> serverManager.updateServer(server.copy(connection = server.connection.copy(prioritizeInternal = value)))
                "app_lock" -> serverManager.integrationRepository(serverId).setAppLock(value)
            }
            // Makes Unit the block's result, matching putBoolean's return type.
            Unit
        }
    }

    /** Stores the name and sends it to the server; the stored name stays if the server can't be reached. */
    private suspend fun updateDeviceName(server: Server, name: String) {
        serverManager.updateServer(server.copy(deviceName = name))
        try {
            // The registration sent is rebuilt from the application context with the new name.
            serverManager.integrationRepository(serverId).updateRegistration(ResyncRegistrationWorker.registration(context, name))
        } catch (e: Exception) {
            Log.w(TAG, "Could not send the device name to the server", e)
        }
    }

    override suspend fun getServer(): Server? = serverManager.getServer(serverId)

    override suspend fun updateServerInfo() {
        try {
            // Failures are only logged, so callers carry on with the stored values.
            serverManager.integrationRepository(serverId).updateServerInfo()
        } catch (e: Exception) {
            Log.w(TAG, "Could not read the server's info", e)
        }
    }

    /**
     * If neither lookup finds a server, both ids are null and this returns true.
     */
    override suspend fun isActive(): Boolean = serverManager.getServer()?.id == getServer()?.id

    override suspend fun activateServer() {
        // Does nothing when no server has the id; deleteServer below behaves the same way.
        getServer()?.let { serverManager.activateServer(it.id) }
    }

    override suspend fun deleteServer() {
        getServer()?.let { serverManager.removeServer(it.id) }
    }

    /**
     * Returns null when the Wi-Fi name is already among the server's home networks, and also when
     * wifiHelper gives null.
     */
    override fun suggestedSsid(server: Server): String? =
        wifiHelper.getWifiSsid()?.takeIf { it !in server.connection.internalSsids }

    companion object {
        private const val TAG = "ServerSettingsPresenter"
    }
}
