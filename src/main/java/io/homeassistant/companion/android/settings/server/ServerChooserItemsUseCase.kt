package io.homeassistant.companion.android.settings.server

import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.util.ServerUserAvatarUseCase
import javax.inject.Inject

class ServerChooserItemsUseCase @Inject constructor(
    private val serverManager: ServerManager,
    private val serverUserAvatarUseCase: ServerUserAvatarUseCase,
) {
    /** The servers the app is registered with, in list order. */
    suspend fun registeredServers(): List<Server> = serverManager.servers().filter { it.connection.webhookId != null }
}
