package io.homeassistant.companion.android.widgets.mediaplayer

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
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = MediaPlayerControlsWidgetConfigureViewModel.Factory::class)
class MediaPlayerControlsWidgetConfigureViewModel @AssistedInject constructor(
    private val mediaPlayerControlsWidgetDao: MediaPlayerControlsWidgetDao,
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    @Assisted private val appWidgetId: Int,
    @Assisted preselectedEntityId: String?,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(widgetId: Int, preselectedEntityId: String?): MediaPlayerControlsWidgetConfigureViewModel
    }

    val entityId = mutableStateOf(preselectedEntityId.orEmpty())
    val label = mutableStateOf("")
    var entityIds by mutableStateOf(emptyList<String>())
        private set
    var existing by mutableStateOf<MediaPlayerControlsWidgetEntity?>(null)
        private set

    init {
        viewModelScope.launch {
            existing = mediaPlayerControlsWidgetDao.get(appWidgetId)?.also {
                entityId.value = it.entityId
                label.value = it.label.orEmpty()
            }
            val serverId = existing?.serverId ?: serverManager.getServer()?.id ?: return@launch
            entityIds = runCatching { entitiesForDisplayManager.getEntitiesForDisplay(serverId) }.getOrNull()
                ?.map { it.entity.entityId }?.filter { it.startsWith("media_player.") }.orEmpty()
        }
    }

    suspend fun save() {
        val serverId = existing?.serverId ?: serverManager.getServer()?.id ?: return
        mediaPlayerControlsWidgetDao.add(
            MediaPlayerControlsWidgetEntity(
                id = appWidgetId,
                serverId = serverId,
                entityId = entityId.value,
                label = label.value.ifBlank { null },
                showSkip = existing?.showSkip ?: true,
                showSeek = existing?.showSeek ?: false,
                showVolume = existing?.showVolume ?: false,
                showSource = existing?.showSource ?: false,
                backgroundType = existing?.backgroundType ?: WidgetBackgroundType.DAYNIGHT,
                textColor = existing?.textColor,
            ),
        )
    }
}
