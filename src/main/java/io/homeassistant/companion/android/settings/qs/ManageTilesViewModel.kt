/*
 * Keeps the form state for one of TILE_COUNT quick settings slots as Compose state, which
 * ManageTilesFragment reads directly. init loads the servers and then calls selectSlot. selectSlot
 * reads the slot's stored tile, fills every field, and calls selectServer, which loads that
 * server's entities limited to TILE_DOMAINS. selectEntity can refill the label. save writes a
 * TileEntity built from the fields, re-reads it into stored, and reports back through its
 * callback.
 */
package io.homeassistant.companion.android.settings.qs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.qs.TileDao
import io.homeassistant.companion.android.database.qs.TileEntity
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.util.compose.displayName
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Sets up one quick settings slot: its server, entity, label, subtitle, icon, vibration and unlock. */
@HiltViewModel
class ManageTilesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    private val tileDao: TileDao,
) : ViewModel() {

    /**
     * Slot ids run from "tile_1" to "tile_40", and each one needs a string resource of the same
     * name for ManageTilesFragment.tileName.
     */
    val slots = (1..TILE_COUNT).map { "tile_$it" }
    /**
     * Without the argument, the first slot, "tile_1", is used.
     */
    var tileId by mutableStateOf(savedStateHandle.get<String>(EXTRA_TILE_ID) ?: slots.first())
        private set
    var servers by mutableStateOf(emptyList<Server>())
        private set
    var serverId by mutableStateOf(ServerManager.SERVER_ID_ACTIVE)
        private set
    var entities by mutableStateOf(emptyList<Entity>())
        private set
    var entityId by mutableStateOf<String?>(null)
    var label by mutableStateOf("")
    var subtitle by mutableStateOf("")
    var iconName by mutableStateOf("")
    var shouldVibrate by mutableStateOf(false)
    var authRequired by mutableStateOf(false)

    /** True once the slot was saved; false while it is not stored yet. */
    var saved by mutableStateOf<Boolean?>(null)
        private set

    /**
     * The row last read for the current slot, or null when the slot has nothing stored. save
     * reuses its id and added flag.
     */
    private var stored: TileEntity? = null

    init {
        viewModelScope.launch {
            servers = serverManager.servers()
            // Runs after servers is filled so that selectSlot can fall back to the first server.
            selectSlot(tileId)
        }
    }

    fun selectSlot(id: String) {
        tileId = id
        // Written back so that a recreated view model starts on the slot in use.
        savedStateHandle[EXTRA_TILE_ID] = id
        viewModelScope.launch {
            val tile = tileDao.get(id)
            stored = tile
            saved = tile?.let { true }
            // Every field is reset from the stored row or to blanks, so switching slots discards
            // unsaved edits.
            entityId = tile?.entityId
            label = tile?.label.orEmpty()
            subtitle = tile?.subtitle.orEmpty()
            iconName = tile?.iconName.orEmpty()
            shouldVibrate = tile?.shouldVibrate ?: false
            authRequired = tile?.authRequired ?: false
            // The server falls back from the stored one to the first server and then to
            // SERVER_ID_ACTIVE. keepEntity keeps the entityId that was just loaded.
            selectServer(tile?.serverId ?: servers.firstOrNull()?.id ?: ServerManager.SERVER_ID_ACTIVE, keepEntity = true)
        }
    }

    fun selectServer(id: Int, keepEntity: Boolean = false) {
        serverId = id
        // Choosing a new server clears the entity unless keepEntity is set.
        if (!keepEntity) entityId = null
        viewModelScope.launch {
            // A failed fetch gives an empty list. Only domains in TILE_DOMAINS stay, e.g.
            // "light.kitchen" is kept and "sensor.temp" is dropped. The result is sorted by
            // lowercased display name.
            val fetched = runCatching { entitiesForDisplayManager.getEntitiesForDisplay(id) }.getOrNull().orEmpty()
                .map { it.entity }.filter { it.entityId.substringBefore('.') in TILE_DOMAINS }.sortedBy { it.displayName.lowercase() }
            // Drops a late result if another server was chosen meanwhile: picking server 1 and
            // then 2 leaves only server 2's list.
            if (serverId == id) entities = fetched
        }
    }

    fun selectEntity(entity: Entity) {
        // Replaces the label only when it is blank or still equals the previous entity's display
        // name. A label "Kitchen" copied from the old entity becomes the new entity's name, while
        // a typed "Lamp" stays.
        if (label.isBlank() || label == entities.find { it.entityId == entityId }?.displayName) label = entity.displayName
        entityId = entity.entityId
    }

    val canSave get() = entityId != null && label.isNotBlank()

    fun save(onSaved: (tileId: String) -> Unit = {}) {
        val entity = entityId ?: return
        viewModelScope.launch {
            // Label, subtitle and icon are trimmed, and a blank subtitle or icon is stored as
            // null. Without a stored row, id is 0 and added is true.
            val tile = TileEntity(
                id = stored?.id ?: 0,
                tileId = tileId,
                added = stored?.added ?: true,
                serverId = serverId,
                iconName = iconName.trim().ifBlank { null },
                entityId = entity,
                label = label.trim(),
                subtitle = subtitle.trim().ifBlank { null },
                shouldVibrate = shouldVibrate,
                authRequired = authRequired,
            )
            tileDao.add(tile)
            // Re-reading keeps the written row, with its id, for the next save.
            stored = tileDao.get(tileId)
            saved = true
            onSaved(tileId)
        }
    }

    companion object {
        const val EXTRA_TILE_ID = "tile_id"
        const val TILE_COUNT = 40

        /** The domains whose entities a tile can show and act on. */
        val TILE_DOMAINS = setOf(
            "button", "cover", "fan", "humidifier", "input_boolean", "input_button", "light", "media_player",
            "remote", "scene", "script", "siren", "switch",
        )
    }
}
