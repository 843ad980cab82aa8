package io.homeassistant.companion.android.settings.server

import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

class ServerSettingsPresenterImpl @Inject constructor(
    private val serverManager: ServerManager,
    private val wifiHelper: WifiHelper,
) : ServerSettingsPresenter
