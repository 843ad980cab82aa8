/*
 * Decodes an incoming entity/add_to bus message; a missing id becomes null, while payload has no
 * default and must be present.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("entity/add_to")
@Serializable
internal data class EntityAddToMessage(
    override val id: Int? = null,
    val payload: EntityAddToPayload,
) : IncomingExternalBusMessage
