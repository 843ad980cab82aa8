/*
 * Builds a ServerManagerImpl by hand over a real Room database, with factories for everything the
 * test does not use that throw "not used". The IntegrationService provider counts each request and
 * then throws "offline", so every attempt to reach a server is counted and fails. After one server
 * is added, a link that is not a tag link returns false without reaching the server. A tag link
 * makes exactly one attempt and also returns false, because the server cannot be reached.
 */
package io.homeassistant.companion.android.nfc

import android.content.Context
import android.net.Uri
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepositoryFactory
import io.homeassistant.companion.android.common.data.integration.IntegrationRepositoryFactory
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.data.servers.ServerConnectionStateProviderFactory
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.data.servers.ServerManagerImpl
import io.homeassistant.companion.android.common.data.websocket.WebSocketCoreFactory
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepositoryFactory
import io.homeassistant.companion.android.common.sensors.SensorRepositoryImpl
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A scanned tag link goes to each server; when none can be reached, the reader reports the failure. */
@RunWith(RobolectricTestRunner::class)
class TagReaderViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test gets this database handle and closes it in close().
     */
    private val database = DatabaseModule.provideAppDatabase(context)
    private val storage = LocalStorageImpl { context.getSharedPreferences("session", Context.MODE_PRIVATE) }
    /**
     * Number of IntegrationService requests, each standing for one attempt to reach the server.
     */
    private var serverCalls = 0
    /**
     * lateinit because the factories capture lambdas that read manager later, after init has
     * assigned it.
     */
    private lateinit var manager: ServerManager

    init {
        // Counts before throwing, so failed attempts are included.
        val offline = SuspendProvider<IntegrationService> { serverCalls++; error("offline") }
        manager = ServerManagerImpl(
            AuthenticationRepositoryFactory(unused(), { manager }, storage, unused()),
            IntegrationRepositoryFactory(offline, { manager }, storage, "maker", "model", "15", "device"),
            WebSocketRepositoryFactory(WebSocketCoreFactory(unused(), { manager }), { manager }),
            object : ServerConnectionStateProviderFactory {
                // Connection state is never requested on this path.
                override fun create(serverId: Int) = error("not used")
            },
            PrefsRepositoryImpl(storage, storage, unused()),
            database.serverDao(),
            SensorRepositoryImpl(database.sensorDao(), database.serverDao(), emptySet()),
            database.settingsDao(),
            database.mediaControlDao(),
            storage,
        )
    }

    private fun <T> unused() = SuspendProvider<T> { error("not used") }

    @After
    fun close() = database.close()

    @Test
    fun `a tag link is sent to the server, and an unreachable server is an error`() = runBlocking {
        // The view model is built before the server is added.
        val viewModel = TagReaderViewModel(manager, PrefsRepositoryImpl(storage, storage, unused()))
        // Id 0 in the Server; the manager assigns the stored one.
        manager.addServer(
            Server(
                0, "Home", null, "2025.1", null, 0, "Phone",
                ServerConnectionInfo("https://example.org", null, null, "hook", null, null, false, emptyList(), null, null, false, null),
                ServerSessionInfo("access", "refresh", 1234L, "Bearer", null),
                ServerUserInfo("user", "Ann", true, false, null),
            ),
        )
        // The settings link is not a tag link: false, and the server is never asked.
        assertFalse(viewModel.onTagScanned(Uri.parse("https://companion.example/settings")))
        assertEquals(0, serverCalls)
        // The tag link makes exactly one attempt, which throws "offline", and the scan reports
        // false.
        assertFalse(viewModel.onTagScanned(Uri.parse("https://companion.example/tag/kitchen")))
        assertEquals(1, serverCalls)
    }
}
