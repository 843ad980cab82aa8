/*
 * Carries the requested entity's id, which is read from the JSON key entity_id rather than the
 * property name.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EntityAddToGetActionsPayload(
    @SerialName("entity_id")
    val entityId: String,
)
