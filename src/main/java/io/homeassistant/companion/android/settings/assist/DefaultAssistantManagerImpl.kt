package io.homeassistant.companion.android.settings.assist

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultAssistantManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverManager: ServerManager,
) : DefaultAssistantManager
