package io.homeassistant.companion.android.settings.assist

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssistSettingsFragment : Hilt_AssistSettingsFragment() {
    private val viewModel: AssistSettingsViewModel by viewModels()
}
