package io.homeassistant.companion.android.launch.link

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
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

    fun onLink(uri: Uri?) {
        viewModelScope.launch {
            _destination.value = uri?.let { linkHandler.handleLink(it) } ?: LinkDestination.NoDestination
        }
    }
}
