package io.homeassistant.companion.android.settings.server

import android.content.Context
import androidx.preference.PreferenceDataStore
import io.homeassistant.companion.android.database.server.Server

interface ServerSettingsPresenter {
    /** The settings screen shows server [serverId] from now on. */
    fun init(context: Context, serverId: Int)

    /** Reads and stores the values of the screen's preferences for the server. */
    fun getPreferenceDataStore(): PreferenceDataStore

    suspend fun getServer(): Server?

    /** Reads the server's name, version and user from the server and stores them. */
    suspend fun updateServerInfo()

    /** True if the server is the active one. */
    suspend fun isActive(): Boolean

    suspend fun activateServer()

    suspend fun deleteServer()

    /** The current Wi-Fi's name when the device is on Wi-Fi and it is not one of the server's home networks. */
    fun suggestedSsid(server: Server): String?
}
