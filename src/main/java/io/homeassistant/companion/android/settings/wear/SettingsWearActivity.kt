package io.homeassistant.companion.android.settings.wear

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsWearActivity : Hilt_SettingsWearActivity() {
    private val viewModel: SettingsWearViewModel by viewModels()
}
