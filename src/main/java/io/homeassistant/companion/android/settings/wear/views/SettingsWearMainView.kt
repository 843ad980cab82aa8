/*
 * Shows one watch, chosen by the node id in the launching intent. This activity gets its own
 * SettingsWearViewModel, which runs the watch search again. While that search runs, the screen
 * shows the name passed in the intent and the login text. Once the search ends, it shows the
 * unsupported message instead if no watch found has that id.
 */
package io.homeassistant.companion.android.settings.wear.views

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel
import io.homeassistant.companion.android.util.compose.SectionTitle

/** Manages one watch ([EXTRA_NODE_ID]); it says so when that watch is no longer connected. */
@AndroidEntryPoint
class SettingsWearMainView : Hilt_SettingsWearMainView() {
    private val viewModel: SettingsWearViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is missing. In that case no watch matches, and the message
        // appears after the search.
        val nodeId = intent.getStringExtra(EXTRA_NODE_ID)
        setContent {
            MaterialTheme {
                Surface {
                    Column {
                        SectionTitle(stringResource(commonR.string.manage_wear_device))
                        val watch = viewModel.watches?.find { it.id == nodeId }
                        // The null check holds back the message while the search is still running.
                        if (viewModel.watches != null && watch == null) {
                            Text(stringResource(commonR.string.wear_unsupported_message), Modifier.padding(16.dp))
                        } else {
                            // An intent without a name gives an empty line rather than a crash.
                            Text(intent.getStringExtra(EXTRA_NODE_NAME).orEmpty(), Modifier.padding(16.dp))
                            Text(stringResource(commonR.string.login_wear_os_device), Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_NODE_ID = "node_id"
        const val EXTRA_NODE_NAME = "node_name"
    }
}
