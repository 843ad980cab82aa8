package io.homeassistant.companion.android.widgets.entity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = EntityWidgetConfigureViewModel.Factory::class)
class EntityWidgetConfigureViewModel @AssistedInject constructor(
    private val staticWidgetDao: StaticWidgetDao,
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    @Assisted private val appWidgetId: Int,
    @Assisted preselectedEntityId: String?,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(widgetId: Int, preselectedEntityId: String?): EntityWidgetConfigureViewModel
    }

    val entityId = mutableStateOf(preselectedEntityId.orEmpty())
    val attributeIds = mutableStateOf("")
    val label = mutableStateOf("")
    var entityIds by mutableStateOf(emptyList<String>())
        private set
    var existing by mutableStateOf<StaticWidgetEntity?>(null)
        private set

    init {
        viewModelScope.launch {
            existing = staticWidgetDao.get(appWidgetId)?.also {
                entityId.value = it.entityId
                attributeIds.value = it.attributeIds.orEmpty()
                label.value = it.label.orEmpty()
            }
            val serverId = existing?.serverId ?: serverManager.getServer()?.id ?: return@launch
            entityIds = runCatching { entitiesForDisplayManager.getEntitiesForDisplay(serverId) }.getOrNull()
                ?.map { it.entity.entityId }.orEmpty()
        }
    }

    suspend fun save() {
        val serverId = existing?.serverId ?: serverManager.getServer()?.id ?: return
        staticWidgetDao.add(
            StaticWidgetEntity(
                id = appWidgetId,
                serverId = serverId,
                entityId = entityId.value,
                attributeIds = attributeIds.value.ifBlank { null },
                label = label.value.ifBlank { null },
                textSize = existing?.textSize ?: 30f,
                stateSeparator = existing?.stateSeparator ?: " ",
                attributeSeparator = existing?.attributeSeparator ?: " ",
                tapAction = existing?.tapAction ?: WidgetTapAction.REFRESH,
                lastUpdate = existing?.lastUpdate.orEmpty(),
                backgroundType = existing?.backgroundType ?: WidgetBackgroundType.DAYNIGHT,
                textColor = existing?.textColor,
            ),
        )
    }
}
