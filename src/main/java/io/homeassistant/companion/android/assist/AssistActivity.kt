/*
 * Hosts the Assist screen. It copies the server, pipeline and start-listening extras into
 * AssistViewModel, asks for the microphone permission before any spoken input, and renders the
 * conversation with Compose. The view model gets its microphone strategy from the injected factory
 * through Hilt's creation callback, and it starts listening only once RECORD_AUDIO is granted.
 */
package io.homeassistant.companion.android.assist

import android.Manifest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

/** Assist: opened as the device's assistant (ACTION_ASSIST, VOICE_COMMAND), talks to the server's pipeline. */
@AndroidEntryPoint
class AssistActivity : Hilt_AssistActivity() {

    @Inject
    lateinit var audioStrategyFactory: AssistAudioStrategyFactory

    /**
     * The lazy view model is first read in onCreate, after injection has set audioStrategyFactory;
     * it survives configuration changes, so the factory is used only when the view model is first
     * created.
     */
    private val viewModel: AssistViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<AssistViewModel.Factory> { it.create(audioStrategyFactory.microphone()) }
    })

    /**
     * A denied permission does nothing; a granted one toggles listening in the view model.
     */
    private val microphonePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.onMicrophoneInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned from the intent on every onCreate, including after a configuration change, so
        // the values stay the same.
        viewModel.serverId = intent.getIntExtra(EXTRA_SERVER, ServerManager.SERVER_ID_ACTIVE)
        viewModel.pipelineId = intent.getStringExtra(EXTRA_PIPELINE)
        // Only on first creation: on a restore savedInstanceState is non-null, so rotating the
        // screen neither asks again nor starts another run.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_START_LISTENING, false)) {
            microphonePermission.launch(Manifest.permission.RECORD_AUDIO)
        }
        setContent {
            MaterialTheme {
                Surface {
                    val conversation by viewModel.conversation.collectAsState()
                    val isListening by viewModel.isListening.collectAsState()
                    // The microphone button always goes through the permission launcher; if the
                    // permission is already granted, RequestPermission returns true at once and
                    // the callback above toggles listening.
                    AssistScreen(
                        conversation = conversation,
                        isListening = isListening,
                        onTextInput = viewModel::onTextInput,
                        onMicrophoneInput = { microphonePermission.launch(Manifest.permission.RECORD_AUDIO) },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Extra keys read in onCreate: a missing EXTRA_SERVER gives the active server, a missing
         * EXTRA_PIPELINE gives null, and a missing EXTRA_START_LISTENING gives false.
         */
        const val EXTRA_SERVER = "server"
        const val EXTRA_PIPELINE = "pipeline"
        const val EXTRA_START_LISTENING = "start_listening"
    }
}
