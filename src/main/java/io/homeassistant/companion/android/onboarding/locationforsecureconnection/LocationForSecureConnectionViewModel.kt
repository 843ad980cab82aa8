package io.homeassistant.companion.android.onboarding.locationforsecureconnection

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager

/** Stores whether a server may be reached over plain http outside the home network. */
@HiltViewModel(assistedFactory = LocationForSecureConnectionViewModelFactory::class)
class LocationForSecureConnectionViewModel @AssistedInject constructor(
    @Assisted private val serverId: Int,
    private val serverManager: ServerManager,
) : ViewModel() {
    suspend fun allowInsecureConnection(allow: Boolean) {
        val server = serverManager.getServer(serverId) ?: return
        serverManager.updateServer(server.copy(connection = server.connection.copy(allowInsecureConnection = allow)))
    }
}
