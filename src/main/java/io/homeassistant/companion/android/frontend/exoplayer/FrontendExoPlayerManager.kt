package io.homeassistant.companion.android.frontend.exoplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The native player for the HLS streams (cameras) the frontend asks the app to play; the screen shows [player]. */
class FrontendExoPlayerManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataSourceFactory: SuspendProvider<DataSource.Factory>,
) {
    private val current = MutableStateFlow<ExoPlayer?>(null)

    val player: StateFlow<ExoPlayer?> = current.asStateFlow()

    suspend fun play(url: String, muted: Boolean) {
        stop()
        val factory = dataSourceFactory()
        val item = MediaItem.fromUri(url)
        val source = try {
            DefaultMediaSourceFactory(factory).createMediaSource(item)
        } catch (e: IllegalStateException) {
            // No HLS module in this build: the stream is read as a plain file, and the player shows what it cannot play.
            ProgressiveMediaSource.Factory(factory).createMediaSource(item)
        }
        current.value = ExoPlayer.Builder(context)
            .build()
            .apply {
                setMediaSource(source)
                volume = if (muted) 0f else 1f
                playWhenReady = true
                prepare()
            }
    }

    fun stop() {
        current.value?.release()
        current.value = null
    }
}
