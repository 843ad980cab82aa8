/*
 * Registers a server against a local StubServer and reads entity states through ServerManager's
 * websocket repository. It then checks from the stub's log that both authentication and a
 * get_states command went over the socket.
 */
package io.homeassistant.companion.android.common.data.websocket

import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.websocket.WebsocketManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebSocketRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val serverManager = EntryPointAccessors.fromApplication(app, WebsocketManager.WebsocketManagerEntryPoint::class.java).serverManager()

    @Test
    fun `a registered server's entities come over the authenticated websocket`() = StubServer.start().use { stub ->
        runBlocking {
            val serverId = registerServer(app, stub)
            // orEmpty turns a null states result into an empty map, so a missing entity fails in
            // getValue.
            val states = serverManager.webSocketRepository(serverId).getStates().orEmpty().associateBy { it.entityId }
            assertEquals("off", states.getValue("light.ceiling").state)
            assertEquals("Ceiling", states.getValue("light.ceiling").attributes["friendly_name"])
        }
        stub.awaitLine("^websocket auth ok")
        stub.awaitLine("^command \\d+ get_states")
        // Makes the use block, and so the test method, return Unit as JUnit needs.
        Unit
    }
}
