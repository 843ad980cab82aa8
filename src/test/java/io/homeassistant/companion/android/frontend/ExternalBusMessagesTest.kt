/*
 * Checks that FrontendExternalBusRepository.decode turns the JSON the web frontend posts into
 * typed incoming messages, with the type field choosing the message class and its payload. A type
 * that matches no class is expected to throw SerializationException rather than return anything.
 */
package io.homeassistant.companion.android.frontend

import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.externalbus.incoming.EntityAddToGetActionsMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.EntityAddToGetActionsPayload
import io.homeassistant.companion.android.frontend.externalbus.incoming.EntityAddToMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.EntityAddToPayload
import io.homeassistant.companion.android.frontend.externalbus.incoming.HapticMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.HapticType
import io.homeassistant.companion.android.frontend.externalbus.incoming.ImprovConfigureDeviceMessage
import io.homeassistant.companion.android.frontend.externalbus.incoming.ImprovConfigureDevicePayload
import io.homeassistant.companion.android.frontend.externalbus.incoming.ImprovScanMessage
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Test

class ExternalBusMessagesTest {
    private val bus = FrontendExternalBusRepository()

    @Test
    fun `messages decode from the json the frontend sends`() {
        // Decoded messages are compared with the expected ones in order. The haptic payload uses a
        // camelCase key where the others are snake_case, and improv/scan carries no id, so its id
        // decodes as null.
        assertEquals(
            listOf(
                EntityAddToGetActionsMessage(4, EntityAddToGetActionsPayload("light.kitchen")),
                EntityAddToMessage(5, EntityAddToPayload("light.kitchen", "widget")),
                HapticMessage(6, HapticType(HapticType.Type.SUCCESS)),
                ImprovConfigureDeviceMessage(7, ImprovConfigureDevicePayload("Smart Plug")),
                ImprovScanMessage(null),
            ),
            listOf(
                """{"id":4,"type":"entity/add_to/get_actions","payload":{"entity_id":"light.kitchen"}}""",
                """{"id":5,"type":"entity/add_to","payload":{"entity_id":"light.kitchen","app_payload":"widget"}}""",
                """{"id":6,"type":"haptic","payload":{"hapticType":"success"}}""",
                """{"id":7,"type":"improv/configure_device","payload":{"name":"Smart Plug"}}""",
                """{"type":"improv/scan"}""",
            ).map(bus::decode),
        )
    }

    /**
     * The test passes only if decode throws SerializationException; a normal return or any other
     * exception fails it.
     */
    @Test(expected = SerializationException::class)
    fun `an unknown type is refused`() {
        bus.decode("""{"id":1,"type":"no/such_message"}""")
    }
}
