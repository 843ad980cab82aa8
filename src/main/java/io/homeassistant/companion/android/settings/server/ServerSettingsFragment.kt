package io.homeassistant.companion.android.settings.server

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServerSettingsFragment : Hilt_ServerSettingsFragment() {
    @Inject
    lateinit var presenter: ServerSettingsPresenter
}
