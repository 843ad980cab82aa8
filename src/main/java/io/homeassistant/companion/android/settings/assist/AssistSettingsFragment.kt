/*
 * Shows the Assist settings as a Compose screen with three parts: whether the app is the default
 * assistant, with a button to the system chooser; the wake word switch and its model field; and
 * the listening chime switch. The screen draws whatever AssistSettingsViewModel's uiState holds.
 * It hands every edit back to the view model, which updates the state and stores the value.
 * onResume asks the view model to read everything again, so a role chosen on the system page shows
 * up when the user comes back.
 */
package io.homeassistant.companion.android.settings.assist

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.settings.gestures.SwitchRow

@AndroidEntryPoint
class AssistSettingsFragment : Hilt_AssistSettingsFragment() {
    private val viewModel: AssistSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Surface {
                        // collectAsState recomposes the column on each new UiState. Until the
                        // first read finishes, the defaults show: not default assistant, wake word
                        // off, empty model, chime on.
                        val state by viewModel.uiState.collectAsState()
                        Column(Modifier.padding(16.dp)) {
                            Text(stringResource(commonR.string.assist_default_assistant_title), style = MaterialTheme.typography.titleMedium)
                            Text(
                                stringResource(
                                    if (state.isDefaultAssistant) {
                                        commonR.string.assist_default_assistant_enabled
                                    } else {
                                        commonR.string.assist_default_assistant_disabled
                                    },
                                ),
                            )
                            // The button stays disabled while canBeDefaultAssistant is false,
                            // which here means no server is registered.
                            Button(onClick = ::openAssistantSettings, enabled = state.canBeDefaultAssistant) {
                                Text(stringResource(commonR.string.assist_set_default))
                            }
                            Text(
                                stringResource(commonR.string.assist_wake_word_title),
                                style = MaterialTheme.typography.titleMedium,
                                modifier = Modifier.padding(top = 16.dp),
                            )
                            SwitchRow(stringResource(commonR.string.assist_wake_word_enable), state.wakeWordEnabled, viewModel::onWakeWordEnabled)
                            // The field is greyed out while the wake word is off, but it keeps its
                            // text. Each keystroke goes to onWakeWordModel and is saved right
                            // away.
                            OutlinedTextField(
                                value = state.wakeWordModel,
                                onValueChange = viewModel::onWakeWordModel,
                                label = { Text(stringResource(commonR.string.assist_wake_word_model)) },
                                enabled = state.wakeWordEnabled,
                                singleLine = true,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            SwitchRow(stringResource(commonR.string.assist_listening_chime_enable), state.chimeEnabled, viewModel::onChimeEnabled)
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // This also runs on the first show, so the settings are read twice then: once in the view
        // model's init and once here.
        viewModel.refresh()
    }

    private fun openAssistantSettings() {
        try {
            // startActivity throws ActivityNotFoundException when no activity answers the intent,
            // so the catch keeps a tap from crashing the screen.
            startActivity(viewModel.setDefaultAssistantIntent())
        } catch (e: ActivityNotFoundException) {
            // The device has no page to choose the assistant.
        }
    }
}
