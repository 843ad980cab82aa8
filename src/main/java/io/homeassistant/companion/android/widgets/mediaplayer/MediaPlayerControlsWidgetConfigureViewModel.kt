/*
 * Holds a media player controls widget's settings as Compose state, loads the stored row for this
 * widget id into it, and writes a MediaPlayerControlsWidgetEntity on save. The base class receives
 * a predicate accepting only ids that start with media_player., and save repeats that check before
 * asking isKnownEntity. Loading runs once in init, reading the row before servers are loaded with
 * its server id.
 */
package io.homeassistant.companion.android.widgets.mediaplayer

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
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity
import io.homeassistant.companion.android.widgets.BACKGROUND_OPTIONS
import io.homeassistant.companion.android.widgets.TEXT_COLOR_OPTIONS
import io.homeassistant.companion.android.widgets.WidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.indexOfValue
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = MediaPlayerControlsWidgetConfigureViewModel.Factory::class)
class MediaPlayerControlsWidgetConfigureViewModel @AssistedInject constructor(
    private val mediaPlayerControlsWidgetDao: MediaPlayerControlsWidgetDao,
    serverManager: ServerManager,
    entitiesForDisplayManager: EntitiesForDisplayManager,
    @Assisted private val appWidgetId: Int,
    @Assisted preselectedEntityId: String?,
) : WidgetConfigureViewModel(serverManager, entitiesForDisplayManager, { it.startsWith("media_player.") }) {

    @AssistedFactory
    interface Factory {
        fun create(widgetId: Int, preselectedEntityId: String?): MediaPlayerControlsWidgetConfigureViewModel
    }

    val entityId = mutableStateOf(preselectedEntityId.orEmpty())
    val label = mutableStateOf("")
    // Defaults for a new widget are skip buttons shown and seek, volume and source hidden; a
    // stored row overwrites all four.
    val showSkip = mutableStateOf(true)
    val showSeek = mutableStateOf(false)
    val showVolume = mutableStateOf(false)
    val showSource = mutableStateOf(false)
    // Compose-observed, so the form's update flag follows the load; it can be set only here.
    var existing by mutableStateOf<MediaPlayerControlsWidgetEntity?>(null)
        private set

    init {
        viewModelScope.launch {
            existing = mediaPlayerControlsWidgetDao.get(appWidgetId)?.also {
                entityId.value = it.entityId
                label.value = it.label.orEmpty()
                showSkip.value = it.showSkip
                showSeek.value = it.showSeek
                showVolume.value = it.showVolume
                showSource.value = it.showSource
                background.value = BACKGROUND_OPTIONS.indexOfValue(it.backgroundType)
                textColor.value = TEXT_COLOR_OPTIONS.indexOfValue(it.textColor)
            }
            // Called after the row is read; a new widget passes null.
            loadServers(existing?.serverId)
        }
    }

    override suspend fun save(): Boolean {
        val serverId = serverId.value ?: return false
        val entity = entityId.value.trim()
        // Returns false with no write when no server is selected, when the trimmed id lies outside
        // media_player. (light.kitchen fails), or when isKnownEntity rejects it.
        if (!entity.startsWith("media_player.") || !isKnownEntity(entity)) return false
        // A blank label is stored as null, so the widget shows the entity id instead.
        mediaPlayerControlsWidgetDao.add(
            MediaPlayerControlsWidgetEntity(
                id = appWidgetId,
                serverId = serverId,
                entityId = entity,
                label = label.value.ifBlank { null },
                showSkip = showSkip.value,
                showSeek = showSeek.value,
                showVolume = showVolume.value,
                showSource = showSource.value,
                backgroundType = backgroundType(),
                textColor = textColorValue(),
            ),
        )
        return true
    }
}
