package io.homeassistant.companion.android.widgets.todo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType

/**
 * The defaults describe a new widget: no server or list chosen, completed items shown, a day-night
 * background, and no text colour, which the widget then draws in the theme colour.
 */
data class TodoWidgetConfigureState(
    val servers: Map<Int, String> = emptyMap(),
    val selectedServerId: Int? = null,
    val entityIds: List<String> = emptyList(),
    val selectedEntityId: String? = null,
    val showCompleted: Boolean = true,
    val backgroundType: WidgetBackgroundType = WidgetBackgroundType.DAYNIGHT,
    val textColor: String? = null,
)

/**
 * Sample state with one server and two lists, with the first list selected.
 */
val previewTodoWidgetConfigureState = TodoWidgetConfigureState(
    servers = mapOf(1 to "Home"),
    selectedServerId = 1,
    entityIds = listOf("todo.shopping_list", "todo.chores"),
    selectedEntityId = "todo.shopping_list",
)

/**
 * Stored as the widget's text colour and parsed with Color.parseColor when the widget draws. A
 * state matching neither constant leaves both colour choices unticked.
 */
const val TEXT_COLOR_WHITE = "#FFFFFF"
const val TEXT_COLOR_BLACK = "#000000"

/** The to-do widget settings: a preview of the widget, the server and list to show and how to show it. */
@Composable
fun TodoWidgetConfigureContent(
    state: TodoWidgetConfigureState,
    snackbarHostState: SnackbarHostState,
    isUpdateWidget: Boolean,
    onBack: () -> Unit,
    onServerSelected: (Int) -> Unit,
    onEntitySelected: (String) -> Unit,
    onShowCompletedChanged: (Boolean) -> Unit,
    onBackgroundTypeSelected: (WidgetBackgroundType) -> Unit,
    onTextColorSelected: (String) -> Unit,
    onAddWidget: () -> Unit,
) {
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Fixed sample lines from resources, not the user's own list.
            Column(modifier = Modifier.padding(bottom = 16.dp)) {
                Text(stringResource(R.string.widget_todo_preview_list_name))
                listOf(R.string.widget_todo_preview_item_first, R.string.widget_todo_preview_item_second, R.string.widget_todo_preview_item_third)
                    .forEach { Text(stringResource(it)) }
            }
            // With one server there is nothing to pick, so the heading and choices are hidden. The
            // view model picks a server on its own at start.
            if (state.servers.size > 1) {
                Text(stringResource(R.string.widget_spinner_server))
                state.servers.forEach { (id, name) -> Choice(name, id == state.selectedServerId) { onServerSelected(id) } }
            }
            Text(stringResource(R.string.todo_widget_select_list))
            // Empty while the selected server's lists are loading, or after loading failed, which
            // leaves only the heading.
            state.entityIds.forEach { Choice(it, it == state.selectedEntityId) { onEntitySelected(it) } }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.showCompleted, onCheckedChange = onShowCompletedChanged)
                Text(stringResource(R.string.widget_todo_show_completed))
            }
            Text(stringResource(R.string.widget_background_type_title))
            Choice(stringResource(R.string.widget_background_type_daynight), state.backgroundType == WidgetBackgroundType.DAYNIGHT) {
                onBackgroundTypeSelected(WidgetBackgroundType.DAYNIGHT)
            }
            Choice(stringResource(R.string.widget_background_type_dynamiccolor), state.backgroundType == WidgetBackgroundType.DYNAMICCOLOR) {
                onBackgroundTypeSelected(WidgetBackgroundType.DYNAMICCOLOR)
            }
            Text(stringResource(R.string.widget_text_color_title))
            Choice(stringResource(R.string.widget_text_color_white), state.textColor == TEXT_COLOR_WHITE) { onTextColorSelected(TEXT_COLOR_WHITE) }
            Choice(stringResource(R.string.widget_text_color_black), state.textColor == TEXT_COLOR_BLACK) { onTextColorSelected(TEXT_COLOR_BLACK) }
            Row {
                TextButton(onClick = onBack) { Text(stringResource(android.R.string.cancel)) }
                Button(onClick = onAddWidget) {
                    // The label depends on whether a stored row existed for this widget id.
                    Text(stringResource(if (isUpdateWidget) R.string.update_widget else R.string.add_widget))
                }
            }
        }
    }
}

/**
 * Shared row for each single choice: full-width tappable text with a tick prefix when selected.
 */
@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = if (selected) "✓ $text" else text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
    )
}
