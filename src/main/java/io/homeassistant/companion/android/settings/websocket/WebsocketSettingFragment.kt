/*
 * Lets the user pick one connection mode for a server from a list of radio rows. onCreateView asks
 * SettingViewModel to load that server's setting, builds the options, and returns a Compose view
 * that marks the row matching the loaded value. A tap writes the new choice through the same view
 * model, and the mark moves when the collected setting flow emits. wifiHelper is injected during
 * attach, before onCreateView reads it.
 */
package io.homeassistant.companion.android.settings.websocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.settings.WebsocketSetting
import io.homeassistant.companion.android.settings.SettingViewModel
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/** When the app keeps its connection to the server (its id in the arguments) open; home Wi-Fi only on a device with Wi-Fi. */
@AndroidEntryPoint
class WebsocketSettingFragment : Hilt_WebsocketSettingFragment() {
    @Inject
    lateinit var wifiHelper: WifiHelper

    private val viewModel: SettingViewModel by viewModels()

    /**
     * This is a getter, so each use reads the arguments again. The fallback applies only when
     * there are no arguments at all, because Bundle.getInt returns 0 for a missing key.
     */
    private val serverId get() = arguments?.getInt(ServerSettingsFragment.EXTRA_SERVER) ?: ServerManager.SERVER_ID_ACTIVE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, so returning from the back stack loads the setting
        // again.
        lifecycleScope.launch { viewModel.load(serverId) }
        // List order is display order. takeIf gives null when the device has no Wi-Fi, and
        // listOfNotNull drops that entry, which leaves three options.
        val options = listOfNotNull(
            WebsocketSetting.NEVER to R.string.websocket_setting_never,
            WebsocketSetting.SCREEN_ON to R.string.websocket_setting_while_screen_on,
            (WebsocketSetting.HOME_WIFI to R.string.websocket_setting_home_wifi).takeIf { wifiHelper.hasWifi() },
            WebsocketSetting.ALWAYS to R.string.websocket_setting_always,
        )
        return ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    Surface {
                        val setting by viewModel.setting.collectAsState()
                        Column(Modifier.padding(16.dp)) {
                            Text(stringResource(R.string.websocket_setting_description))
                            options.forEach { (option, label) ->
                                val selected = setting?.websocketSetting == option
                                Row(
                                    Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton) {
                                        // This runs in the fragment's lifecycle scope, so the
                                        // write is cancelled if the fragment is destroyed first.
                                        lifecycleScope.launch { viewModel.updateWebsocketSetting(serverId, option) }
                                    }.padding(vertical = 8.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    RadioButton(selected = selected, onClick = null)
                                    Text(stringResource(label))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
