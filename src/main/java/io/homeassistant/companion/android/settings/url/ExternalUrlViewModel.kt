package io.homeassistant.companion.android.settings.url

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

@HiltViewModel
class ExternalUrlViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val serverManager: ServerManager,
    application: Application,
) : AndroidViewModel(application)
