package io.homeassistant.companion.android.settings.sensor

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorDetailFragment : Hilt_SensorDetailFragment() {
    private val viewModel: SensorDetailViewModel by viewModels()
}
