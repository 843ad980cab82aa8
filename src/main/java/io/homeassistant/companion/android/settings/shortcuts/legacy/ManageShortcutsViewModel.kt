/*
 * Holds the form for one launcher shortcut at a time and writes it through HaShortcutManager.
 * Creation loads the servers and then opens the first dynamic slot. edit fills the form from the
 * list of the chosen mode, and selectServer loads that server's entities so one can be picked as
 * the target. save and delete reload both lists afterwards, so exists and later edits see what is
 * stored now.
 */
package io.homeassistant.companion.android.settings.shortcuts.legacy

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager
import io.homeassistant.companion.android.util.compose.displayName
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Edits the launcher shortcuts: five dynamic slots and the pinned ones. */
@HiltViewModel
class ManageShortcutsViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val shortcutManager: HaShortcutManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    application: Application,
) : AndroidViewModel(application) {

    val canPinShortcuts = shortcutManager.canPinShortcuts
    var dynamicShortcuts by mutableStateOf(shortcutManager.getDynamicShortcuts())
        private set
    var pinnedShortcuts by mutableStateOf(shortcutManager.getPinnedShortcuts())
        private set
    var servers by mutableStateOf(emptyList<Server>())
        private set
    var entities by mutableStateOf(emptyList<Entity>())
        private set

    /** The edited shortcut: a dynamic slot's id, or a pinned one's. */
    var id by mutableStateOf(HaShortcutManager.DYNAMIC_IDS.first())
    /**
     * Only edit changes the mode, so it always names the list that exists and edit search.
     */
    var pinned by mutableStateOf(false)
        private set
    var serverId by mutableStateOf(ServerManager.SERVER_ID_ACTIVE)
        private set
    var label by mutableStateOf("")
    var description by mutableStateOf("")
    var path by mutableStateOf("")
    var iconName by mutableStateOf("")

    /** What the last save or delete gave, as a string resource. */
    var message by mutableStateOf<Int?>(null)
        private set

    /**
     * Matches id exactly as typed, untrimmed, against the current list of the current mode.
     */
    val exists get() = (if (pinned) pinnedShortcuts else dynamicShortcuts).any { it.id == id }

    init {
        viewModelScope.launch {
            // Servers must be loaded before edit runs, because edit falls back to the first server
            // when a slot has none.
            servers = serverManager.servers()
            edit(id, pinned = false)
        }
    }

    fun edit(shortcutId: String, pinned: Boolean) {
        this.pinned = pinned
        id = shortcutId
        val shortcut = (if (pinned) pinnedShortcuts else dynamicShortcuts).find { it.id == shortcutId }
        label = shortcut?.label.orEmpty()
        description = shortcut?.description.orEmpty()
        path = shortcut?.path.orEmpty()
        iconName = shortcut?.iconName.orEmpty()
        // The server falls through three choices: the shortcut's own server, else the first loaded
        // one, else the active-server id. An empty slot with servers 3 and 5 gets 3.
        selectServer(shortcut?.serverId ?: servers.firstOrNull()?.id ?: ServerManager.SERVER_ID_ACTIVE)
    }

    fun selectServer(id: Int) {
        serverId = id
        viewModelScope.launch {
            val fetched = runCatching { entitiesForDisplayManager.getEntitiesForDisplay(id) }.getOrNull().orEmpty()
                .map { it.entity }.sortedBy { it.displayName.lowercase() }
            // Keeps only the answer for the server still selected. Pick 1 then 2, and a late
            // result for 1 is dropped. The old list stays shown until the new one lands.
            if (serverId == id) entities = fetched
        }
    }

    /** An entity's shortcut opens its history. */
    fun selectEntity(entity: Entity) {
        path = "/history?entity_id=${entity.entityId}"
        // Label and icon are filled only when blank, so text the user typed stays; the path is
        // always replaced.
        if (label.isBlank()) label = entity.displayName
        if (iconName.isBlank()) iconName = (entity.attributes["icon"] as? String).orEmpty()
    }

    fun save() {
        message = when {
            // The path is checked before trimming, so "/history " passes and is stored trimmed,
            // while " /history" is rejected.
            !path.startsWith("/") -> commonR.string.shortcut_path_invalid
            pinned && id.trim() in HaShortcutManager.DYNAMIC_IDS -> commonR.string.shortcut_pinned_id_reserved
            else -> {
                val shortcut = HaShortcutManager.Shortcut(id.trim(), serverId, label.trim(), description.trim(), path.trim(), iconName.trim().ifBlank { null })
                if (pinned) shortcutManager.setPinnedShortcut(shortcut) else shortcutManager.setDynamicShortcut(shortcut)
                commonR.string.shortcut_updated
            }
        }
        // Runs even after a rejected save.
        reload()
    }

    fun delete() {
        shortcutManager.deleteShortcut(id)
        reload()
        // The shortcut is gone, so this resets the form to empty fields and the fallback server
        // for the same id and mode.
        edit(id, pinned)
    }

    private fun reload() {
        dynamicShortcuts = shortcutManager.getDynamicShortcuts()
        pinnedShortcuts = shortcutManager.getPinnedShortcuts()
    }
}
