/*
 * Builds a FrontendMessageHandler from a real bus, session and download manager, plus
 * collaborators this path never touches, then feeds it two raw messages. The test expects an
 * answer on the bus's outgoing stream for the first message, and the second message unchanged on
 * the incoming stream. Both collectors subscribe before anything is sent.
 */
package io.homeassistant.companion.android.frontend

import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.common.util.AppVersion
import io.homeassistant.companion.android.frontend.addto.FrontendEntityAddToManager
import io.homeassistant.companion.android.frontend.download.FrontendDownloadManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.externalbus.incoming.ImprovScanMessage
import io.homeassistant.companion.android.frontend.handler.FrontendMessageHandler
import io.homeassistant.companion.android.frontend.improv.BluetoothCapabilities
import io.homeassistant.companion.android.frontend.session.ServerSessionManager
import io.homeassistant.companion.android.util.DataUriDownloadManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message handler answers the bus messages it knows itself and passes the others on to the screen's handlers. */
@RunWith(RobolectricTestRunner::class)
class FrontendMessageHandlerTest {
    private val context = RuntimeEnvironment.getApplication()

    // Collaborators this path never calls (with no server stored, no Android Auto favourite is offered).
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    @Test
    fun answersAddToActionsAndRoutesImprovScan() = runBlocking {
        val bus = FrontendExternalBusRepository()
        // unused() returns a JDK dynamic proxy whose every call throws. It works only for
        // interface types, and any call on it fails the test loudly.
        val session = ServerSessionManager(unused())
        // The handler and the download manager share one bus, so the test sees whatever either
        // sends.
        val handler = FrontendMessageHandler(
            bus,
            context.packageManager,
            unused(),
            unused(),
            AppVersion("1.0 (1)"),
            session,
            FrontendDownloadManager(null, DataUriDownloadManager(context), session, bus),
            BluetoothCapabilities(false),
            FrontendEntityAddToManager(
                context,
                EntryPointAccessors.fromApplication(context, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager(),
                unused(),
                false,
            ),
            false,
        )
        // UNDISPATCHED runs each collector up to its first suspension at once, so both are
        // subscribed before onExternalBusMessage below. Started normally on runBlocking's single
        // thread, they would subscribe only once the test body suspends at await, after the
        // messages were sent.
        val answer = async(start = CoroutineStart.UNDISPATCHED) { bus.outgoingMessages().first() }
        val routed = async(start = CoroutineStart.UNDISPATCHED) { bus.incomingMessages().first() }

        // The keys come in a different order from the answer (type before id), and the handler
        // parses the message either way.
        handler.onExternalBusMessage("""{"type":"entity/add_to/get_actions","id":3,"payload":{"entity_id":"camera.door"}}""")
        handler.onExternalBusMessage("""{"type":"improv/scan"}""")

        // For a camera entity, two enabled actions are expected, each with its name and
        // app_payload. Comparing the answer's toString checks key order and encoding exactly.
        assertEquals(
            "{\"id\":3,\"type\":\"result\",\"success\":true,\"result\":[" +
                "{\"enabled\":true,\"name\":\"Entity state widget\",\"app_payload\":\"ENTITY_STATE\"}," +
                "{\"enabled\":true,\"name\":\"Camera widget\",\"app_payload\":\"CAMERA\"}]}",
            answer.await().toString(),
        )
        // improv/scan gets no answer here. It comes out on the incoming stream equal to
        // ImprovScanMessage().
        assertEquals(ImprovScanMessage(), routed.await())
    }
}
