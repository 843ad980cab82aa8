/*
 * Plays the Assist listening chime once through MediaPlayer, but only when the preference allows
 * it.
 */
package io.homeassistant.companion.android.common.assist

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import javax.inject.Inject

/** Plays the chime that tells the user Assist is listening, unless they turned it off. */
class AssistChimeUseCase @Inject constructor(
    private val context: Context,
    private val prefsRepository: PrefsRepository,
) {
    suspend fun playListeningChime() {
        if (!prefsRepository.isAssistChimeEnabled()) return
        // Tags the chime as an assistant sonification, so the system handles it as a short
        // assistant sound and not as media.
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // create returns null when the player cannot be prepared, and in that case nothing plays.
        val player = MediaPlayer.create(context, R.raw.assist_listening_chime, attributes, AudioManager.AUDIO_SESSION_ID_GENERATE) ?: return
        // The player releases itself on completion, because the method returns right after start
        // without waiting.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
