/*
 * Goes from picking a media player in the media controls settings screen to the
 * HaMediaSessionService that serves it, against a StubServer. Picking "Kitchen speaker" must start
 * the service. A separately built service instance must then expose a session whose player shows
 * the stub's title, follows a state the stub pushes, and sends media_play to the server when
 * played. Removing the player must empty the session list and make the service stop itself. Waits
 * go through eventually, which polls its block until the block returns a value.
 */
package io.homeassistant.companion.android.mediacontrols

import io.homeassistant.companion.android.settings.click
import io.homeassistant.companion.android.settings.eventually
import io.homeassistant.companion.android.settings.seen
import io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsFragment
import io.homeassistant.companion.android.settings.node
import io.homeassistant.companion.android.settings.showInSettings
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaSessionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a picked media player gets a session that follows and controls it`() = StubServer.start().use { stub ->
        runBlocking { registerServer(app, stub) }
        val screen = showInSettings(MediaControlsSettingsFragment())
        // Clears earlier records, so the next started service can only come from the click.
        shadowOf(app).clearStartedServices()
        screen.click("Kitchen speaker")
        // Chosen: it moves to the list with a remove button, and the session service is started.
        screen.node("Remove")
        assertEquals(HaMediaSessionService::class.java.name, eventually { shadowOf(app).nextStartedService }.component?.className)

        // The start above is only recorded, so a real instance is built and created here to
        // inspect its sessions.
        val controller = Robolectric.buildService(HaMediaSessionService::class.java).create()
        val player = eventually { controller.get().sessions.firstOrNull() }.player
        // takeIf yields null until the title matches, which keeps eventually polling.
        eventually { player.mediaMetadata.title?.toString()?.takeIf { it == "Morning news" } }
        // The stub reports the player as not playing, so playWhenReady starts false.
        assertEquals(false, player.playWhenReady)

        // The session follows the entity...
        stub.awaitLine("subscribe_trigger .*media_player.kitchen_speaker")
        stub.admin("/stub/set_state", """{"entity_id": "media_player.kitchen_speaker", "state": "paused", "attributes": {"media_title": "Weather"}}""")
        eventually { player.mediaMetadata.title?.toString()?.takeIf { it == "Weather" } }
        // ...and controls it.
        player.play()
        stub.seen("""webhook call_service .*"domain": "media_player", "service": "media_play".*kitchen_speaker""")
        // playWhenReady turns true once the stub reports the player as playing.
        eventually { player.playWhenReady.takeIf { it } }
        // The stub's own state confirms that the service call reached the entity.
        assertTrue(stub.admin("/stub/state/media_player.kitchen_speaker").contains("\"state\": \"playing\""))

        // Removing the player ends its session and the service.
        screen.click("Remove")
        // Removing the player in settings reaches the running service instance and drops its
        // session.
        eventually { controller.get().sessions.takeIf { it.isEmpty() } }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
