package io.homeassistant.companion.android.settings.ssid

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SsidFragment : Hilt_SsidFragment() {
    private val viewModel: SsidViewModel by viewModels()
}
