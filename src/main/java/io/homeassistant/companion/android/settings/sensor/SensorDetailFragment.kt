/*
 * Renders one sensor's detail screen in Compose from SensorDetailViewModel's flows and sends every
 * user change back through it. Turning the sensor on calls setEnabled. If the view model then
 * emits a permission request, the fragment launches the system dialog and passes the outcome to
 * onPermissionsResult, which may then enable the sensor. State, attributes and settings are drawn
 * only while at least one server's row is enabled.
 */
package io.homeassistant.companion.android.settings.sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.sensor.SensorSetting
import io.homeassistant.companion.android.database.sensor.SensorSettingType
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SensorDetailFragment : Hilt_SensorDetailFragment() {
    private val viewModel: SensorDetailViewModel by viewModels()

    /**
     * Registered as a property so that it exists before the fragment is created, as the Activity
     * Result API requires. all { it } is true only when every permission was granted, and it is
     * also true for an empty map, so the view model's own permission check has the last word.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        viewModel.onPermissionsResult(results.values.all { it })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Forwards each permission array the view model emits to the launcher, for as long as the
        // fragment's lifecycleScope lives.
        lifecycleScope.launch { viewModel.permissionRequest.collect { permissionLauncher.launch(it) } }
        return ComposeView(inflater.context).apply { setContent { MaterialTheme { SensorDetail() } } }
    }

    @Composable
    private fun SensorDetail() {
        val rows by viewModel.sensor.collectAsState()
        val settings by viewModel.settings.collectAsState(emptyList())
        val frequency by viewModel.updateType.collectAsState()
        val basicSensor = viewModel.basicSensor
        // Enabled means enabled on any server. shown is the first enabled row, or else the first
        // row. It is null while the map is still empty, as it is before the repository's first
        // emission.
        val enabled = rows.keys.any { it.enabled }
        val shown = rows.entries.firstOrNull { it.key.enabled } ?: rows.entries.firstOrNull()
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(basicSensor?.let { stringResource(it.name) } ?: viewModel.sensorId, style = MaterialTheme.typography.titleLarge)
            // Nulls and an empty type are dropped before joining, so id battery_level with type
            // sensor, no device class and unit % reads "battery_level · sensor · %".
            Text(
                listOfNotNull(viewModel.sensorId, basicSensor?.type?.takeIf { it.isNotEmpty() }, basicSensor?.deviceClass, basicSensor?.unitOfMeasurement)
                    .joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                stringResource(
                    when {
                        // The location label wins over any stored frequency; NORMAL falls through
                        // to the else branch.
                        viewModel.isLocationSensor -> commonR.string.sensor_update_type_chip_location
                        frequency == SensorUpdateFrequencySetting.FAST_ALWAYS -> commonR.string.sensor_update_type_chip_worker_fast_always
                        frequency == SensorUpdateFrequencySetting.FAST_WHILE_CHARGING -> commonR.string.sensor_update_type_chip_worker_fast_charging
                        else -> commonR.string.sensor_update_type_chip_worker_normal
                    },
                ),
                style = MaterialTheme.typography.bodySmall,
            )
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(commonR.string.enable_sensor), Modifier.weight(1f))
                Switch(checked = enabled, onCheckedChange = { viewModel.setEnabled(it) })
            }
            if (enabled && shown != null) {
                // An empty state prints "-", and a unit follows after a space, so state 21 with
                // unit °C reads "21 °C".
                Text(shown.key.state.ifEmpty { "-" } + (shown.key.unitOfMeasurement?.let { " $it" } ?: ""), style = MaterialTheme.typography.headlineSmall)
                shown.value.forEach { attribute -> Text("${attribute.name}: ${attribute.value}", style = MaterialTheme.typography.bodyMedium) }
            }
            if (enabled) settings.forEach { SettingRow(it) }
        }
    }

    @Composable
    private fun SettingRow(setting: SensorSetting) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            when (setting.valueType) {
                SensorSettingType.TOGGLE -> {
                    Text(setting.name, Modifier.weight(1f))
                    // The value is stored as the string "true" or "false"; any other stored text
                    // shows the switch as off.
                    Switch(checked = setting.value == "true", onCheckedChange = { viewModel.setSetting(setting, it.toString()) })
                }
                SensorSettingType.LIST -> {
                    Text(setting.name, Modifier.weight(1f))
                    // Each tap advances to the next entry and wraps round: entries [a, b, c] with
                    // value c gives (2 + 1) % 3 = 0, so a. A value not in entries has index -1 and
                    // moves to the first entry. With no entries the divisor is forced to 1,
                    // getOrNull(0) returns null, and nothing is saved.
                    TextButton(onClick = {
                        val next = setting.entries.getOrNull((setting.entries.indexOf(setting.value) + 1) % setting.entries.size.coerceAtLeast(1))
                        if (next != null) viewModel.setSetting(setting, next)
                    }) { Text(setting.value) }
                }
                SensorSettingType.STRING, SensorSettingType.NUMBER -> {
                    // The draft is remembered per stored value, so when a new stored value arrives
                    // the field resets to it and unsaved edits are dropped.
                    var text by remember(setting.value) { mutableStateOf(setting.value) }
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        label = { Text(setting.name) },
                        singleLine = true,
                        modifier = Modifier.weight(1f),
                    )
                    // Save is enabled only for a changed draft. NUMBER drafts must also parse as a
                    // Double, so "12.5" passes while "abc" and an empty field do not. STRING
                    // drafts may be anything, including empty.
                    TextButton(
                        onClick = { viewModel.setSetting(setting, text) },
                        enabled = text != setting.value && (setting.valueType == SensorSettingType.STRING || text.toDoubleOrNull() != null),
                    ) { Text(stringResource(commonR.string.save)) }
                }
            }
        }
    }
}
