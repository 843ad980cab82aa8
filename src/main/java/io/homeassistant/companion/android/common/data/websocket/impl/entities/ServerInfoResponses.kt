/*
 * Result shapes of get_config and auth/current_user. location_name, version and the user id are
 * required; name defaults to null and both role flags to false.
 */
package io.homeassistant.companion.android.common.data.websocket.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetConfigResponse(
    @SerialName("location_name") val locationName: String,
    val version: String,
)

@Serializable
data class CurrentUserResponse(
    val id: String,
    val name: String? = null,
    @SerialName("is_owner") val isOwner: Boolean = false,
    @SerialName("is_admin") val isAdmin: Boolean = false,
)
