/*
 * Lets the user pick the sensor update frequency for one server from a radio list. Its
 * dependencies come from SensorWorker's entry point on the application rather than from field
 * injection. onCreateView loads the stored value into Compose state. select shows the choice at
 * once, then writes it into that server's Setting row, creating the row if it is absent, and calls
 * SensorWorker.updateFrequency.
 */
package io.homeassistant.companion.android.settings.sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.database.settings.Setting
import io.homeassistant.companion.android.websocket.WebsocketManager
import kotlinx.coroutines.launch

/** How often the sensors of a server (argument "server", else the active one) are updated; stored in its settings. */
@AndroidEntryPoint
class SensorUpdateFrequencyFragment : Hilt_SensorUpdateFrequencyFragment() {

    /**
     * Lazy because it needs requireContext(), which works only once the fragment is attached; its
     * first use is in onCreateView or later.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(requireContext().applicationContext, SensorWorker.SensorWorkerEntryPoint::class.java)
    }
    /**
     * Compose state, so the radio list redraws when the coroutine fills it. It is null until
     * loaded and stays null when the server is not found, in which case no option is selected.
     */
    private var frequency by mutableStateOf<SensorUpdateFrequencySetting?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lifecycleScope.launch {
            val server = entryPoint.serverManager().getServer(serverId()) ?: return@launch
            frequency = entryPoint.settingsDao().get(server.id)?.sensorUpdateFrequency ?: SensorUpdateFrequencySetting.NORMAL
        }
        return ComposeView(inflater.context).apply { setContent { MaterialTheme { Choices() } } }
    }

    /**
     * Falls back to the active server both when there are no arguments and when the "server" key
     * is absent.
     */
    private fun serverId() = arguments?.getInt(EXTRA_SERVER, ServerManager.SERVER_ID_ACTIVE) ?: ServerManager.SERVER_ID_ACTIVE

    @Composable
    private fun Choices() {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(commonR.string.sensor_update_frequency_description), style = MaterialTheme.typography.bodyMedium)
            // Both the row and its radio button call select, so a tap on either chooses the
            // option.
            SensorUpdateFrequencySetting.entries.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().clickable { select(option) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = frequency == option, onClick = { select(option) })
                    Text(
                        stringResource(
                            when (option) {
                                SensorUpdateFrequencySetting.NORMAL -> commonR.string.sensor_update_frequency_normal
                                SensorUpdateFrequencySetting.FAST_WHILE_CHARGING -> commonR.string.sensor_update_frequency_fast_charging
                                SensorUpdateFrequencySetting.FAST_ALWAYS -> commonR.string.sensor_update_frequency_fast_always
                            },
                        ),
                    )
                }
            }
        }
    }

    private fun select(option: SensorUpdateFrequencySetting) {
        frequency = option
        // Taken before launching, while the fragment is attached at click time. The application
        // context stays usable however long the database work takes.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            // The server is resolved again at each choice. When it is not found, nothing is
            // stored, although the choice stays shown.
            val server = entryPoint.serverManager().getServer(serverId()) ?: return@launch
            val settingsDao = entryPoint.settingsDao()
            val setting = settingsDao.get(server.id)
            // A server without a Setting row gets a new one with the websocket default and the
            // chosen frequency. Otherwise the copy changes only sensorUpdateFrequency and keeps
            // every other field.
            if (setting == null) {
                settingsDao.insert(Setting(server.id, WebsocketManager.DEFAULT_SETTING, option))
            } else {
                settingsDao.update(setting.copy(sensorUpdateFrequency = option))
            }
            // Called only after the database write has completed.
            SensorWorker.updateFrequency(context)
        }
    }

    companion object {
        const val EXTRA_SERVER = "server"
    }
}
