package io.homeassistant.companion.android.settings.assist

import android.content.Intent

interface DefaultAssistantManager {
    /** Whether the app could act as the system's assistant: a server is registered to run assist on. */
    suspend fun canBeDefaultAssistant(): Boolean

    /** Whether the app holds the system's assistant role. */
    fun isDefaultAssistant(): Boolean

    /** The system page where the user picks the default assistant. */
    fun getSetDefaultAssistantIntent(): Intent
}
