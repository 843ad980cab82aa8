/*
 * Checks push notifications end to end against a StubServer. Before each test, a server is
 * registered with push_websocket_channel set, WebsocketManager is restarted, and the test waits
 * until the stub has seen the push_notification_channel subscription. Pushes are sent through the
 * stub's admin /stub/notify route. Results are read from the shadow NotificationManager, the Room
 * notification history, the stub's logged lines, the settings fragments and WorkManager. await
 * polls a condition while idling the main looper, because workers and receivers finish there. The
 * stub, webhookId, serverId, database and a per-test WorkManager delegate are shared by all tests
 * and torn down in stop().
 */
package io.homeassistant.companion.android.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.HomeAssistantApplication
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.util.ResyncRegistrationWorker
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.database.notification.NotificationDao
import io.homeassistant.companion.android.database.notification.NotificationItem
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.database.settings.Setting
import io.homeassistant.companion.android.database.settings.WebsocketSetting
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.settings.notification.NotificationChannelFragment
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.websocket.WebsocketManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The server pushes on the websocket channel that WebsocketManager keeps open; the app shows, stores and answers. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Gives access to this application's ServerManager and settings DAO from its Hilt graph.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(app, WebsocketManager.WebsocketManagerEntryPoint::class.java)
    /**
     * Shadow of the system NotificationManager, used to read posted notifications and their
     * extras.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var stub: StubServer
    /**
     * The push payload carries this id so the stub routes it to this server's channel.
     */
    private lateinit var webhookId: String
    private var serverId = 0
    private val database = DatabaseModule.provideAppDatabase(app)

    @Before
    fun register() {
        // Granted so that posting notifications is not refused on API levels that require the
        // runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // WorkManager is a process-wide singleton: unless it was made for this test's application, give that its own.
        if (WorkManagerImpl.getInstance(app).applicationContext != app) {
            // Uses the application's own WorkManager configuration, so workers are built as in the
            // app.
            WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as HomeAssistantApplication).workManagerConfiguration))
        }
        stub = StubServer.start()
        runBlocking {
            serverId = registerServer(app, stub)
            webhookId = entryPoint.serverManager().getServer(serverId)!!.connection.webhookId!!
        }
        // The registration must include the websocket push flag before the channel is opened.
        stub.awaitLine("registered .*push_websocket_channel\": true")
        // As the onboarding does once the server is added.
        WebsocketManager.restart(app)
        // Waits until the channel is subscribed, so the pushes sent in the tests have a listener.
        awaitLine("push_notification_channel")
    }

    @After
    fun stop() {
        // Clearing the delegate lets the next test's application get its own WorkManager.
        WorkManagerImpl.setDelegate(null)
        stub.close()
        database.close()
    }

    /**
     * message is inserted as raw JSON, so callers pass a JSON object or literal.
     */
    private fun push(message: String) = stub.admin("/stub/notify", """{"webhook_id":"$webhookId","message":$message}""")

    /**
     * Fails with IllegalStateException after 20 seconds; idling between checks runs the
     * main-thread work the condition depends on.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // Main-thread work (WorkManager starts its workers there, receivers finish there) runs while waiting.
    private fun awaitLine(regex: String) = await(regex) { stub.lines().any { Regex(regex).containsMatchIn(it) } }

    /**
     * First posted notification with that title, or null when none is shown.
     */
    private fun shown(title: String): Notification? =
        notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE) == title }

    @Test
    fun `a push is shown with its image and actions, its action and dismissal reach the server, clear_notification removes it`() {
        push(
            """{"message":"Someone is at the door","title":"Front door","data":{"tag":"door",
            "image":"/api/camera_proxy/camera.front_door","actions":[{"action":"OPEN","title":"Open"},{"action":"IGNORE","title":"Ignore"}]}}""",
        )
        await("the notification") { shown("Front door") != null }
        val notification = shown("Front door")!!
        // Actions keep the order they had in the payload.
        assertEquals(listOf("Open", "Ignore"), notification.actions.map { it.title.toString() })
        // The image path from the payload was fetched and attached as the big picture.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE))
        awaitLine("GET /api/camera_proxy/camera.front_door")

        // The connection drops: the channel is opened again and the next push still arrives.
        runBlocking { entryPoint.serverManager().webSocketRepository(serverId).shutdown() }
        // A second subscription line shows that the channel was opened again.
        await("the channel to reopen") { stub.lines().count { "push_notification_channel" in it } >= 2 }
        push("""{"message":"clear_notification","data":{"tag":"door"}}""")
        await("the notification to go") { shown("Front door") == null }

        // The PendingIntents were kept from the first notification, so they still fire after it is
        // removed.
        notification.actions.first().actionIntent.send()
        awaitLine("event mobile_app_notification_action .*\"action\": \"OPEN\"")
        notification.deleteIntent.send()
        awaitLine("event mobile_app_notification_cleared .*Someone is at the door")
        // Lets the receivers finish on the main thread before the history is read.
        shadowOf(Looper.getMainLooper()).idle()
        // One row per push sent in this test, the clear_notification command included.
        assertEquals(2, runBlocking { dao().getAll() }.size)
    }

    @Test
    fun `the history lists pushes, shows one in detail and deletes all after confirming`() {
        push("""{"message":"Washer done","title":"Laundry"}""")
        await("the history row") { runBlocking { dao().getAll() }.isNotEmpty() }
        val item = runBlocking { dao().getAll() }.single()

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val history = NotificationHistoryFragment()
        // commitNow attaches the fragment at once, so its preferenceScreen exists.
        activity.supportFragmentManager.beginTransaction().replace(R.id.content, history).commitNow()
        await("the list") { titles(history.preferenceScreen).contains("Washer done") }

        // History rows use the stored item's id as their preference key.
        history.findPreference<Preference>(item.id.toString())!!.performClick()
        // Runs the pending transaction, so the detail fragment is the one in R.id.content.
        activity.supportFragmentManager.executePendingTransactions()
        val detail = activity.supportFragmentManager.findFragmentById(R.id.content) as NotificationDetailFragment
        await("the detail") { detail.preferenceScreen.preferenceCount > 0 }
        val summaries = (0 until detail.preferenceScreen.preferenceCount).map { detail.preferenceScreen.getPreference(it).summary?.toString() }
        // The summaries include the message and the source "Websocket".
        assertTrue(summaries.containsAll(listOf("Washer done", "Websocket")))
        // The title appears inside some summary rather than as a summary on its own.
        assertTrue(summaries.any { it != null && "Laundry" in it })

        // Returns to the history fragment, which is still attached, so its delete-all dialog can
        // be shown.
        activity.supportFragmentManager.popBackStackImmediate()
        history.confirmDeleteAll()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the history to empty") { runBlocking { dao().getAll() }.isEmpty() }
        // Once the list is empty, a single placeholder row with the no_notifications text takes
        // its place.
        await("the empty list") { titles(history.preferenceScreen).contains(app.getString(io.homeassistant.companion.android.common.R.string.no_notifications)) }
    }

    @Test
    fun `a push without text is shown with its title and kept with an empty message`() {
        // The payload has no message field at all.
        push("""{"title":"Only a title"}""")
        await("the notification") { shown("Only a title") != null }
        assertEquals(null, shown("Only a title")!!.extras.getCharSequence(Notification.EXTRA_TEXT))
        // The stored message is an empty string, not null.
        assertEquals(listOf(""), runBlocking { dao().getAll() }.map(NotificationItem::message))
    }

    @Test
    fun `the background-connection setting decides whether the channel is held, and a change restarts it`() {
        val settingsDao = entryPoint.settingsDao()
        // NEVER turns off the background connection for this server.
        runBlocking { settingsDao.insert(Setting(serverId, WebsocketSetting.NEVER, SensorUpdateFrequencySetting.NORMAL)) }
        // As the setting screen does after a change.
        WebsocketManager.restart(app)
        // The stub sees the subscription released.
        awaitLine("unsubscribe_events")
        // The unique websocket work ends instead of holding the channel.
        await("the worker to end") { WorkInfo.State.SUCCEEDED in workStates() }
        // Only the subscription from register() was ever made.
        assertEquals(1, stub.lines().count { "push_notification_channel" in it })

        runBlocking { settingsDao.update(Setting(serverId, WebsocketSetting.ALWAYS, SensorUpdateFrequencySetting.NORMAL)) }
        WebsocketManager.restart(app)
        // Exactly two subscriptions: the first one plus the reopen after the setting changed.
        await("the channel to reopen") { stub.lines().count { "push_notification_channel" in it } == 2 }
        // With ALWAYS, the worker stays running to hold the channel.
        assertTrue(WorkInfo.State.RUNNING in workStates())
    }

    @Test
    fun `at start a changed version or push setup is sent to the servers`() {
        // Clearing the stored sync state makes the current version and push setup look changed.
        app.getSharedPreferences("registration_sync", Context.MODE_PRIVATE).edit().clear().commit()
        ResyncRegistrationWorker.enqueueIfChanged(app)
        // The resync sends update_registration, which again reports the websocket push channel.
        awaitLine("webhook update_registration .*push_websocket_channel\": true")
    }

    @Test
    fun `a Firebase message is handled before the service returns`() {
        // setupService creates the service, so its dependencies are ready for onMessageReceived.
        val service = Robolectric.setupService(FirebaseCloudMessagingService::class.java)
        // webhook_id in the data picks the server that the message belongs to.
        service.onMessageReceived(RemoteMessage.Builder("device").setData(mapOf("webhook_id" to webhookId, "title" to "Garage", "message" to "Left open")).build())
        // Checked without await: the notification must already be posted when onMessageReceived
        // returns.
        assertNotNull(shown("Garage"))
        // The history row records FCM as its source and the server matched by webhook_id.
        assertEquals(listOf("FCM" to serverId), runBlocking { dao().getAll() }.map { it.source to it.serverId })
    }

    @Test
    fun `the channel screen lists the app's channels, edits one on the system page and deletes one`() {
        // The channel field makes the notification post on a channel named Laundry.
        push("""{"message":"Washer done","data":{"channel":"Laundry"}}""")
        await("the notification") { notifications.allNotifications.isNotEmpty() }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = NotificationChannelFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commitNow()
        await("the list") { titles(fragment.preferenceScreen).contains("Laundry") }

        // Clicking a channel opens a dialog whose positive button edits the channel.
        fragment.findPreference<Preference>("Laundry")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the button's handler start the system channel settings page.
        shadowOf(Looper.getMainLooper()).idle()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, edit.action)
        assertEquals("Laundry", edit.getStringExtra(Settings.EXTRA_CHANNEL_ID))

        // Same dialog again, whose negative button deletes the channel.
        fragment.findPreference<Preference>("Laundry")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await("the channel to go") { !titles(fragment.preferenceScreen).contains("Laundry") }
        // The channel is removed from the system, not only from the list.
        assertEquals(null, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("Laundry"))
    }

    /**
     * States of the unique work that WebsocketManager enqueues under its own name.
     */
    private fun workStates() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WebsocketManager").get().map { it.state }

    private fun dao(): NotificationDao = database.notificationDao()

    /**
     * Flattens nested groups, so only leaf preference titles are returned.
     */
    private fun titles(group: PreferenceGroup): List<String> = (0 until group.preferenceCount).flatMap {
        val preference = group.getPreference(it)
        if (preference is PreferenceGroup) titles(preference) else listOf(preference.title.toString())
    }
}
