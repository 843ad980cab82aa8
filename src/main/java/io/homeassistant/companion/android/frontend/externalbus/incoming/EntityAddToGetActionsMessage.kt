/*
 * Decodes an incoming request for the add-to actions of one entity; id may be omitted and becomes
 * null, but payload must be present.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type string that picks this class during polymorphic decoding.
 */
@SerialName("entity/add_to/get_actions")
@Serializable
internal data class EntityAddToGetActionsMessage(
    override val id: Int? = null,
    val payload: EntityAddToGetActionsPayload,
) : IncomingExternalBusMessage
