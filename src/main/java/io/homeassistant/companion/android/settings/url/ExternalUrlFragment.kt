/*
 * Renders the URL form for one server in Compose and leaves the screen when a save succeeds. All
 * the state lives in ExternalUrlViewModel. The fragment collects its URL, cloud and validity
 * flows, forwards edits to its change handlers and runs the suspend save in the fragment's
 * lifecycle scope. Whether the internal or the external URL is edited is fixed by an argument the
 * view model reads once.
 */
package io.homeassistant.companion.android.settings.url

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import kotlinx.coroutines.launch

/** Edits a server's external URL (or, with [EXTRA_INTERNAL], its internal URL); goes back once it is saved. */
@AndroidEntryPoint
class ExternalUrlFragment : Hilt_ExternalUrlFragment() {
    private val viewModel: ExternalUrlViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    Surface {
                        // Each flow change recomposes this block. Before the server loads, the
                        // field is empty and the cloud switch is hidden.
                        val url by viewModel.url.collectAsState()
                        val useCloud by viewModel.useCloud.collectAsState()
                        val canUseCloud by viewModel.canUseCloud.collectAsState()
                        val urlInvalid by viewModel.urlInvalid.collectAsState()
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                            Text(stringResource(if (viewModel.internal) R.string.pref_connection_internal else R.string.pref_connection_url))
                            // The view model keeps canUseCloud false when the internal URL is
                            // edited, so the switch shows only for the external one.
                            if (canUseCloud) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(stringResource(R.string.input_cloud), Modifier.weight(1f))
                                    Switch(checked = useCloud, onCheckedChange = viewModel::onUseCloudChange)
                                }
                            }
                            // With the cloud switch on, the field is disabled, but its text is
                            // kept and is still saved if it parses as a URL.
                            OutlinedTextField(
                                value = url,
                                onValueChange = viewModel::onUrlChange,
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !useCloud,
                                label = { Text(stringResource(R.string.input_url)) },
                                placeholder = { Text(stringResource(R.string.input_url_hint)) },
                                isError = urlInvalid,
                                supportingText = if (urlInvalid) ({ Text(stringResource(R.string.url_invalid)) }) else null,
                                singleLine = true,
                            )
                            // On false the screen stays. An invalid URL sets urlInvalid and shows
                            // the error under the field, while a missing server returns false with
                            // no message.
                            Button(onClick = { lifecycleScope.launch { if (viewModel.save()) parentFragmentManager.popBackStack() } }) {
                                Text(stringResource(R.string.save))
                            }
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Read by the view model from saved state as a Boolean; when it is absent, the external
         * URL is edited.
         */
        const val EXTRA_INTERNAL = "internal"
    }
}
