/*
 * Runs one conversation with a server's assist pipeline. Each typed or spoken request cancels any
 * run still going and starts a new pipeline run over the server's websocket, and the events it
 * sends back are turned into messages in the conversation flow. The conversation id from each
 * intent result is sent with the next run, so follow-up requests continue the same conversation.
 * If a run ends without an answer or an error message, a generic error message is appended
 * instead.
 */
package io.homeassistant.companion.android.assist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.assist.AssistAudioStrategy
import io.homeassistant.companion.android.common.assist.AssistChimeUseCase
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.AudioUrlPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A conversation with the server's assist pipeline, typed or spoken. */
@HiltViewModel(assistedFactory = AssistViewModel.Factory::class)
class AssistViewModel @AssistedInject constructor(
    private val serverManager: ServerManager,
    @Assisted private val audioStrategy: AssistAudioStrategy,
    private val audioUrlPlayer: AudioUrlPlayer,
    private val chimeUseCase: AssistChimeUseCase,
    application: Application,
) : AndroidViewModel(application) {

    @AssistedFactory
    interface Factory {
        fun create(audioStrategy: AssistAudioStrategy): AssistViewModel
    }

    /** What the user said or typed ([isInput]) or the assistant answered. */
    data class AssistMessage(val message: String, val isInput: Boolean)

    /**
     * Starts with the greeting, so the list is never empty.
     */
    private val _conversation = MutableStateFlow(listOf(AssistMessage(application.getString(R.string.assist_how_can_i_assist), false)))
    val conversation: StateFlow<List<AssistMessage>> = _conversation

    private val _isListening = MutableStateFlow(false)
    val isListening: StateFlow<Boolean> = _isListening

    /**
     * Null until the first intent-end event; every intent-end replaces it, with null when that
     * event carries no id.
     */
    private var conversationId: String? = null

    /** The server and pipeline the conversation runs on (the active server, its preferred pipeline by default). */
    var serverId = ServerManager.SERVER_ID_ACTIVE
    var pipelineId: String? = null
    private var run: Job? = null

    fun onTextInput(text: String) {
        // Blank text is dropped, with no message and no run.
        if (text.isBlank()) return
        add(AssistMessage(text, true))
        runPipeline(text, null)
    }

    /** Starts listening to the microphone, or stops a run that is still listening. */
    fun onMicrophoneInput() {
        // Cancelling the run ends collection of the pipeline and its audio, and the run's finally
        // block then resets isListening.
        if (_isListening.value) {
            run?.cancel()
        } else {
            runPipeline(null, audioStrategy.audioData())
        }
    }

    /**
     * update applies the append atomically, so appends from overlapping coroutines are not lost.
     */
    private fun add(message: AssistMessage) = _conversation.update { it + message }

    private fun runPipeline(text: String?, audio: Flow<ShortArray>?) {
        // Only one run at a time: a new request cancels the previous run, so its late events stop
        // arriving.
        run?.cancel()
        run = viewModelScope.launch {
            // Becomes true only when an answer or an error message is appended; the user's
            // transcribed words alone do not count.
            var answered = false
            try {
                val webSocket = serverManager.webSocketRepository(serverId)
                if (audio != null) {
                    // Set before the chime plays, so the button already reads stop while the chime
                    // sounds.
                    _isListening.value = true
                    chimeUseCase.playListeningChime()
                }
                // Events are matched by their type string, and any type not listed is ignored. For
                // a spoken request, stt-vad-end turns listening off, stt-end appends the user's
                // words, intent-end appends the answer and sets answered, and tts-end plays the
                // answer's audio.
                webSocket.runAssistPipeline(text, audio, conversationId, pipelineId).collect { event ->
                    when (event.type) {
                        "stt-vad-end" -> _isListening.value = false
                        "stt-end" -> event.value("stt_output", "text")?.let { add(AssistMessage(it, true)) }
                        "intent-end" -> {
                            conversationId = event.value("intent_output", "conversation_id")
                            event.value("intent_output", "response", "speech", "plain", "speech")?.let {
                                add(AssistMessage(it, false))
                                answered = true
                            }
                        }
                        "tts-end" -> event.value("tts_output", "url")?.let { playAnswer(it) }
                        "error" -> event.value("message")?.let {
                            add(AssistMessage(it, false))
                            answered = true
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so the cancelled coroutine ends; the code after the try is then not
                // reached, so a cancelled run adds no error message.
                throw e
            } catch (e: Exception) {
                // No server, or it could not be reached: the error message below says so.
            } finally {
                // Runs on success, on failure and on cancellation, so the button cannot be left
                // showing stop.
                _isListening.value = false
            }
            // Reached after normal completion or a caught failure; for example, when the server
            // cannot be reached, or the stream ends after stt-end with no answer, the generic
            // error is appended.
            if (!answered) add(AssistMessage(getApplication<Application>().getString(R.string.assist_error), false))
        }
    }

    /**
     * Launched directly in viewModelScope rather than as a child of the run, so cancelling the run
     * does not cancel this coroutine. The path is resolved against the server's current URL, and
     * nothing plays when there is no URL.
     */
    private fun playAnswer(path: String) = viewModelScope.launch {
        serverManager.connectionStateProvider(serverId).getUrl()?.resolve(path)?.let { audioUrlPlayer.playAudio(it.toString()) }
    }
}
