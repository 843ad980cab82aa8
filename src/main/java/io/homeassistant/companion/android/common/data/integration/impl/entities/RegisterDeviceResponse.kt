/*
 * Registration reply: webhook_id is required, while the cloudhook URL and secret may be absent.
 */
package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceResponse(
    @SerialName("cloudhook_url") val cloudhookUrl: String? = null,
    @SerialName("secret") val secret: String? = null,
    @SerialName("webhook_id") val webhookId: String,
)
