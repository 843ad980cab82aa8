package io.homeassistant.companion.android.settings.mediacontrols

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

@HiltViewModel
class MediaControlsSettingsViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val mediaControlsRepository: MediaControlsRepository,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
) : ViewModel()
