/*
 * Checks where LaunchActivity lands in three states: no server stored, a server with location
 * permissions granted while location is off, and two servers reached from a link that names
 * neither. The first two tests loop up to 100 times: idle the main looper, read the shown texts,
 * and recreate the activity if nothing is shown yet. The third follows a navigate link through
 * LinkActivity and the server chooser to LaunchActivity, then checks the URL its view model
 * builds.
 */
package io.homeassistant.companion.android.launch

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.frontend.FrontendViewModel
import io.homeassistant.companion.android.launch.link.LinkActivity
import io.homeassistant.companion.android.onboarding.composeTexts
import io.homeassistant.companion.android.settings.click
import io.homeassistant.companion.android.settings.eventually
import io.homeassistant.companion.android.settings.server.ServerChooserFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun `with no server stored the launcher opens on the servers found on the network, offering manual entry`() {
        // No server is registered here; setup() runs create, start and resume.
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        var shown = emptyList<String>()
        // Each miss costs a 20 ms sleep and a recreate, so the loop gives up after about 2 seconds
        // of sleep.
        for (attempt in 1..100) {
            ShadowLooper.idleMainLooper()
            shown = controller.get().window.decorView.composeTexts()
            if (shown.isNotEmpty()) break
            // The launch decision reads the database off the main thread, and after other tests Robolectric may
            // run no more frames: a recreated activity composes the view model's decision at once.
            Thread.sleep(20)
            controller.recreate()
        }
        // No server announces itself on this host's network.
        assertTrue("$shown", shown.containsAll(listOf("Looking for servers on your network", "Enter the address manually")))
    }

    @Test
    fun `with location off while location sensors may use it the launcher warns`() = StubServer.start().use { stub ->
        val app = RuntimeEnvironment.getApplication()
        // A registered server takes the launcher past discovery, to the point where the location
        // check applies.
        runBlocking { registerServer(app, stub) }
        // Both location permissions are granted while the location manager reports location off.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)

        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        var shown = emptyList<String>()
        for (attempt in 1..100) {
            ShadowLooper.idleMainLooper()
            // The warning is a dialog, so its window is read instead of the activity's. orEmpty
            // keeps the loop going while no dialog exists.
            shown = ShadowDialog.getLatestDialog()?.window?.decorView?.composeTexts().orEmpty()
            if (shown.isNotEmpty()) break
            // As above: where no more frames run, a recreated activity shows the saved answer of the check at once.
            Thread.sleep(20)
            controller.recreate()
        }
        assertTrue("$shown", "Location is off" in shown)
    }

    @Test
    fun `a link naming no server asks which of two, and opens its path with its own query there`() = StubServer.start().use { stub ->
        val app = RuntimeEnvironment.getApplication()
        val serverManager = EntryPointAccessors.fromApplication(app, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()
        // Both servers point at the same StubServer, and only the second is renamed Cabin.
        // Clicking Cabin must therefore select it, and its id is kept in second.
        val second = runBlocking {
            registerServer(app, stub)
            registerServer(app, stub).also { serverManager.updateServer(serverManager.getServer(it)!!.copy(nameOverride = "Cabin")) }
        }
        // The link gives a path and a query but no server, which is what makes LinkActivity ask.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("companion://navigate/history?entity_id=switch.coffee_maker"))
        val activity = Robolectric.buildActivity(LinkActivity::class.java, link).setup().get()
        // Waits until the chooser fragment exists and has a dialog window, then clicks Cabin in
        // it.
        eventually {
            activity.supportFragmentManager.fragments.filterIsInstance<ServerChooserFragment>().firstOrNull()?.dialog?.window?.decorView
        }.click("Cabin")
        val launch = eventually { shadowOf(activity).nextStartedActivity }
        // The path keeps its own query string.
        assertEquals("/history?entity_id=switch.coffee_maker", launch.getStringExtra(LaunchActivity.EXTRA_PATH))
        assertEquals(second, launch.getIntExtra(LaunchActivity.EXTRA_SERVER, 0))

        // LaunchActivity is started with the intent LinkActivity produced, carrying the extras
        // checked above.
        val frontend = Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get()
        val url = eventually { ViewModelProvider(frontend)[FrontendViewModel::class.java].url.value }
        // external_auth=1 is joined after the link's own query with &, so the URL reads: server
        // URL, then /history?entity_id=switch.coffee_maker, then &external_auth=1.
        assertEquals("${stub.url}/history?entity_id=switch.coffee_maker&external_auth=1", url)
    }
}
