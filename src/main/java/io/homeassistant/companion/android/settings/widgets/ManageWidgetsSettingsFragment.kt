package io.homeassistant.companion.android.settings.widgets

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageWidgetsSettingsFragment : Hilt_ManageWidgetsSettingsFragment() {
    private val viewModel: ManageWidgetsViewModel by viewModels()
}
