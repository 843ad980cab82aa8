package io.homeassistant.companion.android.settings.sensor

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorSettingsFragment : Hilt_SensorSettingsFragment() {
    private val viewModel: SensorSettingsViewModel by viewModels()
}
