package io.homeassistant.companion.android.common.assist

import kotlinx.coroutines.flow.Flow

/** Where an Assist conversation takes its voice input from (plain microphone, after a wake word, ...). */
interface AssistAudioStrategy {
    fun audioData(): Flow<ShortArray>
}
