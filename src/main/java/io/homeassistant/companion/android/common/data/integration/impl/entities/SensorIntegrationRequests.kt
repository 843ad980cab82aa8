/*
 * Request bodies for registering a sensor, sending sensor states in bulk, updating the device
 * location and fetching zones. Each request class holds its payload in `data` and is serialized
 * under the name in its @SerialName. SensorRequest and UpdateLocationRequest map their Kotlin
 * properties to snake_case JSON keys.
 */
package io.homeassistant.companion.android.common.data.integration.impl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Carries exactly one sensor, with its registration fields filled.
 */
@Serializable
@SerialName("register_sensor")
data class RegisterSensorIntegrationRequest(
    override val data: SensorRequest,
) : IntegrationRequestWithData<SensorRequest>

/**
 * Carries a list, so the states of many sensors go out in one request; an empty list still
 * serializes as an empty data array.
 */
@Serializable
@SerialName("update_sensor_states")
data class UpdateSensorStatesIntegrationRequest(
    override val data: List<SensorRequest>,
) : IntegrationRequestWithData<List<SensorRequest>>

/** The registration fields are left out (null) when only the state is sent. */
@Serializable
data class SensorRequest(
    @SerialName("unique_id") val uniqueId: String,
    val state: JsonElement,
    val type: String,
    val icon: String,
    val attributes: JsonObject,
    val name: String? = null,
    @SerialName("device_class") val deviceClass: String? = null,
    @SerialName("unit_of_measurement") val unitOfMeasurement: String? = null,
    @SerialName("state_class") val stateClass: String? = null,
    @SerialName("entity_category") val entityCategory: String? = null,
    val disabled: Boolean? = null,
)

/**
 * Only gps and gpsAccuracy are required; the other payload fields may stay null.
 */
@Serializable
@SerialName("update_location")
data class UpdateLocationIntegrationRequest(
    override val data: UpdateLocationRequest,
) : IntegrationRequestWithData<UpdateLocationRequest>

/**
 * Speed, altitude, course and vertical accuracy are Int here, so a caller holding fractional
 * readings has to convert them before building this.
 */
@Serializable
data class UpdateLocationRequest(
    val gps: List<Double>,
    @SerialName("gps_accuracy") val gpsAccuracy: Int,
    @SerialName("location_name") val locationName: String? = null,
    val speed: Int? = null,
    val altitude: Int? = null,
    val course: Int? = null,
    @SerialName("vertical_accuracy") val verticalAccuracy: Int? = null,
)

/**
 * An object with no payload: every get_zones request is the same single instance.
 */
@Serializable
@SerialName("get_zones")
data object GetZonesIntegrationRequest : IntegrationRequest
