package io.homeassistant.companion.android.settings.vehicle

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageAndroidAutoSettingsFragment : Hilt_ManageAndroidAutoSettingsFragment() {
    private val viewModel: ManageAndroidAutoViewModel by viewModels()
}
