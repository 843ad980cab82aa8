/*
 * Shared Compose configure screen for widgets. A view model holds the server list, the chosen
 * server, that server's entity ids, and the background and text colour choices as Compose state.
 * WidgetConfigureForm renders that state together with the caller's text fields, checkboxes and
 * choices, plus a save button. Choosing a server clears the entity ids and reloads them in a
 * coroutine. Choices hold option indexes, which backgroundType and textColorValue turn back into
 * stored values through the option lists.
 */
package io.homeassistant.companion.android.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.widgets.todo.TEXT_COLOR_BLACK
import io.homeassistant.companion.android.widgets.todo.TEXT_COLOR_WHITE
import kotlinx.coroutines.launch

/** A choice among [options] (string resources), the chosen index in [selected]. */
class WidgetChoice(val title: Int, val options: List<Int>, val selected: MutableState<Int>)

/**
 * Each option list pairs a stored value with its label resource. Only the index into a list is
 * kept in state, so the order here decides which value an index saves; for example, background's
 * starting index 0 means DAYNIGHT.
 */
val BACKGROUND_OPTIONS = listOf(
    WidgetBackgroundType.DAYNIGHT to R.string.widget_background_type_daynight,
    WidgetBackgroundType.DYNAMICCOLOR to R.string.widget_background_type_dynamiccolor,
    WidgetBackgroundType.TRANSPARENT to R.string.widget_background_type_transparent,
)
/**
 * Offered only while the background is TRANSPARENT; with any other background, textColorValue
 * gives null.
 */
val TEXT_COLOR_OPTIONS = listOf(TEXT_COLOR_WHITE to R.string.widget_text_color_white, TEXT_COLOR_BLACK to R.string.widget_text_color_black)
val TAP_ACTION_OPTIONS = listOf(
    WidgetTapAction.REFRESH to R.string.refresh,
    WidgetTapAction.TOGGLE to R.string.widget_tap_action_toggle,
    WidgetTapAction.OPEN to R.string.widget_tap_action_open,
)

/** The index of [value] among [options], or 0. */
fun <T> List<Pair<T, Int>>.indexOfValue(value: T?): Int = indexOfFirst { it.first == value }.coerceAtLeast(0)

/**
 * What the Compose configure screens share: the servers to choose from, the chosen one, and the
 * entities of the chosen server (those [entityFilter] keeps).
 */
abstract class WidgetConfigureViewModel(
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager?,
    private val entityFilter: (String) -> Boolean = { true },
) : ViewModel() {
    var servers by mutableStateOf(emptyMap<Int, String>())
        private set
    val serverId = mutableStateOf<Int?>(null)
    var entityIds by mutableStateOf(emptyList<String>())
        private set
    // These are indexes into BACKGROUND_OPTIONS and TEXT_COLOR_OPTIONS, not stored values, and
    // both start at the first option.
    val background = mutableStateOf(0)
    val textColor = mutableStateOf(0)

    /** Loads the servers, then chooses [existingServerId] or the active one. */
    protected suspend fun loadServers(existingServerId: Int?) {
        servers = serverManager.servers().associate { it.id to (it.nameOverride ?: it._name) }
        // With neither an existing id nor an active server, this returns with no server chosen and
        // no entities loaded.
        selectServer(existingServerId ?: serverManager.getServer()?.id ?: return)
    }

    fun selectServer(id: Int) {
        serverId.value = id
        // Cleared at once so that suggestions and isKnownEntity never use the previous server's
        // ids while the new list loads. Without a display manager the list stays empty, so
        // isKnownEntity accepts any non-blank id.
        entityIds = emptyList()
        val manager = entitiesForDisplayManager ?: return
        viewModelScope.launch {
            // A failed load yields an empty list rather than an error, which again makes every
            // non-blank id acceptable.
            val ids = runCatching { manager.getEntitiesForDisplay(id) }.getOrNull()?.map { it.entity.entityId }?.filter(entityFilter).orEmpty()
            // Drops a late answer. For example, if server 1 is picked and then server 2, and
            // server 1's list arrives last, that list is not shown under server 2.
            if (serverId.value == id) entityIds = ids
        }
    }

    /** An entity the chosen server has (any entity while its list is unknown); blank is none. */
    protected fun isKnownEntity(entityId: String): Boolean = entityId.isNotBlank() && (entityIds.isEmpty() || entityId in entityIds)

    protected fun backgroundType() = BACKGROUND_OPTIONS[background.value].first

    // Text colour is saved only for a transparent background. Background index 2 with textColor
    // index 1 gives the second TEXT_COLOR_OPTIONS value; any other background gives null.
    protected fun textColorValue() = if (backgroundType() == WidgetBackgroundType.TRANSPARENT) TEXT_COLOR_OPTIONS[textColor.value].first else null

    /** Stores the widget; false when nothing was stored. */
    abstract suspend fun save(): Boolean
}

/** A widget configure form: server, text fields (entity suggestions for the first), options and a save button. */
@Composable
fun WidgetConfigureForm(
    viewModel: WidgetConfigureViewModel,
    fields: List<Pair<Int, MutableState<String>>>,
    isUpdate: Boolean,
    checks: List<Pair<Int, MutableState<Boolean>>> = emptyList(),
    choices: List<WidgetChoice> = emptyList(),
    onSave: () -> Unit,
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.widget_spinner_server))
        viewModel.servers.forEach { (id, name) -> Choice(name, id == viewModel.serverId.value) { viewModel.selectServer(id) } }
        fields.forEachIndexed { index, (label, value) ->
            OutlinedTextField(
                value = value.value,
                onValueChange = { value.value = it },
                label = { Text(stringResource(label)) },
                modifier = Modifier.fillMaxWidth(),
            )
            if (index == 0) {
                // Suggests up to five entity ids that contain the typed text, leaving out an exact
                // match so a picked suggestion disappears. Nothing shows while the field is blank,
                // and tapping a suggestion replaces the field's text.
                viewModel.entityIds.filter { value.value.isNotBlank() && it.contains(value.value) && it != value.value }.take(5).forEach {
                    Text(it, modifier = Modifier.fillMaxWidth().clickable { value.value = it }.padding(8.dp))
                }
            }
        }
        checks.forEach { (label, checked) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
                Text(stringResource(label))
            }
        }
        // Caller choices come first, then background, then text colour only while background
        // selects TRANSPARENT. Switching the background away hides the colour choice but keeps its
        // index.
        val all = choices + WidgetChoice(R.string.widget_background_type_title, BACKGROUND_OPTIONS.map { it.second }, viewModel.background) +
            if (BACKGROUND_OPTIONS[viewModel.background.value].first == WidgetBackgroundType.TRANSPARENT) {
                listOf(WidgetChoice(R.string.widget_text_color_title, TEXT_COLOR_OPTIONS.map { it.second }, viewModel.textColor))
            } else {
                emptyList()
            }
        all.forEach { choice ->
            Text(stringResource(choice.title), modifier = Modifier.padding(top = 8.dp))
            choice.options.forEachIndexed { index, option ->
                Choice(stringResource(option), index == choice.selected.value) { choice.selected.value = index }
            }
        }
        Button(onClick = onSave, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(if (isUpdate) R.string.update_widget else R.string.add_widget))
        }
    }
}

@Composable
internal fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
    // Shows the selection by prefixing a check mark to the text.
    Text(
        text = if (selected) "✓ $text" else text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
    )
}
