package io.homeassistant.companion.android.settings.qs

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageTilesFragment : Hilt_ManageTilesFragment() {
    private val viewModel: ManageTilesViewModel by viewModels()
}
