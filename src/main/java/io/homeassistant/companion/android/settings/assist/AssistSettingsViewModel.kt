/*
 * Holds the Assist screen's state in one StateFlow. refresh fills it from the two managers, and
 * the on* handlers change single fields. Each handler updates the state first, so the UI reacts at
 * once, then saves the value in its own coroutine on viewModelScope.
 */
package io.homeassistant.companion.android.settings.assist

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The Assist settings: whether the app is the device's assistant, the wake word and its model, the listening chime. */
@HiltViewModel
class AssistSettingsViewModel @Inject constructor(
    private val defaultAssistantManager: DefaultAssistantManager,
    private val assistConfigManager: AssistConfigManager,
) : ViewModel() {
    /**
     * These defaults are what the screen shows before refresh's first read lands; note the chime
     * starts on.
     */
    data class UiState(
        val canBeDefaultAssistant: Boolean = false,
        val isDefaultAssistant: Boolean = false,
        val wakeWordEnabled: Boolean = false,
        val wakeWordModel: String = "",
        val chimeEnabled: Boolean = true,
    )

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state.asStateFlow()

    init {
        refresh()
    }

    /** Reads the settings again (the assistant role may have changed while the system's page was open). */
    fun refresh() {
        viewModelScope.launch {
            // Replaces the whole state in one assignment after all five reads. A null stored model
            // becomes an empty string, so the text field always has a value.
            state.value = UiState(
                canBeDefaultAssistant = defaultAssistantManager.canBeDefaultAssistant(),
                isDefaultAssistant = defaultAssistantManager.isDefaultAssistant(),
                wakeWordEnabled = assistConfigManager.isWakeWordEnabled(),
                wakeWordModel = assistConfigManager.getWakeWordModel().orEmpty(),
                chimeEnabled = assistConfigManager.isListeningChimeEnabled(),
            )
        }
    }

    fun setDefaultAssistantIntent(): Intent = defaultAssistantManager.getSetDefaultAssistantIntent()

    fun onWakeWordEnabled(enabled: Boolean) {
        // copy changes only the one field and keeps the others as they are; the other two handlers
        // follow the same pattern.
        state.update { it.copy(wakeWordEnabled = enabled) }
        viewModelScope.launch { assistConfigManager.setWakeWordEnabled(enabled) }
    }

    fun onWakeWordModel(model: String) {
        state.update { it.copy(wakeWordModel = model) }
        // Each keystroke launches its own save, and an empty field is passed on as an empty
        // string, not null.
        viewModelScope.launch { assistConfigManager.setWakeWordModel(model) }
    }

    fun onChimeEnabled(enabled: Boolean) {
        state.update { it.copy(chimeEnabled = enabled) }
        viewModelScope.launch { assistConfigManager.setListeningChimeEnabled(enabled) }
    }
}
