package io.homeassistant.companion.android.settings.developer

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeveloperSettingsFragment : Hilt_DeveloperSettingsFragment() {
    @Inject
    lateinit var presenter: DeveloperSettingsPresenter
}
