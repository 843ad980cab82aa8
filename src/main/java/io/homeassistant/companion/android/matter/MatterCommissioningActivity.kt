/*
 * Shows a Compose screen for commissioning a shared Matter device. It reads the setup PIN from the
 * launching intent and renders whichever step the view model reports. On a first launch it calls
 * checkSupport, which moves from loading either to confirmation or to a status step. In
 * confirmation the user may pick a server, and OK passes the PIN to commissionDevice. Status steps
 * show a message, and OK closes the screen.
 */
package io.homeassistant.companion.android.matter

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.compose.theme.HAThemeForPreview
import io.homeassistant.companion.android.matter.MatterCommissioningViewModel.Step

/** Asks which server should commission the Matter device shared with the app (its setup PIN in [MatterCommissioningService.EXTRA_PIN]). */
@AndroidEntryPoint
class MatterCommissioningActivity : Hilt_MatterCommissioningActivity() {

    private val viewModel: MatterCommissioningViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 stands for no PIN. It disables the OK button below, so this screen never passes a
        // negative PIN to commissionDevice.
        val pin = intent.getLongExtra(MatterCommissioningService.EXTRA_PIN, -1L)
        setContent {
            HAThemeForPreview {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.matter_shared_title))
                    // Reads the view model's Compose state, so any change of step, servers or
                    // serverId recomposes this block.
                    when (viewModel.step) {
                        Step.LOADING, Step.WORKING -> CircularProgressIndicator()
                        Step.CONFIRMATION -> {
                            // The name falls back from the override to the server's own name, and
                            // to empty when no server has the chosen id.
                            val server = viewModel.servers.firstOrNull { it.id == viewModel.serverId }
                            Text(stringResource(R.string.matter_shared_status_confirmation_named, server?.nameOverride ?: server?._name.orEmpty()))
                            // The choice appears only with two or more servers. With one server,
                            // the confirmation names it and no radio buttons show.
                            if (viewModel.servers.size > 1) {
                                Text(stringResource(R.string.matter_shared_status_select_server))
                                viewModel.servers.forEach {
                                    // Tapping a row sets serverId directly. The radio button has
                                    // no click handler, so the row handles selection.
                                    Row(Modifier.selectable(it.id == viewModel.serverId) { viewModel.serverId = it.id }) {
                                        RadioButton(selected = it.id == viewModel.serverId, onClick = null)
                                        Text(it.nameOverride ?: it._name)
                                    }
                                }
                            }
                            Row {
                                TextButton(onClick = { finish() }) { Text(stringResource(android.R.string.cancel)) }
                                TextButton(onClick = { viewModel.commissionDevice(pin) }, enabled = pin >= 0) { Text(stringResource(android.R.string.ok)) }
                            }
                        }
                        else -> {
                            Text(stringResource(statusText(viewModel.step)))
                            TextButton(onClick = { finish() }) { Text(stringResource(android.R.string.ok)) }
                        }
                    }
                }
            }
        }
        // Runs only on first creation. After a configuration change the view model keeps its step,
        // and checking again would overwrite a later step such as WORKING or SUCCESS.
        if (savedInstanceState == null) viewModel.checkSupport()
    }

    /**
     * FAILURE, and any step not listed here, shows the failure text.
     */
    private fun statusText(step: Step) = when (step) {
        Step.NOT_SUPPORTED -> R.string.matter_shared_status_not_supported
        Step.NOT_REGISTERED -> R.string.matter_shared_status_not_registered
        Step.SUCCESS -> R.string.matter_shared_status_success
        else -> R.string.matter_shared_status_failure
    }
}
