/*
 * Holds an entity widget's editable settings as Compose state, fills them from the stored row for
 * this widget id when one exists, and writes a StaticWidgetEntity on save. Loading runs once in
 * init: the row is read, its values are copied into the holders, and then servers are loaded with
 * the row's server id. save checks the selected server and entity before writing, and returns a
 * Boolean that the activity acts on.
 */
package io.homeassistant.companion.android.widgets.entity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity
import io.homeassistant.companion.android.widgets.BACKGROUND_OPTIONS
import io.homeassistant.companion.android.widgets.TAP_ACTION_OPTIONS
import io.homeassistant.companion.android.widgets.TEXT_COLOR_OPTIONS
import io.homeassistant.companion.android.widgets.WidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.indexOfValue
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = EntityWidgetConfigureViewModel.Factory::class)
class EntityWidgetConfigureViewModel @AssistedInject constructor(
    private val staticWidgetDao: StaticWidgetDao,
    serverManager: ServerManager,
    entitiesForDisplayManager: EntitiesForDisplayManager,
    @Assisted private val appWidgetId: Int,
    @Assisted preselectedEntityId: String?,
) : WidgetConfigureViewModel(serverManager, entitiesForDisplayManager) {

    @AssistedFactory
    interface Factory {
        fun create(widgetId: Int, preselectedEntityId: String?): EntityWidgetConfigureViewModel
    }

    /**
     * Starts from the entity id given by the launching intent, or empty; a stored row later
     * overwrites it.
     */
    val entityId = mutableStateOf(preselectedEntityId.orEmpty())
    val attributeIds = mutableStateOf("")
    val label = mutableStateOf("")
    /**
     * DEFAULT_TEXT_SIZE of 30f becomes the text "30", while a loaded row's float is shown as, for
     * example, "30.0".
     */
    val textSize = mutableStateOf(DEFAULT_TEXT_SIZE.toInt().toString())
    val stateSeparator = mutableStateOf(" ")
    val attributeSeparator = mutableStateOf(" ")
    val tapAction = mutableStateOf(0)
    /**
     * Compose-observed, so the form's update flag recomposes when the load finishes; only this
     * class can set it.
     */
    var existing by mutableStateOf<StaticWidgetEntity?>(null)
        private set

    init {
        viewModelScope.launch {
            existing = staticWidgetDao.get(appWidgetId)?.also {
                entityId.value = it.entityId
                attributeIds.value = it.attributeIds.orEmpty()
                label.value = it.label.orEmpty()
                textSize.value = it.textSize.toString()
                stateSeparator.value = it.stateSeparator
                attributeSeparator.value = it.attributeSeparator
                // Stored values are mapped back to option indexes; background and textColor are
                // state inherited from WidgetConfigureViewModel.
                tapAction.value = TAP_ACTION_OPTIONS.indexOfValue(it.tapAction)
                background.value = BACKGROUND_OPTIONS.indexOfValue(it.backgroundType)
                textColor.value = TEXT_COLOR_OPTIONS.indexOfValue(it.textColor)
            }
            // Runs after the row is read, so a stored widget passes its server id and a new widget
            // passes null.
            loadServers(existing?.serverId)
        }
    }

    override suspend fun save(): Boolean {
        // With no selected server, or an entity that isKnownEntity rejects, save returns false and
        // writes nothing. The id is trimmed first, so " light.x " is checked as "light.x".
        val serverId = serverId.value ?: return false
        val entity = entityId.value.trim()
        if (!isKnownEntity(entity)) return false
        // Blank attribute ids and labels are stored as null. A text size that doesn't parse falls
        // back to 30f: "abc" gives 30f and "12.5" gives 12.5f. lastUpdate is kept only when the
        // entity id is unchanged, so switching entities clears it.
        staticWidgetDao.add(
            StaticWidgetEntity(
                id = appWidgetId,
                serverId = serverId,
                entityId = entity,
                attributeIds = attributeIds.value.ifBlank { null },
                label = label.value.ifBlank { null },
                textSize = textSize.value.toFloatOrNull() ?: DEFAULT_TEXT_SIZE,
                stateSeparator = stateSeparator.value,
                attributeSeparator = attributeSeparator.value,
                tapAction = TAP_ACTION_OPTIONS[tapAction.value].first,
                lastUpdate = existing?.takeIf { it.entityId == entity }?.lastUpdate.orEmpty(),
                backgroundType = backgroundType(),
                textColor = textColorValue(),
            ),
        )
        return true
    }

    companion object {
        const val DEFAULT_TEXT_SIZE = 30f
    }
}
