/*
 * Draws the shortcut editor as one scrolling Compose column driven by ManageShortcutsViewModel.
 * Choice rows pick which shortcut slot, server or entity is edited through the view model's
 * methods, the text fields write straight into its properties, and the buttons call save or
 * delete. Apart from the scroll position, every value shown comes from the view model.
 */
package io.homeassistant.companion.android.settings.shortcuts.legacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager
import io.homeassistant.companion.android.util.compose.ChoiceRow
import io.homeassistant.companion.android.util.compose.SectionTitle
import io.homeassistant.companion.android.util.compose.displayName

/** Creates, updates and deletes the launcher shortcuts. */
@AndroidEntryPoint
class ManageShortcutsSettingsFragment : Hilt_ManageShortcutsSettingsFragment() {
    /**
     * The view model is scoped to this fragment, and the Hilt base class supplies its factory.
     */
    private val viewModel: ManageShortcutsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { Surface { ShortcutsScreen() } } } }

    @Composable
    private fun ShortcutsScreen() {
        // Every text field shares this modifier: full width, with 16 dp at the sides and 4 dp
        // above and below.
        val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(stringResource(commonR.string.shortcut_instruction_desc), Modifier.padding(16.dp))
            SectionTitle(stringResource(commonR.string.shortcut_type))
            // Adds one row per dynamic id, numbered from 1, so "shortcut_3" at index 2 is labelled
            // 3. A row is selected only when no pinned shortcut is being edited and the ids match.
            HaShortcutManager.DYNAMIC_IDS.forEachIndexed { index, id ->
                ChoiceRow(stringResource(commonR.string.shortcut_n, index + 1), !viewModel.pinned && viewModel.id == id) { viewModel.edit(id, pinned = false) }
            }
            Text(stringResource(commonR.string.shortcut5_note), Modifier.padding(horizontal = 16.dp))
            if (viewModel.canPinShortcuts) {
                // The pinned row's action calls edit with an empty id. Save needs a non-blank id,
                // so an existing pinned shortcut has to be picked or an id typed into the field
                // below.
                ChoiceRow(stringResource(commonR.string.shortcut_pinned), viewModel.pinned) { viewModel.edit("", pinned = true) }
                if (viewModel.pinned) {
                    viewModel.pinnedShortcuts.forEach { shortcut ->
                        ChoiceRow(shortcut.label, viewModel.id == shortcut.id) { viewModel.edit(shortcut.id, pinned = true) }
                    }
                    OutlinedTextField(viewModel.id, { viewModel.id = it }, field, label = { Text(stringResource(commonR.string.shortcut_pinned_id)) })
                }
            }
            // With one server or none, no server choice is shown.
            if (viewModel.servers.size > 1) {
                SectionTitle(stringResource(commonR.string.server))
                viewModel.servers.forEach { ChoiceRow(it.displayName, it.id == viewModel.serverId) { viewModel.selectServer(it.id) } }
            }
            OutlinedTextField(viewModel.label, { viewModel.label = it }, field, label = { Text(stringResource(commonR.string.label)) })
            OutlinedTextField(viewModel.description, { viewModel.description = it }, field, label = { Text(stringResource(commonR.string.description)) })
            OutlinedTextField(viewModel.path, { viewModel.path = it }, field, label = { Text(stringResource(commonR.string.lovelace_view_dashboard)) })
            OutlinedTextField(viewModel.iconName, { viewModel.iconName = it }, field, label = { Text(stringResource(commonR.string.shortcut_icon)) })
            Row(Modifier.padding(16.dp)) {
                // Save stays disabled until both label and id are non-blank; its text says update
                // for an existing shortcut and add otherwise.
                Button(onClick = viewModel::save, enabled = viewModel.label.isNotBlank() && viewModel.id.isNotBlank()) {
                    Text(stringResource(if (viewModel.exists) commonR.string.update_shortcut else commonR.string.add_shortcut))
                }
                if (viewModel.exists) {
                    OutlinedButton(onClick = viewModel::delete, Modifier.padding(start = 8.dp)) { Text(stringResource(commonR.string.delete_shortcut)) }
                }
            }
            // message holds a string resource id and is shown only when set.
            viewModel.message?.let { Text(stringResource(it), Modifier.padding(horizontal = 16.dp)) }
            SectionTitle(stringResource(commonR.string.entity))
            // An entity row is selected when the path ends with "=" followed by its entity id, so
            // a path ending "=light.kitchen" selects light.kitchen.
            viewModel.entities.forEach { entity -> ChoiceRow(entity.displayName, viewModel.path.endsWith("=${entity.entityId}")) { viewModel.selectEntity(entity) } }
        }
    }
}
