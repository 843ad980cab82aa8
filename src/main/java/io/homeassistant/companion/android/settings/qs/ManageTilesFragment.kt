/*
 * Draws the tile setup screen in Compose directly from ManageTilesViewModel state. Every control
 * writes into the view model, and because those properties are Compose state, the screen
 * recomposes when they or loaded data change. Picking a slot reloads all fields from storage, the
 * server section appears only when there are several servers, and the entity list sits at the
 * bottom. canSave enables Save, and once the view model has stored the tile, save() asks the
 * system to refresh the matching tile service.
 */
package io.homeassistant.companion.android.settings.qs

import android.content.ComponentName
import android.os.Bundle
import android.service.quicksettings.TileService
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.qs.TileExtensions
import io.homeassistant.companion.android.util.compose.CheckRow
import io.homeassistant.companion.android.util.compose.ChoiceRow
import io.homeassistant.companion.android.util.compose.SectionTitle
import io.homeassistant.companion.android.util.compose.displayName

/** Sets up a quick settings tile; the slot comes from the arguments ([ManageTilesViewModel.EXTRA_TILE_ID]). */
@AndroidEntryPoint
class ManageTilesFragment : Hilt_ManageTilesFragment() {
    /**
     * Scoped to this fragment. Its SavedStateHandle starts from the fragment arguments, and that
     * is where EXTRA_TILE_ID picks the first slot.
     */
    private val viewModel: ManageTilesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { Surface { ManageTilesScreen() } } } }

    @Composable
    private fun ManageTilesScreen() {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            SectionTitle(stringResource(commonR.string.tile_slot_label))
            // Held only with remember, so an open menu closes after a configuration change.
            var slotsOpen by remember { mutableStateOf(false) }
            Box(Modifier.padding(horizontal = 16.dp)) {
                OutlinedButton(onClick = { slotsOpen = true }) { Text(tileName(viewModel.tileId)) }
                DropdownMenu(expanded = slotsOpen, onDismissRequest = { slotsOpen = false }) {
                    // Choosing a slot closes the menu and makes the view model load that slot's
                    // stored tile, which replaces any unsaved edits.
                    viewModel.slots.forEach { slot ->
                        DropdownMenuItem(text = { Text(tileName(slot)) }, onClick = {
                            slotsOpen = false
                            viewModel.selectSlot(slot)
                        })
                    }
                }
            }
            // With zero or one server the section is hidden, and the server chosen by selectSlot
            // applies.
            if (viewModel.servers.size > 1) {
                SectionTitle(stringResource(commonR.string.tile_server))
                viewModel.servers.forEach { ChoiceRow(it.displayName, it.id == viewModel.serverId) { viewModel.selectServer(it.id) } }
            }
            val fieldModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            // These fields write straight into view model state. Nothing is stored until Save.
            OutlinedTextField(viewModel.label, { viewModel.label = it }, fieldModifier, label = { Text(stringResource(commonR.string.tile_label)) })
            OutlinedTextField(viewModel.subtitle, { viewModel.subtitle = it }, fieldModifier, label = { Text(stringResource(commonR.string.tile_subtitle)) })
            OutlinedTextField(viewModel.iconName, { viewModel.iconName = it }, fieldModifier, label = { Text(stringResource(commonR.string.tile_icon)) })
            CheckRow(stringResource(commonR.string.tile_vibrate), viewModel.shouldVibrate) { viewModel.shouldVibrate = it }
            CheckRow(stringResource(commonR.string.tile_auth_required), viewModel.authRequired) { viewModel.authRequired = it }
            // Stays disabled until an entity is chosen and the label is not blank.
            Button(onClick = { save() }, enabled = viewModel.canSave, modifier = Modifier.padding(16.dp)) {
                Text(stringResource(commonR.string.tile_save))
            }
            // saved stays null for a slot with nothing stored, so the message appears only once a
            // tile exists for the slot.
            if (viewModel.saved == true) Text(stringResource(commonR.string.tile_updated), Modifier.padding(horizontal = 16.dp))
            SectionTitle(stringResource(commonR.string.tile_entity))
            // Picking an entity can also replace the label, as selectEntity decides.
            viewModel.entities.forEach { entity ->
                ChoiceRow(entity.displayName, entity.entityId == viewModel.entityId) { viewModel.selectEntity(entity) }
            }
        }
    }

    @Composable
    private fun tileName(slot: String): String {
        // Looks up a string resource named after the slot, e.g. "tile_3" resolves to
        // R.string.tile_3. An unknown name gives 0, which stringResource cannot resolve.
        return stringResource(resources.getIdentifier(slot, "string", requireContext().packageName))
    }

    /**
     * The callback runs inside the view model's coroutine, after the write.
     */
    private fun save() = viewModel.save { tileId ->
        // The tile asks for its state again, so it shows what was saved.
        val service = TileExtensions::class.java.name.substringBeforeLast('.') + ".Tile${tileId.removePrefix("tile_")}Service"
        TileService.requestListeningState(requireContext(), ComponentName(requireContext(), service))
    }
}
