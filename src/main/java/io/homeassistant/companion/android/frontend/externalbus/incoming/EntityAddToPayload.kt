package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The entity and the action ([appPayload], as the app offered it in its action list) the user picked. */
@Serializable
internal data class EntityAddToPayload(
    @SerialName("entity_id")
    val entityId: String,
    @SerialName("app_payload")
    val appPayload: String,
)
