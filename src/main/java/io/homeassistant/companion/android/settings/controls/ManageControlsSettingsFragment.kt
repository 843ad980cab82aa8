package io.homeassistant.companion.android.settings.controls

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageControlsSettingsFragment : Hilt_ManageControlsSettingsFragment() {
    private val viewModel: ManageControlsViewModel by viewModels()
}
