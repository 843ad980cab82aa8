/*
 * Turns an incoming link into a destination for the screen to follow. The handler resolves the
 * URI. A webview link that targets the active server waits in chooseServer instead when more than
 * one server is registered. Once the user picks a server, onServerChosen moves that link, now
 * carrying the chosen server, into destination and clears the pending choice.
 */
package io.homeassistant.companion.android.launch.link

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.settings.server.ServerChooserItemsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LinkViewModel @Inject constructor(
    private val linkHandler: LinkHandler,
    private val serverChooserItemsUseCase: ServerChooserItemsUseCase,
) : ViewModel() {
    private val _destination = MutableStateFlow<LinkDestination?>(null)
    val destination: StateFlow<LinkDestination?> = _destination.asStateFlow()

    /** A link that names no server, waiting for the user to choose one of several. */
    private val _chooseServer = MutableStateFlow<LinkDestination.Webview?>(null)
    val chooseServer: StateFlow<LinkDestination.Webview?> = _chooseServer.asStateFlow()

    fun onLink(uri: Uri?) {
        viewModelScope.launch {
            val destination = uri?.let { linkHandler.handleLink(it) } ?: LinkDestination.NoDestination
            // Example: a webview link on SERVER_ID_ACTIVE with two registered servers goes to the
            // chooser. With one server, or for any other destination, it goes straight to
            // destination. A null URI yields NoDestination.
            if (destination is LinkDestination.Webview && destination.serverId == ServerManager.SERVER_ID_ACTIVE &&
                serverChooserItemsUseCase.registeredServers().size > 1
            ) {
                _chooseServer.value = destination
            } else {
                _destination.value = destination
            }
        }
    }

    /** The server chooser's answer: the link opens on [serverId]. */
    fun onServerChosen(serverId: Int) {
        // Returns without changing anything when no link is pending, so a repeated choice is
        // ignored. The pending link is cleared only after it has been copied into destination.
        _destination.value = _chooseServer.value?.copy(serverId = serverId) ?: return
        _chooseServer.value = null
    }
}
