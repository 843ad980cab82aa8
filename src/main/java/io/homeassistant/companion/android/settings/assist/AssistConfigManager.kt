package io.homeassistant.companion.android.settings.assist

interface AssistConfigManager {
    /** Whether the voice interaction service listens for the wake word in the background. */
    suspend fun isWakeWordEnabled(): Boolean

    suspend fun setWakeWordEnabled(enabled: Boolean)

    /** The wake word model the listener uses, null if none was chosen. */
    suspend fun getWakeWordModel(): String?

    suspend fun setWakeWordModel(model: String)

    /** Whether a chime plays when Assist starts listening. */
    suspend fun isListeningChimeEnabled(): Boolean

    suspend fun setListeningChimeEnabled(enabled: Boolean)
}
