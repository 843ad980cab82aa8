/*
 * Robolectric tests onboard one or two servers against a StubServer with registerServer and then
 * change them through ServerSettingsFragment and the screens it opens, all inside one
 * SettingsActivity per test. Each check reads back through the server manager or the settings DAO
 * reached from WebsocketManager's Hilt entry point, and some also wait for the request StubServer
 * received. openSettings shows the settings for a server id, and open clicks one preference and
 * returns the fragment that then fills the content. waitUntil polls, advancing the main looper's
 * clock, until a stored value or a visible text appears.
 */
package io.homeassistant.companion.android.settings.server

import android.Manifest
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.database.sensor.Sensor
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.database.settings.Setting
import io.homeassistant.companion.android.database.settings.WebsocketSetting
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.clickText
import io.homeassistant.companion.android.testing.search
import io.homeassistant.companion.android.testing.texts
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.websocket.WebsocketManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowLooper

/** The server's settings, opened from the settings activity for a server onboarded against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val entryPoint = EntryPointAccessors.fromApplication(app, WebsocketManager.WebsocketManagerEntryPoint::class.java)
    private val serverManager = entryPoint.serverManager()
    /**
     * The activity is built once per test instance, so each screen a test opens replaces content
     * in this same activity and shares its back stack.
     */
    private val settingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Blocking read of the stored server, which is null once the server is gone; the delete test
     * waits for that.
     */
    private fun server(id: Int) = runBlocking { serverManager.getServer(id) }

    /**
     * Polls for up to 10 seconds, and check then throws IllegalStateException naming what was
     * awaited, so a timeout fails the test with that message.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Advances the main looper's clock too, so that compositions get their frames.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun openSettings(serverId: Int): ServerSettingsFragment {
        settingsActivity.supportFragmentManager.commitNow {
            // The server id goes in through EXTRA_SERVER, and the fragment is given by class, so
            // the manager's factory builds it.
            replace(R.id.content, ServerSettingsFragment::class.java, bundleOf(ServerSettingsFragment.EXTRA_SERVER to serverId))
        }
        return settingsActivity.supportFragmentManager.findFragmentById(R.id.content) as ServerSettingsFragment
    }

    private fun ServerSettingsFragment.open(key: String): Fragment {
        // Calls the preference's click listener directly, then idles so the transaction it starts
        // has run before the content fragment is read.
        findPreference<Preference>(key)!!.let { it.onPreferenceClickListener!!.onPreferenceClick(it) }
        ShadowLooper.idleMainLooper()
        return settingsActivity.supportFragmentManager.findFragmentById(R.id.content)!!
    }

    /** After other tests Robolectric may run no more frames: the view is made again, composing the current state at once. */
    private fun Fragment.recreateView() {
        parentFragmentManager.commitNow { detach(this@recreateView) }
        parentFragmentManager.commitNow { attach(this@recreateView) }
    }

    private fun Fragment.shows(text: String): Boolean {
        recreateView()
        return text in settingsActivity.texts()
    }

    @Test
    fun onboardingStoresTheServersNameVersionAndUser() = StubServer.start().use { stub ->
        val id = runBlocking { registerServer(app, stub) }
        val server = server(id)!!
        assertEquals("Home", server._name)
        assertEquals("2026.12.0", server._version)
        assertEquals("Admin", server.user.name)
        assertEquals(true, server.user.isAdmin)
        // StubServer's log must also show a get_config and an auth/current_user command, each with
        // any id.
        stub.awaitLine("^command \\d+ get_config")
        stub.awaitLine("^command \\d+ auth/current_user")
        // use returns its block's value, and this Unit keeps the JUnit test method's result void.
        Unit
    }

    @Test
    fun nameAndDeviceNameAreStored() = StubServer.start().use { stub ->
        val id = runBlocking { registerServer(app, stub) }
        val settings = openSettings(id)
        waitUntil("the server's name") { settings.findPreference<EditTextPreference>("server_name")!!.text == "Home" }

        // Each assertion reads the stored server right after the setter, without waiting, so the
        // write must be done when the setter returns.
        settings.findPreference<EditTextPreference>("server_name")!!.text = "Cabin"
        assertEquals("Cabin", server(id)!!.nameOverride)
        settings.findPreference<EditTextPreference>("device_name")!!.text = "Kitchen phone"
        assertEquals("Kitchen phone", server(id)!!.deviceName)
        // The device name change must also reach StubServer as an update_registration webhook that
        // holds the new name and push_websocket_channel set to true.
        stub.awaitLine("^webhook update_registration .*Kitchen phone.*\"push_websocket_channel\": true")
        Unit
    }

    @Test
    fun externalAndInternalUrlsAreStoredAndAnInvalidOneRefused() = StubServer.start().use { stub ->
        val id = runBlocking { registerServer(app, stub) }
        val settings = openSettings(id)
        val external = settings.open("connection_external")
        settingsActivity.search("not a url")
        settingsActivity.clickText(app.getString(commonR.string.save))
        waitUntil("the URL refused") { external.shows(app.getString(commonR.string.url_invalid)) }
        // After the refusal, the stored external URL is still the one used at registration.
        assertEquals(stub.url, server(id)!!.connection.externalUrl)
        // This is the same address written with localhost, so the stored value differs from the
        // registered one and the wait below passes only after this save.
        val localhost = stub.url.replace("127.0.0.1", "localhost")
        settingsActivity.search(localhost)
        settingsActivity.clickText(app.getString(commonR.string.save))
        waitUntil("the external URL") { server(id)!!.connection.externalUrl == localhost }

        // A valid save leaves the URL screen, so the test waits for the server settings to be back
        // and opens the internal URL entry from the fragment now shown.
        waitUntil("the settings again") { settingsActivity.supportFragmentManager.findFragmentById(R.id.content) is ServerSettingsFragment }
        val internal = (settingsActivity.supportFragmentManager.findFragmentById(R.id.content) as ServerSettingsFragment).open("connection_internal")
        settingsActivity.search("http://192.168.1.2:8123")
        settingsActivity.clickText(app.getString(commonR.string.save))
        waitUntil("the internal URL") { server(id)!!.connection.internalUrl == "http://192.168.1.2:8123" }
    }

    @Test
    fun homeNetworkSecurityLevelBackgroundConnectionAndAppLockAreStored() = StubServer.start().use { stub ->
        val id = runBlocking { registerServer(app, stub) }
        runBlocking { serverManager.updateServer(server(id)!!.let { it.copy(connection = it.connection.copy(internalUrl = "http://192.168.1.2:8123")) }) }
        val settings = openSettings(id)

        // On a Wi-Fi whose name can be read, the screen offers it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) },
        )
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeWifi") })
        val ssids = settings.open("connection_internal_ssids")
        // The suggestion is the string resource formatted with the SSID, so the wait matches only
        // if the screen read the name.
        val suggestion = app.getString(commonR.string.add_ssid_name_suggestion, "HomeWifi")
        waitUntil("the current Wi-Fi offered") { ssids.shows(suggestion) }
        settingsActivity.clickText(suggestion)
        waitUntil("the SSID") { server(id)!!.connection.internalSsids == listOf("HomeWifi") }
        // Returns to the server settings before the next entry is opened from them.
        settingsActivity.supportFragmentManager.popBackStackImmediate()

        settings.open("connection_security_level")
        settingsActivity.clickText(app.getString(commonR.string.connection_security_most_secure))
        // Choosing the most secure level must store allowInsecureConnection as false.
        waitUntil("the security level") { server(id)!!.connection.allowInsecureConnection == false }

        waitUntil("the settings again") { settingsActivity.supportFragmentManager.findFragmentById(R.id.content) is ServerSettingsFragment }
        settings.open("websocket")
        settingsActivity.clickText(app.getString(commonR.string.websocket_setting_always))
        // The background connection choice is kept per server in the settings DAO, not on the
        // server record.
        waitUntil("the background connection") { runBlocking { entryPoint.settingsDao().get(id)?.websocketSetting } == WebsocketSetting.ALWAYS }
        settingsActivity.supportFragmentManager.popBackStackImmediate()

        settings.findPreference<SwitchPreferenceCompat>("app_lock")!!.isChecked = true
        // The switch and the timeout text are set on the preferences directly, and the text "60"
        // must come back from the repository as the number 60.
        settings.findPreference<EditTextPreference>("session_timeout")!!.text = "60"
        runBlocking {
            assertTrue(serverManager.integrationRepository(id).isAppLockEnabled())
            assertEquals(60, serverManager.integrationRepository(id).getAppLockTimeout())
        }
    }

    @Test
    fun theChooserReturnsTheServerPicked() = StubServer.start().use { stub ->
        val first = runBlocking { registerServer(app, stub) }
        val second = runBlocking { registerServer(app, stub) }
        // Both registrations use the same StubServer and so get the same name; the override on the
        // second lets the chooser tell them apart.
        runBlocking { serverManager.updateServer(server(second)!!.copy(nameOverride = "Cabin")) }
        var chosen: Int? = null
        // The listener is tied to the activity's lifecycle and records the server id the chooser
        // sends under RESULT_SERVER.
        settingsActivity.supportFragmentManager.setFragmentResultListener(ServerChooserFragment.RESULT_KEY, settingsActivity) { _, result ->
            chosen = result.getInt(ServerChooserFragment.RESULT_SERVER)
        }
        val chooser = ServerChooserFragment()
        settingsActivity.supportFragmentManager.commitNow { replace(R.id.content, chooser) }
        waitUntil("both servers") { chooser.shows("Home") && chooser.shows("Cabin") }
        settingsActivity.clickText("Cabin")
        // The result arrives during the click, so chosen is read right away. The check that the
        // ids differ shows the pick was the renamed server and not the first.
        assertEquals(second, chosen)
        assertTrue(first != second)
    }

    @Test
    fun deletingAServerAfterConfirmingRemovesItsSensorsAndSettings() = StubServer.start().use { stub ->
        val id = runBlocking { registerServer(app, stub) }
        // Seeds a sensor row and a settings row for the server, both of which the deletion must
        // remove.
        val database = DatabaseModule.provideAppDatabase(app)
        runBlocking {
            database.sensorDao().add(Sensor("battery_level", id, true))
            entryPoint.settingsDao().insert(Setting(id, WebsocketSetting.ALWAYS, SensorUpdateFrequencySetting.NORMAL))
        }
        val settings = openSettings(id)
        settings.findPreference<Preference>("server_delete")!!.let { it.onPreferenceClickListener!!.onPreferenceClick(it) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the server removed") { server(id) == null }
        runBlocking {
            assertTrue(database.sensorDao().getAllServer(id).isEmpty())
            assertNull(entryPoint.settingsDao().get(id))
        }
        // Closes the database handle opened above.
        database.close()
    }
}
