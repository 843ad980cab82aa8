package io.homeassistant.companion.android.settings.url

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalUrlFragment : Hilt_ExternalUrlFragment() {
    private val viewModel: ExternalUrlViewModel by viewModels()
}
