/*
 * Shapes used to decode the area, device, floor and entity registry lists and entity registry
 * update events; SerialName maps the server's snake_case keys. Fields with defaults may be absent.
 * Fields without one must be present, or decoding throws. The repository's Json skips any extra
 * keys.
 */
package io.homeassistant.companion.android.common.data.websocket.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AreaRegistryResponse(
    @SerialName("area_id") val areaId: String,
    val name: String,
    @SerialName("floor_id") val floorId: String? = null,
)

@Serializable
data class DeviceRegistryResponse(
    val id: String,
    val name: String? = null,
    @SerialName("name_by_user") val nameByUser: String? = null,
    @SerialName("area_id") val areaId: String? = null,
)

@Serializable
data class FloorRegistryResponse(
    @SerialName("floor_id") val floorId: String,
    val name: String,
    val level: Int? = null,
)

@Serializable
data class EntityRegistryResponse(
    @SerialName("entity_id") val entityId: String,
    @SerialName("device_id") val deviceId: String? = null,
    @SerialName("area_id") val areaId: String? = null,
)

@Serializable
data class EntityRegistryUpdatedEvent(
    val action: String,
    @SerialName("entity_id") val entityId: String,
)
