/*
 * Speaks each text with a new TextToSpeech engine and first shuts down the engine from the
 * previous call. The text is spoken from the engine's init callback once initialisation succeeds.
 * The engine shuts itself down when the utterance ends or fails, or when initialisation fails.
 */
package io.homeassistant.companion.android.common.util.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

/** Speaks a text aloud with the device's text-to-speech engine. */
class TextToSpeechClient(private val context: Context) {

    private var textToSpeech: TextToSpeech? = null

    fun speakText(text: String) {
        textToSpeech?.shutdown()
        var engine: TextToSpeech? = null
        // The callback needs the engine being built, so engine is a var captured by the lambda; if
        // the callback ran before the assignment it would see null and return without speaking.
        engine = TextToSpeech(context.applicationContext) { status ->
            val tts = engine ?: return@TextToSpeech
            if (status != TextToSpeech.SUCCESS) {
                tts.shutdown()
                return@TextToSpeech
            }
            tts.setOnUtteranceProgressListener(
                object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) = Unit

                    override fun onDone(utteranceId: String?) = tts.shutdown()

                    @Deprecated("Deprecated in Java")
                    override fun onError(utteranceId: String?) = tts.shutdown()
                },
            )
            // QUEUE_FLUSH drops anything still queued on this engine before speaking.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
        }
        textToSpeech = engine
    }

    private companion object {
        const val UTTERANCE_ID = "notification_tts"
    }
}
