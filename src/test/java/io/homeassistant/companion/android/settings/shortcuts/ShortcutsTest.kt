/*
 * Drives the legacy shortcut settings screen in Robolectric and checks the shortcuts it publishes
 * through ShortcutManagerCompat. The first test registers a stub server and adds a dynamic
 * shortcut. It then opens LaunchActivity with that shortcut's own intent and checks both the page
 * URL and the server id in the deep link. The second test checks path validation and deletion, and
 * that a pinned shortcut is refused an id a shortcut slot uses. Only the first test owns a stub
 * server process, which use closes when the test ends.
 */
package io.homeassistant.companion.android.settings.shortcuts

import android.content.pm.ShortcutManager
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.ViewModelProvider
import io.homeassistant.companion.android.frontend.FrontendViewModel
import io.homeassistant.companion.android.launch.LaunchActivity
import io.homeassistant.companion.android.settings.click
import io.homeassistant.companion.android.settings.eventually
import io.homeassistant.companion.android.settings.node
import io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsSettingsFragment
import io.homeassistant.companion.android.settings.showInSettings
import io.homeassistant.companion.android.settings.type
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
class ShortcutsTest {
    /**
     * The Robolectric application, used for registering the server and as the context of every
     * ShortcutManagerCompat query.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a shortcut made in the settings opens the launcher on its server and path`() = StubServer.start().use { stub ->
        val serverId = runBlocking { registerServer(app, stub) }
        val screen = showInSettings(ManageShortcutsSettingsFragment())
        screen.type("Label", "Kitchen")
        screen.type("Path (for example /lovelace/0)", "/lovelace/kitchen")
        screen.type("Icon name (for example lightbulb)", "lightbulb")
        screen.click("Add shortcut")
        // Finding the confirmation text shows the add went through before the published shortcuts
        // are read back.
        screen.node("Shortcut saved.")

        // single() fails if the add published no dynamic shortcut or more than one; the first slot
        // gets the id shortcut_1.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        assertEquals("shortcut_1" to "Kitchen", shortcut.id to shortcut.shortLabel.toString())
        val intent = shortcut.intent
        // The shortcut must target LaunchActivity, which turns the intent's extras back into a
        // server and a path.
        assertEquals(LaunchActivity::class.java.name, intent.component?.className)

        // Opening it: the launcher hands the server and path to the page it shows.
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        // url.value can still be null right after setup, so it is read inside eventually.
        val url = eventually { ViewModelProvider(launcher)[FrontendViewModel::class.java].url.value }
        // Only the prefix is checked, so whatever the page adds after the stub URL and the path
        // does not fail the test; the url itself is the failure message.
        assertTrue(url, url.startsWith(stub.url + "/lovelace/kitchen"))
        // DeepLink.from reads the server id back out of the same intent, and it must equal the id
        // registration returned.
        assertEquals(serverId, LaunchActivity.DeepLink.from(intent).serverId)
    }

    @Test
    fun `a path must start with a slash, a pinned shortcut keeps off the slots' ids, and delete removes one`() {
        // Makes the shadow ShortcutManager report pin support, so the pinned shortcut at the end
        // can be requested.
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
        val screen = showInSettings(ManageShortcutsSettingsFragment())
        screen.type("Label", "Lights")
        // A path without a leading slash is rejected before anything is published, as the zero
        // count below checks.
        screen.type("Path (for example /lovelace/0)", "lovelace/lights")
        screen.click("Add shortcut")
        screen.node("The path must start with /.")
        assertEquals(0, ShortcutManagerCompat.getDynamicShortcuts(app).size)

        // With the slash the same label is valid, so this add publishes one shortcut, which Delete
        // then removes.
        screen.type("Path (for example /lovelace/0)", "/lovelace/lights")
        screen.click("Add shortcut")
        screen.click("Delete")
        // takeIf yields null while any shortcut remains, so the check only passes once the list is
        // empty.
        eventually { ShortcutManagerCompat.getDynamicShortcuts(app).takeIf { it.isEmpty() } }

        screen.click("Pinned shortcut")
        // shortcut_2 has the same form as the slot id shortcut_1 from the first test, so the
        // screen must refuse it.
        screen.type("Pinned shortcut id", "shortcut_2")
        screen.type("Label", "Lights")
        screen.type("Path (for example /lovelace/0)", "/lovelace/lights")
        screen.click("Add shortcut")
        screen.node("This id belongs to a shortcut slot: choose another.")
        screen.type("Pinned shortcut id", "lights")
        screen.click("Add shortcut")
        // Only lights is pinned; the refused shortcut_2 is not among the pinned shortcuts.
        assertEquals(listOf("lights"), ShortcutManagerCompat.getShortcuts(app, ShortcutManagerCompat.FLAG_MATCH_PINNED).map { it.id })
    }
}
