package io.homeassistant.companion.android.onboarding.manualserver

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Holds the server address typed on the manual server screen and whether it can be connected to. */
@HiltViewModel
class ManualServerViewModel @Inject constructor() : ViewModel() {
    private val _serverUrl = MutableStateFlow("")
    val serverUrl: StateFlow<String> = _serverUrl.asStateFlow()

    private val _isServerUrlValid = MutableStateFlow(false)
    val isServerUrlValid: StateFlow<Boolean> = _isServerUrlValid.asStateFlow()

    fun onServerUrlChange(url: String) {
        _serverUrl.value = url
        _isServerUrlValid.value = url.trim().toHttpUrlOrNull() != null
    }
}
