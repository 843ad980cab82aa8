/*
 * Shows a searchable, filterable list of the device's sensors in Compose, driven by
 * SensorSettingsViewModel. The search field and filter chips write straight into the view model's
 * MutableStateFlows, and the combined result comes back through sensors. Tapping a row replaces
 * this screen with SensorDetailFragment for that sensor id and puts the change on the back stack.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel.SensorFilter

@AndroidEntryPoint
class SensorSettingsFragment : Hilt_SensorSettingsFragment() {
    private val viewModel: SensorSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { SensorList() } } }

    @Composable
    private fun SensorList() {
        val query by viewModel.searchQuery.collectAsState()
        val filter by viewModel.filter.collectAsState()
        val sensors by viewModel.sensors.collectAsState()
        Column {
            // Each keystroke sets searchQuery directly, and the view model recomputes the list
            // from it.
            OutlinedTextField(
                value = query,
                onValueChange = { viewModel.searchQuery.value = it },
                label = { Text(stringResource(commonR.string.search_sensors)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(8.dp),
            )
            Row(Modifier.padding(horizontal = 8.dp)) {
                // One chip is shown per SensorFilter value, in declaration order. Exactly one is
                // selected: the one equal to the current filter.
                SensorFilter.entries.forEach { option ->
                    val label = when (option) {
                        SensorFilter.ALL -> commonR.string.filter_sensors_all
                        SensorFilter.ENABLED -> commonR.string.filter_sensors_enabled
                        SensorFilter.DISABLED -> commonR.string.filter_sensors_disabled
                    }
                    FilterChip(
                        selected = filter == option,
                        onClick = { viewModel.filter.value = option },
                        label = { Text(stringResource(label)) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            LazyColumn {
                // Rows are keyed by sensor id, so Compose keeps each row's identity as the list is
                // re-filtered. Ids must be unique among the listed sensors, because LazyColumn
                // does not accept duplicate keys.
                items(sensors, key = { it.sensor.id }) { item ->
                    Column(Modifier.fillMaxWidth().clickable { openSensor(item.sensor.id) }.padding(16.dp)) {
                        Text(item.name, style = MaterialTheme.typography.bodyLarge)
                        // An enabled sensor shows its state, or the word for enabled when the
                        // state is null or empty. A disabled one shows the word for disabled
                        // whatever its stored state is.
                        Text(
                            if (item.enabled) item.state?.takeIf { it.isNotEmpty() } ?: stringResource(commonR.string.enabled) else stringResource(commonR.string.disabled),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }

    private fun openSensor(sensorId: String) {
        parentFragmentManager.commit {
            // id is the container this fragment was added into, so the detail screen takes its
            // place there and receives the sensor id as its argument. addToBackStack lets Back
            // return to the list.
            replace(id, SensorDetailFragment::class.java, bundleOf(SettingsActivity.EXTRA_SENSOR_ID to sensorId))
            addToBackStack(null)
        }
    }
}
