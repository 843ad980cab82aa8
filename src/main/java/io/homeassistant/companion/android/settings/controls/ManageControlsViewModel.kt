/*
 * Loads and saves the device controls choices: which entities to offer, and which server's
 * dashboard the controls panel opens. init reads the stored choices, then lists the servers. For
 * each server it keeps the entities whose domain is in HaControlsProviderService.TOGGLE_DOMAINS,
 * sorted by lowercased display name. Every property is Compose state, so the fragment recomposes
 * as they change, and each setter saves right away on viewModelScope.
 */
package io.homeassistant.companion.android.settings.controls

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.controls.HaControlsProviderService
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.util.compose.displayName
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The device controls choices that [HaControlsProviderService] and the panel read. */
@HiltViewModel
class ManageControlsViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val prefsRepository: PrefsRepository,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    application: Application,
) : AndroidViewModel(application) {

    enum class Mode { ALL, NONE, CHOSEN }

    var servers by mutableStateOf(emptyList<Server>())
        private set

    /** The entities each server can offer as controls. */
    var entities by mutableStateOf(emptyMap<Int, List<Entity>>())
        private set
    var mode by mutableStateOf(Mode.ALL)
        private set

    /** The chosen controls, as "<serverId>.<entityId>". */
    var chosen by mutableStateOf(emptySet<String>())
        private set
    var panelServer by mutableStateOf<Int?>(null)
        private set
    var panelPath by mutableStateOf("")
        private set

    init {
        viewModelScope.launch {
            val enabled = prefsRepository.getControlsEnabledEntities()
            chosen = enabled.orEmpty()
            // The stored form is read back into a mode: null means all entities, an empty set
            // means none, and anything else means those ids. For example, {"1.light.desk"} gives
            // CHOSEN.
            mode = when {
                enabled == null -> Mode.ALL
                enabled.isEmpty() -> Mode.NONE
                else -> Mode.CHOSEN
            }
            panelServer = prefsRepository.getControlsPanelServer()
            panelPath = prefsRepository.getControlsPanelPath().orEmpty()
            servers = serverManager.servers()
            // If the entity fetch fails for one server, that server gets an empty list and the
            // others still load. The domain is the part of entityId before the first dot.
            entities = servers.associate { server ->
                server.id to runCatching { entitiesForDisplayManager.getEntitiesForDisplay(server.id) }.getOrNull().orEmpty()
                    .map { it.entity }
                    .filter { it.entityId.substringBefore('.') in HaControlsProviderService.TOGGLE_DOMAINS }
                    .sortedBy { it.displayName.lowercase() }
            }
        }
    }

    fun selectMode(newMode: Mode) {
        mode = newMode
        // Leaving CHOSEN clears the checklist, so switching back later starts with nothing ticked.
        if (newMode != Mode.CHOSEN) chosen = emptySet()
        saveEntities()
    }

    fun setChosen(serverId: Int, entityId: String, enabled: Boolean) {
        val id = "$serverId.$entityId"
        chosen = if (enabled) chosen + id else chosen - id
        // Ticking or unticking any entity switches to CHOSEN. Unticking the last one stores an
        // empty set, which the next init reads as NONE.
        mode = Mode.CHOSEN
        saveEntities()
    }

    /**
     * path defaults to the current text, so picking a server keeps what was typed.
     */
    fun setPanel(serverId: Int?, path: String = panelPath) {
        panelServer = serverId
        panelPath = path
        // The stored path is trimmed, and a blank one becomes null. With the built-in panel (null
        // server) the stored path is always null. For example, server 3 with " lovelace/0 " stores
        // "lovelace/0", while panelPath keeps the untrimmed text.
        viewModelScope.launch { prefsRepository.setControlsPanel(serverId, path.trim().ifBlank { null }?.takeIf { serverId != null }) }
    }

    private fun saveEntities() {
        // Turns the mode back into the stored form that init reads.
        val toSave = when (mode) {
            Mode.ALL -> null
            Mode.NONE -> emptySet()
            Mode.CHOSEN -> chosen
        }
        viewModelScope.launch { prefsRepository.setControlsEnabledEntities(toSave) }
    }
}
