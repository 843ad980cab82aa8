/*
 * Wraps each value of an untyped flow in an EntityRegistryChanged and passes it on; values must be
 * EntityRegistryUpdatedEvent, or the cast throws ClassCastException.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.impl.entities.EntityRegistryUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class EntityRegistryChangesCollector(
    private val downstream: FlowCollector<ObserveEvent.EntityEvent.EntityRegistryChanged>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit(ObserveEvent.EntityEvent.EntityRegistryChanged(value as EntityRegistryUpdatedEvent))
    }
}
