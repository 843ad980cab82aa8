package io.homeassistant.companion.android.common.data.websocket.impl.entities

import io.homeassistant.companion.android.common.data.integration.Entity

/** A state_changed event; [newState] is null when the entity was removed. */
data class StateChangedEvent(
    val entityId: String,
    val oldState: Entity?,
    val newState: Entity?,
)
