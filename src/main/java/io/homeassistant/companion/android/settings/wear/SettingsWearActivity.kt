/*
 * Shows the settings screen's list of watches and opens a screen for one watch on tap. Its
 * SettingsWearViewModel starts looking for reachable watches with the app as soon as it is
 * created. Because watches is Compose state, the content redraws when that search ends. There are
 * three cases: the search is still running (null), nothing was found, or one or more watches were
 * found. The view model also reports nothing found when Play services are missing or the search
 * throws.
 */
package io.homeassistant.companion.android.settings.wear

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.settings.wear.views.SettingsWearMainView
import io.homeassistant.companion.android.util.compose.SectionTitle

/** Lists the connected watches with the app (a tap manages one), or says that none is connected. */
@AndroidEntryPoint
class SettingsWearActivity : Hilt_SettingsWearActivity() {
    private val viewModel: SettingsWearViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    Column {
                        SectionTitle(stringResource(commonR.string.wear_settings))
                        // Reading the value inside composition makes the when below run again once
                        // it changes from null to a list.
                        val watches = viewModel.watches
                        when {
                            watches == null -> CircularProgressIndicator(Modifier.padding(16.dp))
                            watches.isEmpty() -> {
                                Text(stringResource(commonR.string.wear_unsupported_title), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
                                Text(stringResource(commonR.string.wear_unsupported_message), Modifier.padding(16.dp))
                            }
                            else -> watches.forEach { watch ->
                                TextButton(onClick = {
                                    startActivity(
                                        Intent(this@SettingsWearActivity, SettingsWearMainView::class.java)
                                            .putExtra(SettingsWearMainView.EXTRA_NODE_ID, watch.id)
                                            .putExtra(SettingsWearMainView.EXTRA_NODE_NAME, watch.displayName),
                                    )
                                }) { Text(watch.displayName) }
                            }
                        }
                    }
                }
            }
        }
    }
}
