package io.homeassistant.companion.android.settings.assist

interface AssistConfigManager {
    /** Whether the voice interaction service listens for the wake word in the background. */
    suspend fun isWakeWordEnabled(): Boolean
}
