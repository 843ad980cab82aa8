/*
 * Draws the location history as a Compose screen: a switch that turns recording on or off, result
 * filter chips with a delete button, and a scrolling list of recorded locations. All shown data
 * comes from LocationTrackingViewModel's state flows, and every tap is sent back to it, so the
 * fragment keeps no list or filter of its own. The list asks the view model for the next page once
 * its last row is composed. Each row turns the stored result and trigger into text through
 * resultText and triggerText.
 */
package io.homeassistant.companion.android.settings.developer.location

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.location.LocationHistoryItem
import io.homeassistant.companion.android.database.location.LocationHistoryItemResult
import io.homeassistant.companion.android.database.location.LocationHistoryItemTrigger
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel.HistoryFilter
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class LocationTrackingFragment : Hilt_LocationTrackingFragment() {
    @Inject
    lateinit var serverManager: ServerManager

    /**
     * Scoped to this fragment, so the view model and its loaded pages last across recompositions
     * and configuration changes, but not beyond the fragment.
     */
    private val viewModel: LocationTrackingViewModel by viewModels()

    /**
     * The Compose view built from the inflater's context is the whole screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { History() } } }

    @Composable
    private fun History() {
        // Each collectAsState makes History recompose when the matching view model flow emits.
        val enabled by viewModel.historyEnabled.collectAsState()
        val filter by viewModel.filter.collectAsState()
        val history by viewModel.history.collectAsState()
        val servers by viewModel.serverNames.collectAsState()
        Column {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(commonR.string.location_history_use), Modifier.weight(1f))
                // The switch only reports the new value; the view model sets the flow that drives
                // checked, and that redraws the switch.
                Switch(checked = enabled, onCheckedChange = { viewModel.setHistoryEnabled(it) })
            }
            // With history off, the heading and explanation replace the filters and the list;
            // return@Column ends the column's content here.
            if (!enabled) {
                Text(stringResource(commonR.string.location_history_off_title), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(commonR.string.location_history_off_summary), Modifier.padding(horizontal = 16.dp))
                return@Column
            }
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // One chip per filter entry, selected when it equals the current filter; the when
                // covers every entry, so a new filter does not compile until it gets a label here.
                HistoryFilter.entries.forEach { option ->
                    val label = when (option) {
                        HistoryFilter.ALL -> commonR.string.filter_sensors_all
                        HistoryFilter.SENT -> commonR.string.location_history_sent
                        HistoryFilter.SKIPPED -> commonR.string.location_history_skipped
                        HistoryFilter.FAILED -> commonR.string.location_history_failed_send
                    }
                    FilterChip(filter == option, { viewModel.setFilter(option) }, { Text(stringResource(label)) }, Modifier.padding(end = 4.dp))
                }
                // Deletes all stored history through the view model, whatever filter is selected.
                TextButton(onClick = { viewModel.clear() }) { Text(stringResource(commonR.string.delete)) }
            }
            // The empty text also shows briefly after a reload, which clears the rows before the
            // first page arrives.
            if (history.isEmpty()) {
                Text(stringResource(commonR.string.location_history_empty_title), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(commonR.string.location_history_empty_summary), Modifier.padding(horizontal = 16.dp))
            }
            LazyColumn {
                // Keys by row id so rows keep their identity as pages are appended. Composing the
                // last row calls loadMore once per last id; each new page brings a new last row
                // and another request, until the view model has no next key.
                itemsIndexed(history, key = { _, item -> item.id }) { index, item ->
                    if (index == history.lastIndex) LaunchedEffect(item.id) { viewModel.loadMore() }
                    // The names map holds entries only when there is more than one server, so with
                    // one server this is null and no name appears.
                    HistoryRow(item, servers[item.serverId])
                }
            }
        }
    }

    /**
     * Two lines per item: the creation time with the result, then the trigger, coordinates with
     * accuracy, zones and server, joined by dots.
     */
    @Composable
    private fun HistoryRow(item: LocationHistoryItem, server: String?) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // created is read as epoch milliseconds and formatted with the device's 12 or 24 hour
            // time setting.
            Text(
                "${DateFormat.getTimeFormat(requireContext()).format(Date(item.created))} · ${stringResource(resultText(item.result))}",
                style = MaterialTheme.typography.bodyLarge,
            )
            // listOfNotNull drops a missing trigger label, an empty zone list and a null server,
            // so no empty parts or doubled dots appear; with no trigger label, no zones and a
            // single server, only the coordinates remain.
            Text(
                listOfNotNull(
                    triggerText(item.trigger)?.let { stringResource(it) },
                    "${item.latitude}, ${item.longitude} (±${item.accuracy} m)",
                    item.inZones.takeIf { it.isNotEmpty() }?.joinToString(),
                    server,
                ).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * Every result has its own string; because the when is exhaustive, a new result does not
     * compile until it gets one.
     */
    private fun resultText(result: LocationHistoryItemResult) = when (result) {
        LocationHistoryItemResult.SENT -> commonR.string.location_history_sent
        LocationHistoryItemResult.FAILED_SEND -> commonR.string.location_history_failed_send
        LocationHistoryItemResult.SKIPPED_ACCURACY -> commonR.string.location_history_skipped_accuracy
        LocationHistoryItemResult.SKIPPED_FUTURE -> commonR.string.location_history_skipped_future
        LocationHistoryItemResult.SKIPPED_NOT_LATEST -> commonR.string.location_history_skipped_not_latest
        LocationHistoryItemResult.SKIPPED_DUPLICATE -> commonR.string.location_history_skipped_duplicate
        LocationHistoryItemResult.SKIPPED_DEBOUNCE -> commonR.string.location_history_skipped_debounce
        LocationHistoryItemResult.SKIPPED_OLD -> commonR.string.location_history_skipped_old
    }

    /**
     * Only geofence events and the single accurate location get a label; any other trigger gives
     * null and is left out of the row.
     */
    private fun triggerText(trigger: LocationHistoryItemTrigger) = when (trigger) {
        LocationHistoryItemTrigger.GEOFENCE_ENTER -> commonR.string.location_history_geofence_enter
        LocationHistoryItemTrigger.GEOFENCE_EXIT -> commonR.string.location_history_geofence_exit
        LocationHistoryItemTrigger.GEOFENCE_DWELL -> commonR.string.location_history_geofence_dwell
        LocationHistoryItemTrigger.SINGLE_ACCURATE_LOCATION -> commonR.string.basic_sensor_name_location_accurate
        else -> null
    }
}
