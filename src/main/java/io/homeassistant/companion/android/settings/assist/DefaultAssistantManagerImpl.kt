/*
 * Answers the Assist screen's questions about the system assistant role. The app may take the role
 * only when a server is registered, and whether it holds the role is asked of RoleManager. Users
 * are sent to the voice input settings page to pick the assistant.
 */
package io.homeassistant.companion.android.settings.assist

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.content.getSystemService
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultAssistantManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverManager: ServerManager,
) : DefaultAssistantManager {
    override suspend fun canBeDefaultAssistant(): Boolean = serverManager.isRegistered()

    /**
     * If RoleManager is unavailable the safe call yields null, and == true turns that into false.
     */
    override fun isDefaultAssistant(): Boolean =
        context.getSystemService<RoleManager>()?.isRoleHeld(RoleManager.ROLE_ASSISTANT) == true

    override fun getSetDefaultAssistantIntent(): Intent =
        Intent(Settings.ACTION_VOICE_INPUT_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
