/*
 * Drives LaunchActivity against a local StubServer under Robolectric. A server is registered with
 * registerServer, the activity is built, and the test waits for the WebView to load the server
 * URL. The test then plays the page's part through the FrontendJsBridge exposed as externalApp: it
 * sends bus messages and reads the answers from the last JavaScript the WebView evaluated. Started
 * activities and dialogs are read from Robolectric shadows. until() is the one waiting tool, since
 * most reactions happen off the main thread or in main-looper tasks. The second test covers the
 * block screen shown when a plain http connection is not allowed.
 */
package io.homeassistant.companion.android.frontend

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.assist.AssistActivity
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.frontend.gesture.Gesture
import io.homeassistant.companion.android.frontend.js.FrontendJsBridge
import io.homeassistant.companion.android.launch.LaunchActivity
import io.homeassistant.companion.android.nfc.NfcSetupActivity
import io.homeassistant.companion.android.onboarding.composeTexts
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.settings.click
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The frontend shown against the stand-in server: what the page asks of the app reaches its result, or its stated failure. */
@RunWith(RobolectricTestRunner::class)
class FrontendScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance starts its own server, and stop() closes it.
     */
    private val stub = StubServer.start()

    @After
    fun stop() {
        stub.close()
        // Compose applies state changes from a task on the main looper: run what is left, or later tests see no changes.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
    }

    /**
     * Polls up to 500 times, idling the main looper before each read and sleeping 20 ms after each
     * miss, so it fails after about 10 seconds of sleep plus looper work, naming what it waited
     * for. Idling comes first because results posted to the main thread are visible only once its
     * queue has run.
     */
    private fun <T> until(what: String, value: () -> T?): T {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            // A non-null value ends the wait at once, through a non-local return out of the inline
            // repeat lambda.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    /**
     * A depth-first search that returns the first matching view, testing the view itself before
     * its children.
     */
    private fun View.find(predicate: (View) -> Boolean): View? = if (predicate(this)) {
        this
    } else {
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(predicate) } }
    }

    @Test
    fun `the page's messages reach their result or their stated failure`() {
        // The server manager is taken from the application's Hilt component through the
        // SensorWorker entry point.
        val serverManager = EntryPointAccessors.fromApplication(app, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()
        val serverId = runBlocking {
            registerServer(app, stub).also { id ->
                val server = serverManager.getServer(id)!!
                // The server is updated before the activity is built, so the frontend reads the
                // admin flag from the start.
                serverManager.updateServer(server.copy(user = server.user.copy(isAdmin = true)))
            }
        }
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = controller.get()
        val webView = until("frontend") {
            // Finding a WebView is not enough; the wait ends only once that WebView has been asked
            // to load a URL.
            activity.window.decorView.find { it is WebView }?.let { it as WebView }?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        val page = shadowOf(webView)
        // The loaded URL doubles as the failure message.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(stub.url))
        // Robolectric's WebView loads nothing and calls no client callbacks itself, so the test
        // reports the page start before talking to the bridge.
        page.webViewClient.onPageStarted(webView, page.lastLoadedUrl, null)
        // This is the object the page's JavaScript would call under the name externalApp.
        val bridge = page.getJavascriptInterface("externalApp") as FrontendJsBridge
        // An answer is found by its id inside the last evaluated script. The trailing comma keeps
        // id 1 from matching "id":10, for example.
        fun answer(id: Int) = until("answer $id") { page.lastEvaluatedJavascript?.takeIf { it.contains("\"id\":$id,") } }
        // nextStartedActivity removes the intent it returns, so each call yields the next activity
        // started.
        fun started() = until("started activity") { shadowOf(activity).nextStartedActivity }
        fun startedForResult(what: String, match: (Intent) -> Boolean) = until(what) {
            // Drains started-for-result intents until one matches. Any skipped on the way are
            // dropped from the queue, and the sequence ends when the queue is empty.
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { match(it.intent) }
        }

        // config/get: Matter and Thread are offered, the user being an admin; no Bluetooth LE here, so no Improv.
        bridge.externalBus("""{"type":"config/get","id":1}""")
        // The capabilities are checked by substring, so other keys and their order in the answer
        // do not matter.
        val config = answer(1)
        assertTrue(config, listOf("\"hasSettingsScreen\":true", "\"canCommissionMatter\":true", "\"canSetupImprov\":false").all(config::contains))

        bridge.externalBus("""{"type":"haptic","id":2,"payload":{"hapticType":"success"}}""")
        // The success haptic is expected as the CONFIRM constant, performed on the WebView itself.
        until("vibration") { shadowOf(webView as View).lastHapticFeedbackPerformed().takeIf { it == HapticFeedbackConstants.CONFIRM } }

        bridge.externalBus("""{"type":"config_screen/show","id":3}""")
        // The settings screen is started with a plain start, not for a result.
        assertEquals(SettingsActivity::class.java.name, started().component?.className)

        bridge.externalBus("""{"type":"assist/show","id":4,"payload":{"pipeline_id":"p1","start_listening":false}}""")
        // The assist screen receives the server the page belongs to and the pipeline id as extras.
        val assist = started()
        assertEquals(AssistActivity::class.java.name, assist.component?.className)
        assertEquals(serverId, assist.getIntExtra(AssistActivity.EXTRA_SERVER, 0))
        assertEquals("p1", assist.getStringExtra(AssistActivity.EXTRA_PIPELINE))

        // tag/write: the tag screen gets the identifier, and the page the outcome under its message id.
        bridge.externalBus("""{"type":"tag/write","id":5,"payload":{"tag":"garage"}}""")
        val nfc = startedForResult("tag screen") { it.component?.className == NfcSetupActivity::class.java.name }
        assertEquals("garage", nfc.intent.getStringExtra(NfcSetupActivity.EXTRA_TAG_VALUE))
        // Feeding RESULT_OK back for the same intent is what produces the answer to message 5.
        shadowOf(activity).receiveResult(nfc.intent, Activity.RESULT_OK, null)
        assertTrue(answer(5).contains("\"success\":true"))

        // entity/add_to: the widget is pinned, and its configure activity opens on the entity.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        bridge.externalBus("""{"type":"entity/add_to","id":6,"payload":{"entity_id":"light.ceiling","app_payload":"ENTITY_STATE"}}""")
        val configure = until("widget configuration") {
            // The configure activity is looked for among the intents started through the
            // application, and other intents are drained past it.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == EntityWidgetConfigureActivity::class.java.name }
        }
        assertEquals("light.ceiling", configure.getStringExtra("entity_id"))

        // A file input: the picker opens, and the page gets the picked file.
        var picked: Array<Uri>? = null
        // The page's file input is simulated by calling onShowFileChooser with TextFileInput. The
        // picked URIs come back through the ValueCallback.
        page.webChromeClient.onShowFileChooser(webView, ValueCallback { picked = it }, TextFileInput)
        // The picker arrives wrapped in a chooser intent and is matched by ACTION_CHOOSER.
        val chooser = startedForResult("file chooser") { it.action == Intent.ACTION_CHOOSER }
        val file = Uri.parse("content://files/notes.txt")
        // The picked file is returned as the result data, and the callback receives it as a
        // one-element array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked?.toList())

        // Only the appearance of a PlayerView and a player held by the view model are checked
        // here, not playback.
        bridge.externalBus("""{"type":"exoplayer/play_hls","id":7,"payload":{"url":"/api/hls/front_door/master.m3u8","muted":true}}""")
        until("player") { activity.window.decorView.find { it is PlayerView } }
        // The view model comes from the activity's store, so it is the same instance the screen
        // uses.
        assertNotNull(ViewModelProvider(activity)[FrontendViewModel::class.java].player.value)

        // improv: no device is found on this host; the device the page names is searched for in the Improv sheet.
        bridge.externalBus("""{"type":"improv/scan","id":8}""")
        // Only the device name in the sheet is checked.
        bridge.externalBus("""{"type":"improv/configure_device","id":9,"payload":{"name":"Plug"}}""")
        until("Improv sheet") { ShadowDialog.getLatestDialog()?.window?.decorView?.composeTexts()?.takeIf { "Plug" in it } }

        // matter/commission: Play services are missing here, which the user is told and the page answered.
        bridge.externalBus("""{"type":"matter/commission","id":10}""")
        // The failure answer is checked before waiting for the dialog that tells the user.
        assertTrue(answer(10).contains("\"success\":false"))
        until("Matter dialog") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.composeTexts()
                ?.takeIf { "Matter commissioning is not available on this device" in it }
        }

        // getExternalAuth with force: the token is refreshed on the server.
        bridge.getExternalAuth("""{"callback":"authCallback","force":true}""")
        // Waits for the server's log line for the refresh, then for the page callback called with
        // true.
        until("token refresh") { stub.lines().firstOrNull { it == "token: refreshed" } }
        until("token") { page.lastEvaluatedJavascript?.takeIf { it.startsWith("authCallback(true, ") } }

        // The reload gesture (three fingers down, by default) reloads the page shown.
        ViewModelProvider(activity)[FrontendViewModel::class.java].onGesture(Gesture.SWIPE_DOWN_THREE)
        // The gesture is sent to the view model directly, and exactly one reload is expected.
        until("reload") { page.reloadInvocations.takeIf { it == 1 } }
        controller.pause().stop().destroy() // releases the player
    }

    @Test
    fun `a plain http server away from its home network is blocked with its message, whose buttons open its settings and load again`() {
        val serverManager = EntryPointAccessors.fromApplication(app, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()
        // Sets whether insecure connections are allowed and gives the server a home network list
        // of HomeWiFi.
        suspend fun allowInsecure(id: Int, allow: Boolean) = serverManager.getServer(id)!!.let { server ->
            serverManager.updateServer(server.copy(connection = server.connection.copy(allowInsecureConnection = allow, internalSsids = listOf("HomeWiFi"))))
        }
        // The server starts with insecure connections refused.
        val serverId = runBlocking { registerServer(app, stub).also { allowInsecure(it, false) } }
        // The block message takes the frontend's place, so its buttons are found by their text on
        // the decor view.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val screen = activity.window.decorView
        screen.click("Open settings")
        val settings = until("settings") { shadowOf(activity).nextStartedActivity }
        // Open settings starts SettingsActivity on the server settings fragment for the blocked
        // server.
        assertEquals(ServerSettingsFragment::class.java.name, settings.getStringExtra(SettingsActivity.EXTRA_FRAGMENT))
        assertEquals(serverId, settings.getIntExtra(ServerSettingsFragment.EXTRA_SERVER, 0))

        // Allowing insecure connections before Try again is what lets the second load reach the
        // frontend.
        runBlocking { allowInsecure(serverId, true) }
        screen.click("Try again")
        val webView = until("frontend") { screen.find { it is WebView }?.let { it as WebView }?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(stub.url))
    }

    /**
     * Describes a page input that opens one plain-text file without capture. createIntent builds a
     * GET_CONTENT intent for that type.
     */
    private object TextFileInput : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("text/plain")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("text/plain")
    }
}
