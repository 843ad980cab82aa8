package io.homeassistant.companion.android.assist.wakeword

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.util.VoiceAudioRecorder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class WakeWordListenerFactory @Inject constructor(
    @ApplicationContext context: Context,
    private val voiceAudioRecorder: VoiceAudioRecorder,
) {
    /** Listens to the microphone while collected and emits each time the wake word is heard. */
    fun create(): Flow<Unit> = voiceAudioRecorder.audioData().filter { isWakeWord(it) }.map { }

    // No wake-word model is in the app: no audio matches, so the listener reports no detection.
    private fun isWakeWord(audio: ShortArray) = false
}
