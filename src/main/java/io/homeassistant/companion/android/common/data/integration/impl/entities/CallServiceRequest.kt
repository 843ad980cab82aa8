package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
@SerialName("call_service")
data class CallServiceRequest(
    override val data: CallServiceData,
) : IntegrationRequestWithData<CallServiceData>

@Serializable
data class CallServiceData(
    val domain: String,
    val service: String,
    @SerialName("service_data") val serviceData: JsonObject,
)
