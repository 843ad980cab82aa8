package io.homeassistant.companion.android.widgets.assist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.Server
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AssistShortcutViewModel @Inject constructor(
    private val serverManager: ServerManager,
    application: Application,
) : AndroidViewModel(application) {

    val servers = MutableStateFlow(emptyList<Server>())

    init {
        viewModelScope.launch { servers.value = serverManager.servers() }
    }
}
