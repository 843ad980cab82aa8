/*
 * Shows and edits one server's home-network settings in a scrollable Compose screen. The fragment
 * hosts SsidScreen, which renders from the view model's connection flow. Each click is sent to a
 * suspend view model call launched in the fragment's lifecycle scope; the view model stores the
 * change and republishes the connection, which redraws the list and the switches. The text field
 * and its error flag are screen-local state that only typing and the add button change.
 */
package io.homeassistant.companion.android.settings.ssid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Lists a server's home networks: Wi-Fi names to add (the current one suggested) and remove, Ethernet and VPN. */
@AndroidEntryPoint
class SsidFragment : Hilt_SsidFragment() {
    private val viewModel: SsidViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    // The fragment's lifecycle scope runs every click handler, so that work is
                    // tied to the fragment's life and not to the composition.
                    Surface { SsidScreen(viewModel, lifecycleScope) }
                }
            }
        }
}

@Composable
private fun SsidScreen(viewModel: SsidViewModel, scope: CoroutineScope) {
    // Null until the view model has read the server, so at first the list is empty and both
    // switches show off.
    val connection by viewModel.connection.collectAsState()
    var input by remember { mutableStateOf("") }
    var exists by remember { mutableStateOf(false) }
    val ssids = connection?.internalSsids.orEmpty()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.manage_ssids_introduction))
        Text(stringResource(R.string.manage_ssids_wifi), style = MaterialTheme.typography.titleMedium)
        ssids.forEach { ssid ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(ssid, Modifier.weight(1f))
                TextButton(onClick = { scope.launch { viewModel.removeSsid(ssid) } }) { Text(stringResource(R.string.delete)) }
            }
        }
        // Asked only once the connection has loaded. The view model leaves out a Wi-Fi that is
        // already listed, and the value is re-read on each recomposition.
        val suggestion = connection?.let { viewModel.suggestedSsid() }
        if (suggestion != null) {
            TextButton(onClick = { scope.launch { viewModel.addSsid(suggestion) } }) {
                Text(stringResource(R.string.add_ssid_name_suggestion, suggestion))
            }
        } else if (viewModel.needsLocationPermission()) {
            // The permission hint appears only when there is no suggestion. So on an already
            // listed Wi-Fi with permission granted, neither the hint nor a suggestion shows.
            Text(stringResource(R.string.manage_ssids_permission))
        }
        // Typing clears the duplicate error at once; the error colour and its text show only while
        // exists is true.
        OutlinedTextField(
            value = input,
            onValueChange = {
                input = it
                exists = false
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.manage_ssids_input)) },
            isError = exists,
            supportingText = if (exists) ({ Text(stringResource(R.string.manage_ssids_input_exists)) }) else null,
            singleLine = true,
        )
        Button(onClick = {
            scope.launch {
                // A true result empties the field. False shows the error only for non-blank input,
                // so "Home " with "Home" listed is flagged, while clicking with an empty field
                // shows nothing.
                if (viewModel.addSsid(input)) input = "" else exists = input.isNotBlank()
            }
        }) { Text(stringResource(R.string.add_ssid)) }
        // Reads false while the connection is null. The switch moves only after the view model has
        // stored the new value and republished it.
        SwitchRow(stringResource(R.string.manage_ssids_ethernet), connection?.internalEthernet == true) {
            scope.launch { viewModel.setEthernet(it) }
        }
        SwitchRow(stringResource(R.string.manage_ssids_vpn), connection?.internalVpn == true) {
            scope.launch { viewModel.setVpn(it) }
        }
    }
}

/**
 * One labelled switch row, shared by the Ethernet and VPN settings.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
