package io.homeassistant.companion.android.widgets.todo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

data class TodoWidgetConfigureState(
    val entityIds: List<String> = emptyList(),
    val selectedEntityId: String? = null,
    val showCompleted: Boolean = true,
    val backgroundType: WidgetBackgroundType = WidgetBackgroundType.DAYNIGHT,
)

val previewTodoWidgetConfigureState = TodoWidgetConfigureState(
    entityIds = listOf("todo.shopping_list", "todo.chores"),
    selectedEntityId = "todo.shopping_list",
)

/** The to-do widget settings: a preview of the widget, the list to show and how to show it. */
@Composable
fun TodoWidgetConfigureContent(
    state: TodoWidgetConfigureState,
    snackbarHostState: SnackbarHostState,
    isUpdateWidget: Boolean,
    onEntitySelected: (String) -> Unit,
    onShowCompletedChanged: (Boolean) -> Unit,
    onBackgroundTypeSelected: (WidgetBackgroundType) -> Unit,
    onAddWidget: () -> Unit,
    onRefreshPreview: () -> Unit,
    onAddTodo: () -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            Column(modifier = Modifier.padding(bottom = 16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.widget_todo_preview_list_name), modifier = Modifier.weight(1f))
                    TextButton(onClick = onRefreshPreview) { Text(stringResource(R.string.widget_todo_refresh)) }
                    TextButton(onClick = onAddTodo) { Text(stringResource(R.string.widget_todo_add)) }
                }
                listOf(R.string.widget_todo_preview_item_first, R.string.widget_todo_preview_item_second, R.string.widget_todo_preview_item_third)
                    .forEach { Text(stringResource(it)) }
            }
            Text(stringResource(R.string.todo_widget_select_list))
            state.entityIds.forEach { entityId ->
                Text(
                    text = if (entityId == state.selectedEntityId) "✓ $entityId" else entityId,
                    modifier = Modifier.fillMaxWidth().clickable { onEntitySelected(entityId) }.padding(8.dp),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.showCompleted, onCheckedChange = onShowCompletedChanged)
                Text(stringResource(R.string.widget_todo_show_completed))
            }
            Text(stringResource(R.string.widget_background_type_title))
            Row {
                WidgetBackgroundType.entries.forEach { type ->
                    TextButton(onClick = { onBackgroundTypeSelected(type) }) {
                        Text(
                            stringResource(
                                if (type == WidgetBackgroundType.DYNAMICCOLOR) R.string.widget_background_type_dynamiccolor else R.string.widget_background_type_daynight,
                            ),
                        )
                    }
                }
            }
            Row {
                TextButton(onClick = onBack) { Text(stringResource(android.R.string.cancel)) }
                Button(onClick = onAddWidget) {
                    Text(stringResource(if (isUpdateWidget) R.string.update_widget else R.string.add_widget))
                }
            }
        }
    }
}
