/*
 * Screen state for the media controls settings, kept as Compose snapshot state so that composables
 * reading it recompose. On creation it starts two coroutines. One copies each list the repository
 * emits into configs for the view model's lifetime. The other loads the servers once and builds
 * players as server id to sorted media_player entities. add and remove write through the
 * repository, and configs follows when its flow emits.
 */
package io.homeassistant.companion.android.settings.mediacontrols

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsEntityConfig
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.util.compose.displayName
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The media players that get a media session: the chosen ones, and the servers' others to add. */
@HiltViewModel
class MediaControlsSettingsViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val mediaControlsRepository: MediaControlsRepository,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
) : ViewModel() {

    var servers by mutableStateOf(emptyList<Server>())
        private set
    /**
     * Keyed by server id; filled once in init, so players added on a server later appear only in a
     * new view model.
     */
    var players by mutableStateOf(emptyMap<Int, List<Entity>>())
        private set
    var configs by mutableStateOf(emptyList<MediaControlsEntityConfig>())
        private set

    init {
        viewModelScope.launch { mediaControlsRepository.getEntityConfigs().collect { configs = it } }
        viewModelScope.launch {
            servers = serverManager.servers()
            // runCatching turns a failing fetch into an empty list for that server alone; for
            // example, if server 2 throws, server 1 still lists its players.
            players = servers.associate { server ->
                server.id to runCatching { entitiesForDisplayManager.getEntitiesForDisplay(server.id) }.getOrNull().orEmpty()
                    .map { it.entity }.filter { it.entityId.startsWith("media_player.") }.sortedBy { it.displayName.lowercase() }
            }
        }
    }

    /** The name a chosen player shows: its entity's name where the server listed it. */
    fun nameOf(config: MediaControlsEntityConfig): String =
        players[config.serverId]?.find { it.entityId == config.entityId }?.displayName ?: config.entityId

    /**
     * onAdded runs in viewModelScope after addEntityConfig returns, and not when that call throws.
     */
    fun add(serverId: Int, entityId: String, onAdded: () -> Unit = {}) {
        viewModelScope.launch {
            mediaControlsRepository.addEntityConfig(MediaControlsEntityConfig(serverId, entityId))
            onAdded()
        }
    }

    fun remove(config: MediaControlsEntityConfig) {
        viewModelScope.launch { mediaControlsRepository.removeEntityConfig(config) }
    }
}
