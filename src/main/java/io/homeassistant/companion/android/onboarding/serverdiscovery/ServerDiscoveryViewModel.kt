/*
 * Turns the searcher's stream into the list of new servers that a screen shows, leaving out those
 * already stored.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/** Lists the servers found on the local network that are not stored yet. */
@HiltViewModel
class ServerDiscoveryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    searcher: HomeAssistantSearcher,
    private val serverManager: ServerManager,
) : ViewModel() {
    /**
     * An instance whose URL equals a stored server's external URL is dropped. The rest are folded
     * into a list keyed by URL, where a repeat replaces its older entry and moves to the end: for
     * example, [A, B] plus a new A gives [B, A]. The list starts empty, and discovery runs only
     * while someone collects.
     */
    val discoveredInstances: StateFlow<List<HomeAssistantInstance>> = searcher.discoveredInstances()
        .filter { found -> serverManager.servers().none { it.connection.externalUrl == found.url } }
        .runningFold(emptyList<HomeAssistantInstance>()) { list, found -> (list.filter { it.url != found.url } + found) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
}
