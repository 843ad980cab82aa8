/*
 * Keeps the running media sessions in step with the latest list of media player configs. Each list
 * the repository emits is compared with the map of sessions: dropped configs have their session
 * removed and released, new configs get a session built, added and started, and an empty map stops
 * the service. Every connecting controller gets the earliest-added session that is still running.
 */
package io.homeassistant.companion.android.mediacontrols

import android.content.Context
import android.content.Intent
import androidx.media3.session.MediaSession
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsEntityConfig
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsRepository
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Keeps one media session for each media player entity chosen in the media controls settings. */
@AndroidEntryPoint
class HaMediaSessionService : Hilt_HaMediaSessionService() {

    @Inject
    lateinit var mediaControlsRepository: MediaControlsRepository

    @Inject
    lateinit var haMediaSessionFactory: HaMediaSession.Factory

    private val scope = MainScope()
    /**
     * The map is keyed by config, so a config that no longer equals an existing key counts as new:
     * its old session is released and a fresh one is built. mutableMapOf keeps insertion order,
     * which onGetSession relies on.
     */
    private val sessions = mutableMapOf<MediaControlsEntityConfig, HaMediaSession>()

    override fun onCreate() {
        // This call must come first, because the base class's onCreate fills the injected fields
        // that the collector below uses.
        super.onCreate()
        scope.launch {
            // Example: with sessions {A, B} running and [B, C] emitted, A is removed and released,
            // C is built, added and started, and B is left as it is. Collection goes on until
            // onDestroy cancels the scope.
            mediaControlsRepository.getEntityConfigs().collect { configs ->
                (sessions.keys - configs.toSet()).forEach { config ->
                    sessions.remove(config)?.let {
                        removeSession(it.session)
                        it.release()
                    }
                }
                configs.filterNot { it in sessions }.forEach { config ->
                    val session = haMediaSessionFactory.create(config)
                    sessions[config] = session
                    addSession(session.session)
                    session.start()
                }
                // Checked after every emission, so an empty list, the first one included, stops
                // the service.
                if (sessions.isEmpty()) stopSelf()
            }
        }
    }

    /**
     * Null when no session is running.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = sessions.values.firstOrNull()?.session

    companion object {
        /** Starts the service; it stops itself when no media player is chosen. */
        fun start(context: Context) {
            // A process started in the background (a broadcast) may not start services: the next start does.
            runCatching { context.startService(Intent(context, HaMediaSessionService::class.java)) }
        }
    }

    override fun onDestroy() {
        // Cancelled first, so no later emission can add a session while the map is being released
        // and cleared.
        scope.cancel()
        sessions.values.forEach { it.release() }
        sessions.clear()
        super.onDestroy()
    }
}
