package io.homeassistant.companion.android.settings.shortcuts.legacy

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageShortcutsSettingsFragment : Hilt_ManageShortcutsSettingsFragment() {
    private val viewModel: ManageShortcutsViewModel by viewModels()
}
