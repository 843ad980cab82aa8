package io.homeassistant.companion.android.assist.service

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.util.VoiceAudioRecorder
import io.homeassistant.companion.android.qs.TileExtensions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * The speech recognizer of the app as the device's assistant (named by R.xml.voice_interaction_service): the
 * microphone's audio goes through the active server's assist pipeline, whose speech-to-text result is the answer.
 */
class AssistRecognitionService : RecognitionService() {
    private val scope = MainScope()
    private var listening: Job? = null
    private var recording = false

    override fun onStartListening(recognizerIntent: Intent?, listener: Callback) {
        listening?.cancel()
        val serverManager = EntryPointAccessors.fromApplication(this, TileExtensions.TileExtensionsEntryPoint::class.java).serverManager()
        recording = true
        listening = scope.launch {
            listener.readyForSpeech(Bundle())
            val text = try {
                serverManager.webSocketRepository().runAssistPipeline(null, VoiceAudioRecorder().audioData().takeWhile { recording }, null)
                    .first { it.type == "stt-end" || it.type == "error" }.value("stt_output", "text")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null // the run ended without text, or the server could not be reached
            }
            if (text != null) {
                listener.results(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
            } else {
                listener.error(SpeechRecognizer.ERROR_SERVER)
            }
        }
    }

    /** Ends the recording: the speech so far is recognized, and its text or an error reaches the listener. */
    override fun onStopListening(listener: Callback) {
        recording = false
    }

    override fun onCancel(listener: Callback) {
        listening?.cancel()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
