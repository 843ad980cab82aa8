/*
 * Webhook request tagged "fire_event"; its data holds the event type and the event data as a JSON
 * object.
 */
package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
@SerialName("fire_event")
data class FireEventRequest(
    override val data: FireEventData,
) : IntegrationRequestWithData<FireEventData>

@Serializable
data class FireEventData(
    @SerialName("event_type") val eventType: String,
    @SerialName("event_data") val eventData: JsonObject,
)
