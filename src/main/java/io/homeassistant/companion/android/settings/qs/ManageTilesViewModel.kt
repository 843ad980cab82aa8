package io.homeassistant.companion.android.settings.qs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.qs.TileDao
import javax.inject.Inject

@HiltViewModel
class ManageTilesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val serverManager: ServerManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    private val tileDao: TileDao,
) : ViewModel()
