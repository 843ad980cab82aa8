package io.homeassistant.companion.android.settings.gestures

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GesturesFragment : Hilt_GesturesFragment() {
    private val viewModel: GesturesViewModel by viewModels()
}
