package io.homeassistant.companion.android.settings.mediacontrols

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaControlsSettingsFragment : Hilt_MediaControlsSettingsFragment() {
    private val viewModel: MediaControlsSettingsViewModel by viewModels()
}
