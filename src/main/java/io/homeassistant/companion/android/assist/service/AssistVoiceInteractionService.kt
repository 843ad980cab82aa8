/*
 * Listens for the wake word while the app is the device's voice interactor, and opens
 * AssistActivity in a new task each time it is heard. Listening starts in onReady only when the
 * wake word is enabled and RECORD_AUDIO is granted; otherwise the coroutine ends and nothing
 * listens until the next onReady. onShutdown cancels the listener, and onDestroy cancels the whole
 * scope.
 */
package io.homeassistant.companion.android.assist.service

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.assist.AssistActivity
import io.homeassistant.companion.android.assist.wakeword.WakeWordListenerFactory
import io.homeassistant.companion.android.settings.assist.AssistConfigManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The app as the system's voice interactor: listens for the wake word, when it is on, and opens Assist on it. */
@AndroidEntryPoint
class AssistVoiceInteractionService : Hilt_AssistVoiceInteractionService() {

    @Inject
    lateinit var assistConfigManager: AssistConfigManager

    @Inject
    lateinit var wakeWordListenerFactory: WakeWordListenerFactory

    private val scope = MainScope()
    private var listening: Job? = null

    override fun onReady() {
        super.onReady()
        listening = scope.launch {
            if (!assistConfigManager.isWakeWordEnabled()) return@launch
            if (ContextCompat.checkSelfPermission(this@AssistVoiceInteractionService, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return@launch
            // Each value the listener flow emits opens Assist; collection lasts until the job is
            // cancelled or the flow completes. The model is read once per onReady, so a change of
            // model takes effect only on the next onReady.
            wakeWordListenerFactory.create(assistConfigManager.getWakeWordModel()).collect {
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
                startActivity(Intent(this@AssistVoiceInteractionService, AssistActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun onShutdown() {
        listening?.cancel()
        super.onShutdown()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
