package io.homeassistant.companion.android.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

class ServerUserAvatarUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverManager: ServerManager,
)
