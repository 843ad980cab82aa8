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

    val state = MutableStateFlow(TodoWidgetConfigureState(selectedEntityId = preselectedEntityId))
    private var existing: TodoWidgetEntity? = null

    init {
        viewModelScope.launch {
            existing = dao.get(widgetId)?.also { widget ->
                state.update {
                    it.copy(selectedEntityId = widget.entityId, showCompleted = widget.showCompleted, backgroundType = widget.backgroundType)
                }
            }
            val serverId = existing?.serverId ?: serverManager.getServer()?.id ?: return@launch
            val lists = runCatching { entitiesForDisplayManager.getEntitiesForDisplay(serverId) }.getOrNull()
                ?.map { it.entity.entityId }?.filter { it.startsWith("todo.") }.orEmpty()
            state.update { it.copy(entityIds = lists) }
        }
    }

    fun selectEntity(entityId: String) = state.update { it.copy(selectedEntityId = entityId) }

    fun setShowCompleted(showCompleted: Boolean) = state.update { it.copy(showCompleted = showCompleted) }

    fun selectBackgroundType(backgroundType: WidgetBackgroundType) = state.update { it.copy(backgroundType = backgroundType) }

    /** Stores the widget; false if no list is chosen or there is no server. */
    suspend fun save(): Boolean {
        val entityId = state.value.selectedEntityId ?: return false
        val serverId = existing?.serverId ?: serverManager.getServer()?.id ?: return false
        dao.add(
            TodoWidgetEntity(
                id = widgetId,
                serverId = serverId,
                entityId = entityId,
                backgroundType = state.value.backgroundType,
                textColor = existing?.textColor,
                showCompleted = state.value.showCompleted,
                latestUpdateData = existing?.latestUpdateData ?: TodoWidgetEntity.LastUpdateData(),
            ),
        )
        return true
    }
}
