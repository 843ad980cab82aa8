/*
 * Turns a stream of state-changed events into a stream of entities by emitting each event's new
 * state, in upstream order.
 */
package io.homeassistant.companion.android.common.data.integration.impl

import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.websocket.impl.entities.StateChangedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntityUpdatesNewStateFlow(private val upstream: Flow<StateChangedEvent>) : Flow<Entity> {
    override suspend fun collect(collector: FlowCollector<Entity>) =
        upstream.collect {
            // An event whose new state is null throws NullPointerException here, which ends the
            // collection.
            collector.emit(it.newState!!)
        }
}
