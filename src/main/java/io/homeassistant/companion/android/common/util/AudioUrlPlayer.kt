/*
 * Plays one audio URL on a fresh ExoPlayer and suspends until playback ends or fails. The player
 * is built on the main thread with speech and assistant audio attributes, and it is released
 * whatever the outcome.
 */
package io.homeassistant.companion.android.common.util

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Plays audio from a URL (e.g. a spoken answer) through the app's authenticated data source. */
class AudioUrlPlayer(
    private val context: Context,
    private val dataSourceFactory: SuspendProvider<DataSource.Factory>,
) {

    /** Plays [url] to its end; returns false if it could not be played. */
    suspend fun playAudio(url: String): Boolean {
        // The suspend provider is resolved before switching threads.
        val factory = dataSourceFactory()
        // The player is created and used on the main thread, so its callbacks arrive on that
        // thread too.
        return withContext(Dispatchers.Main) {
            val player = ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(factory))
                .setAudioAttributes(
                    AudioAttributes.Builder().setUsage(C.USAGE_ASSISTANT).setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build(),
                    true,
                )
                .build()
            // If the coroutine is cancelled while waiting, finally still releases the player.
            try {
                suspendCancellableCoroutine { cont ->
                    player.addListener(
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                // The isActive check keeps the continuation from being resumed
                                // twice, for example by an error that follows the end of playback.
                                if (playbackState == Player.STATE_ENDED && cont.isActive) cont.resume(true)
                            }

                            override fun onPlayerError(error: PlaybackException) {
                                if (cont.isActive) cont.resume(false)
                            }
                        },
                    )
                    player.setMediaItem(MediaItem.fromUri(url))
                    player.prepare()
                    player.play()
                }
            } finally {
                // Releasing the player on every path frees its decoder and audio focus.
                player.release()
            }
        }
    }
}
