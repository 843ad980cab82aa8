package io.homeassistant.companion.android.settings.shortcuts.legacy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager
import javax.inject.Inject

@HiltViewModel
class ManageShortcutsViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val shortcutManager: HaShortcutManager,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    application: Application,
) : AndroidViewModel(application)
