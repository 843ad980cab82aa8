/*
 * Builds the audio sources that Assist feeds into its pipeline. microphone() wraps the injected
 * VoiceAudioRecorder, so each audioData() call from the view model hands back the recorder's audio
 * flow of ShortArray samples.
 */
package io.homeassistant.companion.android.assist

import io.homeassistant.companion.android.assist.wakeword.WakeWordListenerFactory
import io.homeassistant.companion.android.common.assist.AssistAudioStrategy
import io.homeassistant.companion.android.common.util.VoiceAudioRecorder
import io.homeassistant.companion.android.settings.assist.AssistConfigManager
import javax.inject.Inject

class AssistAudioStrategyFactory @Inject constructor(
    private val voiceAudioRecorder: VoiceAudioRecorder,
    wakeWordListenerFactory: WakeWordListenerFactory,
    assistConfigManager: AssistConfigManager,
) {
    /** The microphone, heard as soon as the conversation asks for audio. */
    fun microphone(): AssistAudioStrategy = object : AssistAudioStrategy {
        override fun audioData() = voiceAudioRecorder.audioData()
    }
}
