/*
 * Drives the real LaunchActivity under Robolectric, with the app's own Hilt graph behind it. The
 * lock test stores app lock settings for a new server and marks the device as secure. It checks
 * that the launcher asks for the device credential and shows "Unlock the app" until a RESULT_OK is
 * dispatched, then puts the activity through stop and restart cycles with two different timeouts.
 * The changelog test stores an older changelog version and follows the launcher into
 * SettingsActivity's ChangelogFragment, then checks that "Got it" stores the current version and
 * that turning the popup off starts nothing. Work runs off the main thread, so settle and askedFor
 * pump the main looper with short sleeps between them.
 */
package io.homeassistant.companion.android.launch

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.changelog.ChangelogFragment
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import io.homeassistant.companion.android.onboarding.composeRoot
import io.homeassistant.companion.android.onboarding.composeTexts
import io.homeassistant.companion.android.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchLockAndChangelogTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reached through SensorWorker's Hilt entry point, so the servers and lock settings the test
     * writes go to the same ServerManager the launcher reads.
     */
    private val serverManager = EntryPointAccessors.fromApplication(app, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()

    @Test
    fun `a locked app covers the launcher and asks for the device credential, again once its timeout passed`() {
        // The returned id is the one the manager assigned, and the repository calls below need it.
        val serverId = addServer()
        runBlocking {
            serverManager.integrationRepository(serverId).setAppLock(true)
            serverManager.integrationRepository(serverId).setAppLockTimeout(60)
        }
        // The shadow keyguard reports a secure device, so a device credential exists to confirm.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)

        // setup() creates, starts and resumes the activity, and settle then lets the queued lock
        // check finish.
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup().also { settle() }
        // askedFor also removes the request from the shadow's queue, so a later null result means
        // no new request was made.
        val asked = askedFor(controller)
        // The action is compared as a literal string: the confirm-device-credential intent carries
        // this action.
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", asked.intent.action)
        // shownTexts recreates the activity first, so this text comes from state that survives
        // recreation rather than from the first frame.
        assertEquals(listOf("Unlock the app"), shownTexts(controller))

        // Delivers RESULT_OK under the request code the launcher registered, as the credential
        // screen does after a successful unlock.
        controller.get().activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, null)
        settle()
        assertFalse("Unlock the app" in shownTexts(controller))

        // Back within the timeout: nothing is asked; after it (here none), the credential is asked again.
        // Each pause's write lands before the return, as when the user is away a while.
        controller.pause().stop()
        // Lets the write made on pause land before the activity returns.
        settle()
        controller.restart().start().resume()
        settle()
        // Still within the 60 timeout, so nothing new is started for a result.
        assertNull(shadowOf(controller.get()).nextStartedActivityForResult)
        // With a timeout of 0, any time away is past it.
        runBlocking { serverManager.integrationRepository(serverId).setAppLockTimeout(0) }
        controller.pause().stop()
        settle()
        controller.restart().start().resume()
        settle()
        // The second request proves that the timeout, not the earlier unlock, now decides.
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", askedFor(controller).intent.action)
    }

    @Test
    fun `after an update the launcher shows the changelog, unless its popup is turned off`() {
        // Seeds and reads the changelog values in the "prefs" shared preferences file.
        val storage = LocalStorageImpl { app.getSharedPreferences("prefs", Context.MODE_PRIVATE) }
        val prefs = PrefsRepositoryImpl(storage, storage, SuspendProvider { false })
        // "0.9 (0)" differs from the running build's "1.0 (1)" asserted below, so the launcher
        // treats this start as following an update.
        runBlocking { prefs.setLastChangelogVersion("0.9 (0)") }

        Robolectric.buildActivity(LaunchActivity::class.java).setup().also { settle() }
        // The launcher's plain startActivity is recorded on the application's shadow and taken
        // from there.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChangelogFragment::class.java.name, intent.getStringExtra(SettingsActivity.EXTRA_FRAGMENT))

        // Opens SettingsActivity with the launcher's own intent, so EXTRA_FRAGMENT picks the
        // fragment exactly as in the app.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().also { settle() }.get()
        // The fragment sits in R.id.content, and its Compose view exposes "Got it" only through
        // the semantics tree, where its OnClick action is invoked directly.
        val changelog = settings.supportFragmentManager.findFragmentById(R.id.content) as ChangelogFragment
        changelog.requireView().composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Got it" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue(settings.isFinishing)
        // Dismissing stores the running version, so the next start finds no change.
        assertEquals("1.0 (1)", runBlocking { prefs.getLastChangelogVersion() })

        runBlocking {
            // Resets to the old version, so only the disabled popup can explain why nothing is
            // started.
            prefs.setLastChangelogVersion("0.9 (0)")
            prefs.setChangeLogPopupEnabled(false)
        }
        Robolectric.buildActivity(LaunchActivity::class.java).setup().also { settle() }
        // The earlier intent was already taken, so null means this launch started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun addServer(): Int = runBlocking {
        // Id 0 in the Server: the id used afterwards is the one addServer returns.
        serverManager.addServer(
            Server(
                0, "Home", null, null, null, 0, null,
                ServerConnectionInfo("http://127.0.0.1:8123", null, null, "hook", null, null, false, emptyList(), null, null, false, null),
                ServerSessionInfo("access", "refresh", null, null, null),
                ServerUserInfo(null, null, null, null, null),
            ),
        )
    }

    /** What the launcher shows: after other tests Robolectric may run no more frames, so a recreated activity composes the view model's state. */
    private fun shownTexts(controller: ActivityController<LaunchActivity>): List<String> {
        // Recreating makes the new activity compose from the view model's current state.
        controller.recreate()
        settle()
        return controller.get().window.decorView.composeTexts()
    }

    /** The activity the launcher started for a result, waited for: its lock check reads the database off the main thread. */
    private fun askedFor(controller: ActivityController<LaunchActivity>): ShadowActivity.IntentForResult {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, pumping the main looper so
        // that the lock check's result is posted.
        repeat(500) {
            // Peeks first so that the request is only removed from the queue once it exists.
            if (shadowOf(controller.get()).peekNextStartedActivityForResult() != null) return shadowOf(controller.get()).nextStartedActivityForResult
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        error("nothing was started for a result")
    }

    /**
     * Twenty rounds of idling and 10 ms sleeps, about 200 ms, give background work time to post
     * back to the main thread.
     */
    private fun settle() = repeat(20) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
