/*
 * Shows a scrolling list built from GesturesViewModel's gesture-to-action map. Tapping a row opens
 * a dropdown of every action; picking one closes it and passes the choice to setAction, which
 * updates the map and so redraws the row. SwitchRow is an internal row layout that other screens
 * in the module can use for a toggle.
 */
package io.homeassistant.companion.android.settings.gestures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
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
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.frontend.gesture.Gesture
import io.homeassistant.companion.android.frontend.gesture.GestureAction

/** Lists each gesture with its action; a tap offers the actions to choose from. */
@AndroidEntryPoint
class GesturesFragment : Hilt_GesturesFragment() {
    /**
     * Scoped to this fragment, so the map survives configuration changes.
     */
    private val viewModel: GesturesViewModel by viewModels()

    /**
     * requireContext throws if the fragment is not attached when the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Surface {
                        // Empty until the view model has read the stored actions, so at first only
                        // the description shows.
                        val actions by viewModel.gestureActions.collectAsState()
                        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                            Text(stringResource(commonR.string.gestures_description))
                            // Rows follow the map's iteration order; the lambda ties each row's
                            // choice to its own gesture.
                            actions.forEach { (gesture, action) -> GestureRow(gesture, action) { viewModel.setAction(gesture, it) } }
                        }
                    }
                }
            }
        }
}

/**
 * expanded is remembered per row, so each menu opens on its own and closes on dismiss or on a
 * choice.
 */
@Composable
private fun GestureRow(gesture: Gesture, action: GestureAction, onAction: (GestureAction) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        // clickable comes before padding, so the padded area is part of the tap target.
        Column(Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 12.dp)) {
            Text(stringResource(gesture.nameRes), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(action.labelRes))
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Lists every action, the current one included; an action with a category shows as
            // "category: label", otherwise as the label alone.
            GestureAction.entries.forEach { choice ->
                DropdownMenuItem(
                    text = { Text(choice.category?.let { "${stringResource(it)}: ${stringResource(choice.labelRes)}" } ?: stringResource(choice.labelRes)) },
                    onClick = {
                        expanded = false
                        onAction(choice)
                    },
                )
            }
        }
    }
}

/** A setting turned on or off. */
@Composable
internal fun SwitchRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // weight(1f) gives the text the remaining width, so the switch sits at the end.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
