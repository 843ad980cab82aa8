package io.homeassistant.companion.android.common.data.servers

import android.content.Context
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepositoryFactory
import io.homeassistant.companion.android.common.data.integration.IntegrationRepositoryFactory
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.data.websocket.WebSocketCoreFactory
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepositoryFactory
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ServerManager keeps its servers in the database and answers which one is active and whether any is registered. */
@RunWith(RobolectricTestRunner::class)
class ServerManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = DatabaseModule.provideAppDatabase(context)
    private val storage = LocalStorageImpl { context.getSharedPreferences("session", Context.MODE_PRIVATE) }
    private lateinit var manager: ServerManager

    init {
        manager = ServerManagerImpl(
            AuthenticationRepositoryFactory(unused(), { manager }, storage, unused()),
            IntegrationRepositoryFactory(unused(), { manager }, storage, "maker", "model", "15", "device"),
            WebSocketRepositoryFactory(WebSocketCoreFactory(unused(), { manager }), { manager }),
            object : ServerConnectionStateProviderFactory {
                override fun create(serverId: Int) = error("not used")
            },
            PrefsRepositoryImpl(storage, storage, unused()),
            database.serverDao(),
            object : SensorRepository {},
            database.settingsDao(),
            database.mediaControlDao(),
            storage,
        )
    }

    private fun <T> unused() = SuspendProvider<T> { error("not used") }

    @After
    fun close() = database.close()

    @Test
    fun keepsServersAndAnswersWhichIsActive() = runBlocking {
        assertFalse(manager.isRegistered())
        val home = manager.addServer(server("Home", listOrder = 0, webhookId = null))
        val office = manager.addServer(server("Office", listOrder = 1, webhookId = "hook"))
        assertTrue(manager.isRegistered())
        assertEquals(home, manager.getServer()?.id)
        assertEquals(office, manager.getServer("hook")?.id)

        manager.activateServer(office)
        assertEquals("Office", manager.getServer()?._name)

        manager.removeServer(office)
        assertNull(manager.getServer(office))
        assertEquals(home, manager.getServer()?.id)
        assertFalse(manager.isRegistered())
    }

    private fun server(name: String, listOrder: Int, webhookId: String?) = Server(
        0, name, null, "2025.1", null, listOrder, "Phone",
        ServerConnectionInfo("https://example.org", null, null, webhookId, null, null, false, emptyList(), null, null, false, null),
        ServerSessionInfo("access", "refresh", 1234L, "Bearer", null),
        ServerUserInfo("user", "Ann", true, false, null),
    )
}
