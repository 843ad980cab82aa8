package io.homeassistant.companion.android.settings.url

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Edits the external URL of a server (and whether its cloud URL is used), or its internal URL. */
@HiltViewModel
class ExternalUrlViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val serverManager: ServerManager,
    application: Application,
) : AndroidViewModel(application) {
    private val serverId: Int = state[ServerSettingsFragment.EXTRA_SERVER] ?: ServerManager.SERVER_ID_ACTIVE
    val internal: Boolean = state[ExternalUrlFragment.EXTRA_INTERNAL] ?: false

    private val _url = MutableStateFlow("")
    val url: StateFlow<String> = _url.asStateFlow()

    private val _useCloud = MutableStateFlow(false)
    val useCloud: StateFlow<Boolean> = _useCloud.asStateFlow()

    /** The server has a cloud URL that can be used in place of the external URL. */
    private val _canUseCloud = MutableStateFlow(false)
    val canUseCloud: StateFlow<Boolean> = _canUseCloud.asStateFlow()

    private val _urlInvalid = MutableStateFlow(false)
    val urlInvalid: StateFlow<Boolean> = _urlInvalid.asStateFlow()

    init {
        viewModelScope.launch {
            val connection = serverManager.getServer(serverId)?.connection ?: return@launch
            // What was typed before the stored value came stays.
            if (_url.value.isEmpty()) _url.value = (if (internal) connection.internalUrl else connection.externalUrl).orEmpty()
            _canUseCloud.value = !internal && connection.cloudUrl != null
            _useCloud.value = _canUseCloud.value && connection.useCloud
        }
    }

    fun onUrlChange(url: String) {
        if (url == _url.value) return
        _url.value = url
        _urlInvalid.value = false
    }

    fun onUseCloudChange(useCloud: Boolean) {
        _useCloud.value = useCloud
    }

    /** Stores the URL; false (and [urlInvalid]) if it is no http(s) URL. An empty internal URL removes it. */
    suspend fun save(): Boolean {
        val url = _url.value.trim()
        val clearsInternal = internal && url.isEmpty()
        if (!clearsInternal && !(useCloud.value && !internal) && url.toHttpUrlOrNull() == null) {
            _urlInvalid.value = true
            return false
        }
        val server = serverManager.getServer(serverId) ?: return false
        val connection = when {
            internal -> server.connection.copy(internalUrl = url.ifEmpty { null })
            else -> server.connection.copy(
                externalUrl = url.takeIf { it.toHttpUrlOrNull() != null } ?: server.connection.externalUrl,
                useCloud = useCloud.value,
            )
        }
        serverManager.updateServer(server.copy(connection = connection))
        return true
    }
}
