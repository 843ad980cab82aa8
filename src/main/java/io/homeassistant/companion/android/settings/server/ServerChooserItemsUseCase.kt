package io.homeassistant.companion.android.settings.server

import android.graphics.Bitmap
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.util.ServerUserAvatarUseCase
import javax.inject.Inject

/** A server as the chooser lists it. */
data class ServerChooserItem(val serverId: Int, val name: String, val avatar: Bitmap?)

class ServerChooserItemsUseCase @Inject constructor(
    private val serverManager: ServerManager,
    private val serverUserAvatarUseCase: ServerUserAvatarUseCase,
) {
    /** The servers the app is registered with, in list order. */
    suspend fun registeredServers(): List<Server> = serverManager.servers().filter { it.connection.webhookId != null }

    /** The registered servers with their names and their users' pictures. */
    suspend operator fun invoke(): List<ServerChooserItem> = registeredServers().map {
        ServerChooserItem(it.id, it.nameOverride ?: it._name, serverUserAvatarUseCase(it))
    }
}
