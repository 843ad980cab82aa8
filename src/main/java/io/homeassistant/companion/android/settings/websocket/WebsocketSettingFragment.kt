package io.homeassistant.companion.android.settings.websocket

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.settings.SettingViewModel
import javax.inject.Inject

@AndroidEntryPoint
class WebsocketSettingFragment : Hilt_WebsocketSettingFragment() {
    @Inject
    lateinit var wifiHelper: WifiHelper

    private val viewModel: SettingViewModel by viewModels()
}
