/*
 * Holds the state for choosing car-screen entities, which Compose reads. On creation it loads the
 * saved favourites, the servers and, for each server, the entities in a toggleable domain.
 * setFavorite edits the favourites and saves them. Each favourite id joins the server id and the
 * entity id with a dash, so the same entity on two servers makes two entries. List order follows
 * the order in which ids were last favourited.
 */
package io.homeassistant.companion.android.settings.vehicle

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
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.util.compose.displayName
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Chooses the entities the car screen lists (stored as "<serverId>-<entityId>", in the chosen order). */
@HiltViewModel
class ManageAndroidAutoViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    private val prefsRepository: PrefsRepository,
    application: Application,
) : AndroidViewModel(application) {

    var servers by mutableStateOf(emptyList<Server>())
        private set
    var entities by mutableStateOf(emptyMap<Int, List<Entity>>())
        private set
    var favorites by mutableStateOf(emptyList<String>())
        private set

    init {
        viewModelScope.launch {
            favorites = prefsRepository.getAutoFavorites()
            servers = serverManager.servers()
            // A server whose entity fetch throws gets an empty list, and the other servers still
            // load. For "light.kitchen" the domain is "light", which passes the filter. Names are
            // compared in lower case, so "bed" sorts before "Desk".
            entities = servers.associate { server ->
                server.id to runCatching { entitiesForDisplayManager.getEntitiesForDisplay(server.id) }.getOrNull().orEmpty()
                    .map { it.entity }
                    .filter { it.entityId.substringBefore('.') in CAR_DOMAINS }
                    .sortedBy { it.displayName.lowercase() }
            }
        }
    }

    fun setFavorite(serverId: Int, entityId: String, favorite: Boolean) {
        val id = "$serverId-$entityId"
        // Removing before adding moves a re-favourited id to the end. For example, with
        // ["1-light.a", "1-fan.b"], setFavorite(1, "light.a", true) gives ["1-fan.b",
        // "1-light.a"].
        favorites = if (favorite) (favorites - id) + id else favorites - id
        // The list is captured now so the save writes this list, not whatever favorites holds when
        // the coroutine runs.
        val toSave = favorites
        viewModelScope.launch { prefsRepository.setAutoFavorites(toSave) }
    }

    companion object {
        /** The domains the car screen can toggle. */
        val CAR_DOMAINS = setOf("cover", "fan", "input_boolean", "light", "media_player", "switch")
    }
}
