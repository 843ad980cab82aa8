package io.homeassistant.companion.android.common.sensors

import io.homeassistant.companion.android.database.sensor.Attribute
import io.homeassistant.companion.android.database.sensor.SensorDao
import io.homeassistant.companion.android.database.server.ServerDao
import javax.inject.Inject

class SensorRepositoryImpl @Inject constructor(
    private val sensorDao: SensorDao,
    private val serverDao: ServerDao,
    private val basicSensors: Set<SensorManager.BasicSensor>,
) : SensorRepository {

    override suspend fun isEnabled(sensorId: String, permission: Boolean): Boolean = sensorDao.getAnyIsEnabled(
        sensorId,
        serverDao.getAll().map { it.id },
        permission,
        basicSensors.firstOrNull { it.id == sensorId }?.enabledByDefault ?: false,
    )

    override suspend fun updateSensor(
        basicSensor: SensorManager.BasicSensor,
        name: String,
        state: String,
        icon: String,
        attributes: Map<String, Any?>,
    ) {
        sensorDao.get(basicSensor.id).filter { it.enabled }.forEach {
            sensorDao.update(
                it.copy(
                    state = state,
                    stateType = stateType(state),
                    type = basicSensor.type,
                    icon = icon,
                    name = name,
                    deviceClass = basicSensor.deviceClass,
                    unitOfMeasurement = basicSensor.unitOfMeasurement,
                ),
            )
        }
        sensorDao.replaceAllAttributes(
            basicSensor.id,
            attributes.map { (key, value) ->
                Attribute(basicSensor.id, key, value.toString(), value?.let { stateType(it.toString()) } ?: "string")
            },
        )
    }

    private fun stateType(value: String): String = when {
        value == "true" || value == "false" -> "boolean"
        value.toLongOrNull() != null -> "int"
        value.toDoubleOrNull() != null -> "float"
        else -> "string"
    }

    override suspend fun setSensorsEnabled(sensorIds: List<String>, serverId: Int, enabled: Boolean) =
        sensorDao.setSensorsEnabled(sensorIds, serverId, enabled)

    override suspend fun removeServer(serverId: Int) = sensorDao.removeServer(serverId)
}
