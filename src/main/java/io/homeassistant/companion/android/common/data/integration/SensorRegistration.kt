package io.homeassistant.companion.android.common.data.integration

/** A sensor of this device as the server's webhook registers it or receives its state. */
data class SensorRegistration(
    val uniqueId: String,
    val state: Any?,
    val type: String,
    val icon: String,
    val attributes: Map<String, Any?>,
    val name: String? = null,
    val deviceClass: String? = null,
    val unitOfMeasurement: String? = null,
    val stateClass: String? = null,
    val entityCategory: String? = null,
    val disabled: Boolean = false,
)

/** A location fix as the server's webhook receives it. */
data class UpdateLocation(
    val gps: List<Double>,
    val gpsAccuracy: Int,
    val locationName: String? = null,
    val speed: Int? = null,
    val altitude: Int? = null,
    val course: Int? = null,
    val verticalAccuracy: Int? = null,
)
