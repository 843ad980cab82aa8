/*
 * Holds the commissioning screen's state as Compose state: the step, the registered servers, and
 * the chosen server id. checkSupport fills in the servers and picks the first step.
 * commissionDevice then asks the chosen server to commission the device and ends in SUCCESS or
 * FAILURE.
 */
package io.homeassistant.companion.android.matter

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.settings.server.ServerChooserItemsUseCase
import io.homeassistant.companion.android.thread.ThreadManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MatterCommissioningViewModel @Inject constructor(
    private val matterManager: MatterManager,
    private val threadManager: ThreadManager,
    private val serverManager: ServerManager,
    private val serverChooserItemsUseCase: ServerChooserItemsUseCase,
    application: Application,
) : AndroidViewModel(application) {

    enum class Step { LOADING, NOT_SUPPORTED, NOT_REGISTERED, CONFIRMATION, WORKING, SUCCESS, FAILURE }

    var step by mutableStateOf(Step.LOADING)
        private set
    var servers by mutableStateOf(emptyList<Server>())
        private set
    /**
     * Has a public setter so the screen can change the choice. It stays 0 until checkSupport finds
     * a server.
     */
    var serverId by mutableStateOf(0)

    fun checkSupport() {
        viewModelScope.launch {
            servers = serverChooserItemsUseCase.registeredServers()
            // Prefers the active server if it is among the registered ones, and otherwise the
            // first registered server. It is null when none is registered.
            val active = serverManager.getServer()?.takeIf { server -> servers.any { it.id == server.id } } ?: servers.firstOrNull()
            // App support is checked first, so a device without support reports NOT_SUPPORTED even
            // when no servers exist.
            step = when {
                !matterManager.appSupportsCommissioning() -> Step.NOT_SUPPORTED
                active == null -> Step.NOT_REGISTERED
                !matterManager.coreSupportsCommissioning(active.id) -> Step.NOT_SUPPORTED
                else -> {
                    serverId = active.id
                    Step.CONFIRMATION
                }
            }
        }
    }

    /** Has the chosen server commission the device with this setup PIN. */
    fun commissionDevice(pin: Long) {
        // Set before the coroutine starts, so the screen shows progress at once.
        step = Step.WORKING
        viewModelScope.launch {
            // Support is checked again for the chosen server, which may differ from the one
            // checked in checkSupport. An exception from the call counts as false.
            val commissioned = matterManager.coreSupportsCommissioning(serverId) &&
                runCatching { serverManager.webSocketRepository(serverId).commissionMatterDeviceOnNetwork(pin) }.getOrDefault(false)
            step = if (commissioned) Step.SUCCESS else Step.FAILURE
        }
    }
}
