/*
 * Adapts an untyped source flow into a typed flow of entity registry change events by passing
 * every collection through EntityRegistryChangesCollector.
 */
package io.homeassistant.companion.android.common.data.integration.display

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntityRegistryChangesFlow(
    private val flow: Flow<Any>,
) : Flow<ObserveEvent.EntityEvent.EntityRegistryChanged> {

    override suspend fun collect(
        collector: FlowCollector<ObserveEvent.EntityEvent.EntityRegistryChanged>,
    ) {
        // Each call to collect collects the source flow again, wrapping the downstream collector.
        flow.collect(EntityRegistryChangesCollector(collector))
    }
}
