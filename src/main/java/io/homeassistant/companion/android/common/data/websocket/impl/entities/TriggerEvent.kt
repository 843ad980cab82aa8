package io.homeassistant.companion.android.common.data.websocket.impl.entities

import io.homeassistant.companion.android.common.data.integration.Entity

/** A state trigger firing for a subscribed entity; [toState] is null when the entity was removed. */
data class TriggerEvent(
    val fromState: Entity?,
    val toState: Entity?,
)
