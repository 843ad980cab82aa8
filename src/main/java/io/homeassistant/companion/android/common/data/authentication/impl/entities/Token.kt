/*
 * Maps the token endpoint's JSON reply. expiresIn counts seconds, and refreshToken may be absent.
 */
package io.homeassistant.companion.android.common.data.authentication.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Token(
    @SerialName("access_token") val accessToken: String,
    @SerialName("expires_in") val expiresIn: Long,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("token_type") val tokenType: String,
)
