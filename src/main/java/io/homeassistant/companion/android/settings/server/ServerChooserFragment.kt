package io.homeassistant.companion.android.settings.server

import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

@AndroidEntryPoint
class ServerChooserFragment : Hilt_ServerChooserFragment() {
    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var serverChooserItems: ServerChooserItemsUseCase
}
