/*
 * Answers app-lock questions for one server, by default the active one, by passing them on to that
 * server's integration repository once it has checked that the server exists. With no such server,
 * isAppLocked returns false and setAppActive does nothing, so callers need no check of their own.
 */
package io.homeassistant.companion.android.applock

import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import javax.inject.Singleton

/** Tells whether a server's app lock asks for authentication before its content is shown. */
@Singleton
class AppLockStateManager @Inject constructor(private val serverManager: ServerManager) {

    suspend fun isAppLocked(serverId: Int = ServerManager.SERVER_ID_ACTIVE): Boolean =
        serverManager.getServer(serverId) != null && serverManager.integrationRepository(serverId).isAppLocked()

    suspend fun setAppActive(serverId: Int = ServerManager.SERVER_ID_ACTIVE, active: Boolean) {
        if (serverManager.getServer(serverId) != null) serverManager.integrationRepository(serverId).setAppActive(active)
    }
}
