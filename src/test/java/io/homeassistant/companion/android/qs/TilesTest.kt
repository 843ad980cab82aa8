/*
 * Exercises the quick settings tiles against a StubServer. One test configures Tile3Service
 * through TilePreferenceActivity and toggles a light. The other starts with an unconfigured
 * Tile7Service, stores its TileEntity directly, and clicks it while the device is locked. Waits
 * use eventually and server output checks use seen, both from the settings test helpers. tile()
 * calls onStartListening before returning qsTile, whose label and state the tests then poll.
 */
package io.homeassistant.companion.android.qs

import android.content.ComponentName
import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import android.service.quicksettings.Tile
import androidx.fragment.app.FragmentActivity
import io.homeassistant.companion.android.settings.click
import io.homeassistant.companion.android.settings.eventually
import io.homeassistant.companion.android.settings.seen
import io.homeassistant.companion.android.settings.node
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
class TilesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun tile(service: TileExtensions): Tile {
        // Starts listening first so the service can set the label and state of the tile it hands
        // back.
        service.onStartListening()
        return service.qsTile
    }

    @Test
    fun `a tile set up from its long press toggles the light and shows the new state`() = StubServer.start().use { stub ->
        runBlocking { registerServer(app, stub) }
        // The system opens the tile's settings with the pressed tile.
        val pressed = Intent().putExtra(Intent.EXTRA_COMPONENT_NAME, ComponentName(app, Tile3Service::class.java))
        val activity: FragmentActivity = Robolectric.buildActivity(TilePreferenceActivity::class.java, pressed).setup().get()
        // The view of the first fragment, once it exists, is the screen the helpers search.
        val screen = eventually { activity.supportFragmentManager.fragments.firstOrNull()?.view }
        screen.node("Tile 3")
        screen.click("Ceiling")
        screen.click("Save")
        screen.node("Tile saved.")

        val service = Robolectric.buildService(Tile3Service::class.java).create().get()
        val tile = tile(service)
        // The label is set asynchronously, so it is polled until it reads Ceiling, and only then
        // is the state checked.
        eventually { tile.label?.toString()?.takeIf { it == "Ceiling" } }
        assertEquals(Tile.STATE_INACTIVE, tile.state)

        service.onClick()
        // The toggle must reach the stub as a call_service webhook for light.toggle with
        // light.ceiling.
        stub.seen("""webhook call_service .*"domain": "light", "service": "toggle".*light.ceiling""")
        eventually { tile.state.takeIf { it == Tile.STATE_ACTIVE } }
        // The stub's admin endpoint reports its own stored state for the light, which the toggle
        // must have switched on.
        assertTrue(stub.admin("/stub/state/light.ceiling").contains("\"state\": \"on\""))
    }

    @Test
    fun `an empty slot shows as not set up, a locked device unlocks first, vibrates, and a scene is turned on`() = StubServer.start().use { stub ->
        val serverId = runBlocking { registerServer(app, stub) }
        val service = Robolectric.buildService(Tile7Service::class.java).create().get()
        val tile = tile(service)
        // With no row for tile_7 the tile reads Not set up and is unavailable.
        eventually { tile.label?.toString()?.takeIf { it == "Not set up" } }
        assertEquals(Tile.STATE_UNAVAILABLE, tile.state)

        runBlocking {
            // The row is written straight through the service's DAO, under id tile_7, for
            // scene.evening on the registered server.
            service.tileDao.add(
                io.homeassistant.companion.android.database.qs.TileEntity(0, "tile_7", true, serverId, null, "scene.evening", "Evening", null, true, true),
            )
        }
        // The device is locked before the click; afterwards it must be unlocked and a click
        // vibration must have played.
        shadowOf(service).setLocked(true)
        service.onClick()
        stub.seen("""webhook call_service .*"domain": "scene", "service": "turn_on".*scene.evening""")
        assertEquals(false, service.isLocked)
        assertEquals(VibrationEffect.EFFECT_CLICK, shadowOf(app.getSystemService(Vibrator::class.java)).effectId)
    }
}
