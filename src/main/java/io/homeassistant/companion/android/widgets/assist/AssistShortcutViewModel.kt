package io.homeassistant.companion.android.widgets.assist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

@HiltViewModel
class AssistShortcutViewModel @Inject constructor(
    serverManager: ServerManager,
    application: Application,
) : AndroidViewModel(application)
