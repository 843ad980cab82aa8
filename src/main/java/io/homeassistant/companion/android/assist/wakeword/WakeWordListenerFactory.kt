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
    /** Listens to the microphone while collected and emits each time the wake word of [model] is heard. */
    fun create(model: String?): Flow<Unit> = voiceAudioRecorder.audioData().filter { isWakeWord(model, it) }.map { }

    // A stand-in: no wake-word model is in the app, so no audio matches whatever [model] names and nothing is detected.
    private fun isWakeWord(model: String?, audio: ShortArray) = false
}
