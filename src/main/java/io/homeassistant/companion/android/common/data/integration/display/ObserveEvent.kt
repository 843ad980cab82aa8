/*
 * Sealed hierarchy of observed events; the entity branch has one case, a registry change that
 * wraps the server's update event.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.impl.entities.EntityRegistryUpdatedEvent

sealed interface ObserveEvent {
    sealed interface EntityEvent : ObserveEvent {
        data class EntityRegistryChanged(val event: EntityRegistryUpdatedEvent) : EntityEvent
    }
}
