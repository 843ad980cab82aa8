/*
 * Drives EntityUpdatesNewStateFlow and EntityUpdatesToStateFlow with fixed event flows and
 * compares what they emit with the expected entity states.
 */
package io.homeassistant.companion.android.common.data.integration

import io.homeassistant.companion.android.common.data.integration.impl.EntityUpdatesNewStateFlow
import io.homeassistant.companion.android.common.data.integration.impl.EntityUpdatesToStateFlow
import io.homeassistant.companion.android.common.data.websocket.impl.entities.StateChangedEvent
import io.homeassistant.companion.android.common.data.websocket.impl.entities.TriggerEvent
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The entity update flows turn websocket events into entity states, in order, and end at a missing state. */
class EntityUpdatesFlowTest {
    private val on = Entity("light.desk", "on", mapOf("brightness" to 255L))
    private val off = Entity("light.desk", "off", emptyMap())

    @Test
    fun stateChangesEmitNewStatesAndStopAtARemovedEntity() = runBlocking {
        val collected = mutableListOf<Entity>()
        val events = flowOf(
            StateChangedEvent("light.desk", null, on),
            StateChangedEvent("light.desk", on, off),
            StateChangedEvent("light.desk", off, null),
            StateChangedEvent("light.desk", null, on),
        )
        // The third event has no new state, and collection throws NullPointerException there, so
        // the fourth event is never emitted.
        assertThrows(NullPointerException::class.java) {
            runBlocking { EntityUpdatesNewStateFlow(events).collect { collected += it } }
        }
        // States emitted before the failure stay collected.
        assertEquals(listOf(on, off), collected)
    }

    @Test
    fun triggerEventsEmitTheirToStates() = runBlocking {
        val events = flowOf(TriggerEvent(off, on), TriggerEvent(on, off))
        // Each TriggerEvent contributes its second argument, so the emitted order follows the
        // events.
        assertEquals(listOf(on, off), EntityUpdatesToStateFlow(events).toList())
    }
}
