/*
 * Turns a stream of trigger events into a stream of entities by emitting each event's resulting
 * state, in upstream order.
 */
package io.homeassistant.companion.android.common.data.integration.impl

import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.websocket.impl.entities.TriggerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntityUpdatesToStateFlow(private val upstream: Flow<TriggerEvent>) : Flow<Entity> {
    override suspend fun collect(collector: FlowCollector<Entity>) =
        upstream.collect {
            // An event whose resulting state is null throws NullPointerException here, which ends
            // the collection.
            collector.emit(it.toState!!)
        }
}
