/*
 * Checks, through the app's Hilt graph, that ServerManager stores servers, reports the active one
 * and reports whether the app is registered. The single test runs its steps in order: it adds one
 * server without a webhook id and one with it, reads them by active state and by webhook id,
 * switches the active server, then removes it. The expectations tie registration to the server
 * holding a webhook id: it is true while Office exists and false once only Home remains.
 */
package io.homeassistant.companion.android.common.data.servers

import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import kotlinx.coroutines.runBlocking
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
    /**
     * The manager comes from the SensorWorker Hilt entry point on the Robolectric application.
     */
    private val manager = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), SensorWorker.SensorWorkerEntryPoint::class.java)
        .serverManager()

    @Test
    fun keepsServersAndAnswersWhichIsActive() = runBlocking {
        assertFalse(manager.isRegistered())
        val home = manager.addServer(server("Home", listOrder = 0, webhookId = null))
        val office = manager.addServer(server("Office", listOrder = 1, webhookId = "hook"))
        assertTrue(manager.isRegistered())
        // Nothing has been activated yet, so getServer() without an id is expected to return Home,
        // the first server added.
        assertEquals(home, manager.getServer()?.id)
        assertEquals(office, manager.getServer("hook")?.id)

        manager.activateServer(office)
        assertEquals("Office", manager.getServer()?._name)

        manager.removeServer(office)
        assertNull(manager.getServer(office))
        assertEquals(home, manager.getServer()?.id)
        assertFalse(manager.isRegistered())
    }

    /**
     * Id 0 lets the stored row receive a new id, which addServer returns; only the name, list
     * order and webhook id vary between calls.
     */
    private fun server(name: String, listOrder: Int, webhookId: String?) = Server(
        0, name, null, "2025.1", null, listOrder, "Phone",
        ServerConnectionInfo("https://example.org", null, null, webhookId, null, null, false, emptyList(), null, null, false, null),
        ServerSessionInfo("access", "refresh", 1234L, "Bearer", null),
        ServerUserInfo("user", "Ann", true, false, null),
    )
}
