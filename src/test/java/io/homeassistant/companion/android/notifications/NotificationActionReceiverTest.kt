package io.homeassistant.companion.android.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.BluetoothSensorManager
import io.homeassistant.companion.android.common.sensors.SensorRepositoryImpl
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.settings.assist.AssistConfigManagerImpl
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManagerImpl
import io.homeassistant.companion.android.util.FlashlightHelper
import io.homeassistant.companion.android.util.PermissionRequestMediator
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationActionReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = DatabaseModule.provideAppDatabase(context)
    private val dao = database.notificationDao()

    // Notifications without a server never reach the server manager.
    private val serverManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServerManager::class.java)) { _, _, _ -> error("unused") } as ServerManager
    private val storage = LocalStorageImpl { context.getSharedPreferences("prefs", Context.MODE_PRIVATE) }
    private val sensorRepository = SensorRepositoryImpl(database.sensorDao(), database.serverDao(), emptySet())
    private val messagingManager = MessagingManager(
        context, SuspendProvider { error("no images") }, serverManager, PrefsRepositoryImpl(storage, storage, SuspendProvider { false }), dao,
        sensorRepository, database.settingsDao(), TextToSpeechClient(context), FlashlightHelper(context), PermissionRequestMediator(),
        AssistConfigManagerImpl(context, PrefsRepositoryImpl(storage, storage, SuspendProvider { false })), DefaultAssistantManagerImpl(context, serverManager),
        BluetoothSensorManager(context, sensorRepository, serverManager) { error("unused") },
    )

    @After
    fun close() = database.close()

    @Test
    fun `an action button fires its action and removes the notification`() = runBlocking {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        messagingManager.handleMessage(mapOf("message" to "Door open", "tag" to "door", "action_1_key" to "CLOSE", "action_1_title" to "Close"), "FCM", null)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val action = notifications.allNotifications.single().actions.single()
        assertEquals("Close", action.title)
        assertEquals(1, dao.getAll().size)

        val receiver = NotificationActionReceiver().also {
            it.messagingManager = messagingManager
            it.notificationDao = dao
        }
        receiver.onAction(shadowOf(action.actionIntent).savedIntent)

        assertEquals(0, notifications.allNotifications.size)
        assertNull(dao.getAll().firstOrNull())
    }
}
