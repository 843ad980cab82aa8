package io.homeassistant.companion.android.mediacontrols

import android.content.Context
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsEntityConfig
import io.homeassistant.companion.android.common.data.servers.ServerManager
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A media session that shows and controls one media player entity of a server. */
class HaMediaSession @AssistedInject constructor(
    @ApplicationContext context: Context,
    @Assisted private val config: MediaControlsEntityConfig,
    private val entitiesForDisplayManager: EntitiesForDisplayManager,
    private val serverManager: ServerManager,
    private val clock: Clock,
) {

    @AssistedFactory
    interface Factory {
        fun create(config: MediaControlsEntityConfig): HaMediaSession
    }

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var entity: Entity? = null
    private val player = EntityPlayer()
    val session: MediaSession = MediaSession.Builder(context, player).setId("${config.serverId}_${config.entityId}").build()

    /** Follows the entity's state until [release]. */
    fun start() {
        scope.launch {
            update(entitiesForDisplayManager.getEntitiesForDisplay(config.serverId)?.find { it.entity.entityId == config.entityId }?.entity)
            serverManager.integrationRepository(config.serverId).getEntityUpdates(listOf(config.entityId)).collect { update(it) }
        }
    }

    fun release() {
        scope.cancel()
        session.release()
        player.release()
    }

    private fun update(newEntity: Entity?) {
        entity = newEntity
        player.refresh()
    }

    private fun callAction(action: String, data: Map<String, Any?> = emptyMap()): ListenableFuture<*> {
        scope.launch {
            runCatching {
                serverManager.integrationRepository(config.serverId).callAction("media_player", action, data + ("entity_id" to config.entityId))
            }
        }
        return Futures.immediateVoidFuture()
    }

    private inner class EntityPlayer : SimpleBasePlayer(Looper.getMainLooper()) {

        fun refresh() = invalidateState()

        override fun getState(): State {
            val current = entity ?: return State.Builder().setAvailableCommands(COMMANDS).build()
            val attributes = current.attributes
            val playing = current.state == "playing"
            val metadata = MediaMetadata.Builder()
                .setTitle(attributes["media_title"] as? String ?: attributes["friendly_name"] as? String)
                .setArtist(attributes["media_artist"] as? String)
                .setAlbumTitle(attributes["media_album_name"] as? String)
                .build()
            val item = MediaItemData.Builder(config.entityId)
                .setMediaMetadata(metadata)
                .setDurationUs((attributes["media_duration"] as? Number)?.let { (it.toDouble() * 1_000_000).toLong() } ?: C.TIME_UNSET)
                .build()
            var positionMs = ((attributes["media_position"] as? Number)?.toDouble()?.times(1000))?.toLong() ?: 0L
            val updatedAt = (attributes["media_position_updated_at"] as? String)?.let { runCatching { Instant.parse(it) }.getOrNull() }
            if (playing && updatedAt != null) positionMs += (clock.now() - updatedAt).inWholeMilliseconds
            return State.Builder()
                .setAvailableCommands(COMMANDS)
                .setPlaylist(listOf(item))
                .setPlayWhenReady(playing, Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE)
                .setPlaybackState(if (current.state in listOf("off", "idle", "standby", "unavailable")) Player.STATE_IDLE else Player.STATE_READY)
                .setContentPositionMs(
                    if (playing) PositionSupplier.getExtrapolating(positionMs, 1f) else PositionSupplier.getConstant(positionMs),
                )
                .build()
        }

        override fun handleSetPlayWhenReady(playWhenReady: Boolean) = callAction(if (playWhenReady) "media_play" else "media_pause")

        override fun handleStop() = callAction("media_stop")

        override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int) = when (seekCommand) {
            Player.COMMAND_SEEK_TO_NEXT, Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM -> callAction("media_next_track")
            Player.COMMAND_SEEK_TO_PREVIOUS, Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM -> callAction("media_previous_track")
            else -> callAction("media_seek", mapOf("seek_position" to positionMs / 1000.0))
        }
    }

    companion object {
        private val COMMANDS = Player.Commands.Builder().addAll(
            Player.COMMAND_PLAY_PAUSE,
            Player.COMMAND_STOP,
            Player.COMMAND_SEEK_TO_NEXT,
            Player.COMMAND_SEEK_TO_PREVIOUS,
            Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
            Player.COMMAND_GET_CURRENT_MEDIA_ITEM,
            Player.COMMAND_GET_METADATA,
        ).build()
    }
}
