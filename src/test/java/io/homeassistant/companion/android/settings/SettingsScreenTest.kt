/*
 * Robolectric tests open SettingsActivity through its own launch intent and exercise the
 * preference screen: every entry that leads elsewhere, the theme and language lists, the
 * suggestions shown one at a time, and the app-lock cover. Servers come either from registerServer
 * against a StubServer or from addServer writing straight through the server manager. Results that
 * arrive asynchronously are waited for with settle, which idles the main looper in rounds.
 */
package io.homeassistant.companion.android.settings

import android.content.res.Configuration
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.databinding.ActivitySettingsBinding
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val serverManager = EntryPointAccessors.fromApplication(app, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()

    @After
    fun resetAppearance() {
        // AppCompatDelegate keeps night mode and app locales as process-wide static state, so
        // without this reset a later test would start in dark mode and German.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun `settings opened from the app list every entry, each opens its screen and back returns`() = StubServer.start().use { stub ->
        val serverId = runBlocking { registerServer(app, stub) }
        val activity = open().get()
        val main = activity.supportFragmentManager.findFragmentById(R.id.content) as SettingsFragment
        // Flattens the screen into its leaf preferences in display order and keeps those that open
        // a fragment or an intent. Each one is clicked and mapped to a name, so the expected list
        // is also checked for order.
        val opened = main.preferenceScreen.leaves().filter { it.fragment != null || it.intent != null }.map { entry ->
            entry.performClick()
            settle()
            if (entry.fragment != null) {
                val shown = activity.supportFragmentManager.findFragmentById(R.id.content)!!
                activity.onBackPressedDispatcher.onBackPressed()
                settle()
                assertSame(main, activity.supportFragmentManager.findFragmentById(R.id.content))
                // A fragment entry yields the shown fragment's simple class name plus its "server"
                // argument when present, for example "ServerSettingsFragment 1" for server id 1.
                // Back must restore the very same SettingsFragment instance.
                shown.javaClass.name.substringAfterLast('.') + (shown.arguments?.takeIf { it.containsKey("server") }?.let { " ${it.getInt("server")}" } ?: "")
            } else {
                // An intent entry yields the started activity's simple class name, and
                // nextStartedActivity takes the intent off the recorded queue, so each click is
                // read once.
                shadowOf(app).nextStartedActivity.component!!.className.substringAfterLast('.')
            }
        }
        assertEquals(
            listOf(
                "ServerSettingsFragment $serverId", "LaunchActivity", "SettingsWearActivity",
                "SensorSettingsFragment", "SensorUpdateFrequencyFragment",
                "NotificationHistoryFragment", "NotificationChannelFragment",
                "ManageWidgetsSettingsFragment", "ManageShortcutsSettingsFragment", "ManageTilesFragment",
                "ManageControlsSettingsFragment", "MediaControlsSettingsFragment", "ManageAndroidAutoSettingsFragment",
                "NfcSetupActivity", "AssistSettingsFragment", "GesturesFragment",
                "ChangelogFragment", "LogFragment", "DeveloperSettingsFragment",
            ),
            opened,
        )
    }

    @Test
    fun `the theme and language chosen are stored and applied`() {
        // Each choice recreates the screen, as the system does when the theme or language changes.
        choose(mainScreen(open()).findPreference("themes")!!, "Dark")
        choose(mainScreen(open()).findPreference("languages")!!, "German")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The system applies the app's locales to its screens (Robolectric keeps them without applying).
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        val activity = open().get()
        val main = activity.supportFragmentManager.findFragmentById(R.id.content) as SettingsFragment
        // The recreated activity must carry the stored dark mode in the night bits of its
        // configuration's uiMode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals("Dark", main.findPreference<ListPreference>("themes")!!.summary)
        // The language summary shows the language's own name, so German appears as Deutsch.
        assertEquals("Deutsch", main.findPreference<ListPreference>("languages")!!.summary)
    }

    @Test
    fun `the suggestions show one at a time, open their target and stay dismissed`() {
        addServer()
        var main = mainScreen(open())
        // With a server present, the assistant suggestion comes first, and clicking it opens the
        // system's voice input settings.
        assertEquals("Use as your assistant", main.findPreference<Preference>("settings_suggestion")!!.title)
        main.findPreference<Preference>("settings_suggestion")!!.performClick()
        assertEquals(Settings.ACTION_VOICE_INPUT_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Each dismissal brings the next suggestion, and after the second none is left. A fresh
        // activity shows none either, so dismissals are stored rather than kept only in the
        // screen.
        dismiss(main)
        assertEquals("Allow notifications", main.findPreference<Preference>("settings_suggestion")!!.title)
        dismiss(main)
        assertNull(main.findPreference("settings_suggestion"))
        main = mainScreen(open())
        assertNull(main.findPreference("settings_suggestion"))
    }

    @Test
    fun `settings of a locked app are covered until the device credential is given`() {
        val serverId = addServer()
        runBlocking { serverManager.integrationRepository(serverId).setAppLock(true) }
        // The stored lock makes the screen open behind the blur view with a biometric prompt, and
        // a successful authentication hides the cover and clears the locked state.
        val activity = open().get()
        val binding = ActivitySettingsBinding.bind(activity.findViewById<View>(R.id.root)!!)
        assertTrue(binding.blurView.isVisible)
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settle()
        assertFalse(binding.blurView.isVisible)
        assertFalse(runBlocking { serverManager.integrationRepository(serverId).isAppLocked() })
    }

    /**
     * Stores a server directly through the server manager, with no onboarding exchange, and
     * returns the id the manager assigns.
     */
    private fun addServer(): Int = runBlocking {
        serverManager.addServer(
            Server(
                0, "Home", null, null, null, 0, null,
                ServerConnectionInfo("http://127.0.0.1:8123", null, null, "hook", null, null, false, emptyList(), null, null, false, null),
                ServerSessionInfo("access", "refresh", null, null, null),
                ServerUserInfo(null, null, null, null, null),
            ),
        )
    }

    /**
     * Launches with the intent from SettingsActivity.newInstance and settles before returning the
     * controller, so work posted during setup has run.
     */
    private fun open(): ActivityController<SettingsActivity> =
        Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.newInstance(app)).setup().also { settle() }

    private fun mainScreen(controller: ActivityController<SettingsActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.content) as SettingsFragment

    /**
     * Opens the list's dialog and clicks the row whose position in entries matches label, which
     * must be one of the entries. The dialog then sets the preference's value, and the screen
     * settles.
     */
    private fun choose(pref: ListPreference, label: String) {
        pref.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, pref.entries.indexOf(label), 0)
        settle()
    }

    private fun dismiss(main: SettingsFragment) {
        // The first view with the cancel id in the list is the shown suggestion's dismiss button.
        main.listView.findViewById<View>(R.id.cancel)!!.performClick()
        settle()
    }

    /**
     * Depth-first: a group contributes its children, not itself, so nested entries keep their
     * order on screen.
     */
    private fun PreferenceGroup.leaves(): List<Preference> = (0 until preferenceCount).flatMap { i ->
        getPreference(i).let { if (it is PreferenceGroup) it.leaves() else listOf(it) }
    }

    /**
     * About 200 ms of idling in 20 rounds gives work finished off the main thread time to post its
     * results back.
     */
    private fun settle() = repeat(20) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
