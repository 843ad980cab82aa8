package io.homeassistant.companion.android.widgets.todo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.TodoWidgetDao
import io.homeassistant.companion.android.database.widget.TodoWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TodoWidgetConfigureViewModel.Factory::class)
class TodoWidgetConfigureViewModel @AssistedInject constructor(
    private val dao: TodoWidgetDao,
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    @Assisted private val widgetId: Int,
    @Assisted preselectedEntityId: String?,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(widgetId: Int, preselectedEntityId: String?): TodoWidgetConfigureViewModel
    }

    /**
     * A caller's preselected entity survives only for a new widget; in init, a stored row's entity
     * replaces it.
     */
    val state = MutableStateFlow(TodoWidgetConfigureState(selectedEntityId = preselectedEntityId))
    /**
     * Becomes true once a row for this widget id is found, which switches the button label to
     * update.
     */
    val isUpdate = MutableStateFlow(false)
    /**
     * The stored row read at start; save uses it to keep the last fetched data.
     */
    private var existing: TodoWidgetEntity? = null

    init {
        viewModelScope.launch {
            existing = dao.get(widgetId)
            isUpdate.value = existing != null
            // Keys each server by id and names it with its override name when set, otherwise its
            // plain name.
            val servers = serverManager.servers().associate { it.id to (it.nameOverride ?: it._name) }
            // Copied to a local val so that the smart cast to non-null works inside the update
            // lambda, which the var property does not allow.
            val widget = existing
            state.update {
                if (widget == null) {
                    it.copy(servers = servers)
                } else {
                    it.copy(
                        servers = servers,
                        selectedEntityId = widget.entityId,
                        showCompleted = widget.showCompleted,
                        backgroundType = widget.backgroundType,
                        textColor = widget.textColor,
                    )
                }
            }
            // Prefers the stored server, then the id from serverManager.getServer(). With neither,
            // the coroutine ends with no server selected, and save then returns false.
            selectServer(widget?.serverId ?: serverManager.getServer()?.id ?: return@launch)
        }
    }

    fun selectServer(serverId: Int) {
        // Clears the lists at once, so the previous server's lists are not offered under the new
        // one.
        state.update { it.copy(selectedServerId = serverId, entityIds = emptyList()) }
        viewModelScope.launch {
            val lists = runCatching { entitiesForDisplayManager.getEntitiesForDisplay(serverId) }.getOrNull()
                ?.map { it.entity.entityId }?.filter { it.startsWith("todo.") }.orEmpty()
            // Ignores a late result if another server has been selected since, so quick switching
            // does not show a different server's lists.
            state.update { if (it.selectedServerId == serverId) it.copy(entityIds = lists) else it }
        }
    }

    fun selectEntity(entityId: String) = state.update { it.copy(selectedEntityId = entityId) }

    fun setShowCompleted(showCompleted: Boolean) = state.update { it.copy(showCompleted = showCompleted) }

    fun selectBackgroundType(backgroundType: WidgetBackgroundType) = state.update { it.copy(backgroundType = backgroundType) }

    fun selectTextColor(textColor: String) = state.update { it.copy(textColor = textColor) }

    /** Stores the widget; false if no server or list is chosen. */
    suspend fun save(): Boolean {
        val current = state.value
        val serverId = current.selectedServerId ?: return false
        val entityId = current.selectedEntityId ?: return false
        // Keeps the previously fetched data only when the list is unchanged. Choosing another
        // list, or saving a new widget, starts from a default LastUpdateData until the updater
        // runs.
        dao.add(
            TodoWidgetEntity(
                id = widgetId,
                serverId = serverId,
                entityId = entityId,
                backgroundType = current.backgroundType,
                textColor = current.textColor,
                showCompleted = current.showCompleted,
                latestUpdateData = existing?.takeIf { it.entityId == entityId }?.latestUpdateData ?: TodoWidgetEntity.LastUpdateData(),
            ),
        )
        return true
    }
}
