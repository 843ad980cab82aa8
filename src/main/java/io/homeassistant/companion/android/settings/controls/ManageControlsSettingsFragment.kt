/*
 * Builds the device controls settings screen in Compose straight from ManageControlsViewModel's
 * snapshot-state properties, so any change there recomposes it. The top section chooses between
 * offering all entities, none, or a per-server checklist. The bottom section picks whether the
 * controls panel is built in or a server dashboard, with an optional path. Every tap calls a view
 * model method, which updates the state and saves it.
 */
package io.homeassistant.companion.android.settings.controls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.settings.controls.ManageControlsViewModel.Mode
import io.homeassistant.companion.android.util.compose.CheckRow
import io.homeassistant.companion.android.util.compose.ChoiceRow
import io.homeassistant.companion.android.util.compose.SectionTitle
import io.homeassistant.companion.android.util.compose.displayName

/** Which entities the device controls offer, and what the controls panel shows. */
@AndroidEntryPoint
class ManageControlsSettingsFragment : Hilt_ManageControlsSettingsFragment() {
    private val viewModel: ManageControlsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { Surface { ControlsScreen() } } } }

    @Composable
    private fun ControlsScreen() {
        // The column scrolls because the checklist can list every toggleable entity of every
        // server.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            SectionTitle(stringResource(commonR.string.controls_setting_mode_builtin_title))
            ChoiceRow(stringResource(commonR.string.controls_setting_choose_all), viewModel.mode == Mode.ALL) { viewModel.selectMode(Mode.ALL) }
            ChoiceRow(stringResource(commonR.string.controls_setting_choose_none), viewModel.mode == Mode.NONE) { viewModel.selectMode(Mode.NONE) }
            ChoiceRow(stringResource(commonR.string.controls_setting_choose_setting), viewModel.mode == Mode.CHOSEN) { viewModel.selectMode(Mode.CHOSEN) }
            // The checklist appears only in CHOSEN mode, since ALL and NONE need no per-entity
            // choice.
            if (viewModel.mode == Mode.CHOSEN) {
                // Server headings show only when there are two or more servers, so a single
                // server's entities stand alone.
                viewModel.servers.forEach { server ->
                    if (viewModel.servers.size > 1) SectionTitle(server.displayName)
                    // A server with no loaded entities, including one whose load failed, gets the
                    // empty message instead of rows.
                    val entities = viewModel.entities[server.id].orEmpty()
                    if (entities.isEmpty()) Text(stringResource(commonR.string.controls_setting_choose_empty), Modifier.padding(16.dp))
                    // Tick state is looked up by the key "<serverId>.<entityId>". For example,
                    // server 2's light.kitchen is "2.light.kitchen", the same form setChosen adds
                    // to the chosen set.
                    entities.forEach { entity ->
                        CheckRow(entity.displayName, "${server.id}.${entity.entityId}" in viewModel.chosen) {
                            viewModel.setChosen(server.id, entity.entityId, it)
                        }
                    }
                }
            }
            SectionTitle(stringResource(commonR.string.controls_setting_panel))
            Text(stringResource(commonR.string.controls_setting_mode_panel_info), Modifier.padding(horizontal = 16.dp))
            // A null panel server stands for the built-in panel, so this row is selected until a
            // server is picked.
            ChoiceRow(stringResource(commonR.string.controls_setting_mode_builtin_info), viewModel.panelServer == null) { viewModel.setPanel(null) }
            viewModel.servers.forEach { server ->
                ChoiceRow(server.displayName, viewModel.panelServer == server.id) { viewModel.setPanel(server.id) }
            }
            // The path field shows only while a server is chosen. Edits pass the current server
            // along with the new text, so the choice of server stays.
            if (viewModel.panelServer != null) {
                OutlinedTextField(
                    viewModel.panelPath,
                    { viewModel.setPanel(viewModel.panelServer, it) },
                    Modifier.fillMaxWidth().padding(16.dp),
                    label = { Text(stringResource(commonR.string.controls_setting_dashboard_setting)) },
                )
            }
        }
    }
}
