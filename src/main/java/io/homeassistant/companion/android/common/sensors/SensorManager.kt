/*
 * Defines the contract each sensor manager fulfils: list its sensors, state their permissions and
 * hardware availability, and read values on request. The default onSensorUpdated ties these
 * together by storing a value only when the sensor is enabled and its permissions are granted.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

interface SensorManager {

    data class BasicSensor(
        val id: String,
        val type: String,
        @StringRes val name: Int,
        val unitOfMeasurement: String? = null,
        val deviceClass: String? = null,
        val statelessIcon: String = "",
        val enabledByDefault: Boolean = false,
        val stateClass: String? = null,
        val entityCategory: String? = null,
    )

    fun getAvailableSensors(context: Context): List<BasicSensor>

    fun requiredPermissions(context: Context, sensorId: String): Array<String> = emptyArray()

    /**
     * Defaults to true, so a manager that does not override this is offered on every device.
     */
    fun hasSensor(context: Context): Boolean = true

    /** Reads the current values and stores those of the enabled sensors. */
    suspend fun requestSensorUpdate(context: Context)

    /**
     * all over an empty array is true, so sensors with no required permissions always pass.
     */
    fun checkPermission(context: Context, sensorId: String): Boolean = requiredPermissions(context, sensorId).all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Stores [state] for [basicSensor] if it is enabled on a server and its permissions are granted. */
    suspend fun onSensorUpdated(
        context: Context,
        sensorRepository: SensorRepository,
        basicSensor: BasicSensor,
        state: Any?,
        icon: String = basicSensor.statelessIcon,
        attributes: Map<String, Any?> = emptyMap(),
    ) {
        if (sensorRepository.isEnabled(basicSensor.id, checkPermission(context, basicSensor.id))) {
            // Every state is stored as its toString: true becomes "true", null becomes "null", and
            // an Instant becomes its ISO-8601 text.
            sensorRepository.updateSensor(basicSensor, context.getString(basicSensor.name), state.toString(), icon, attributes)
        }
    }
}
