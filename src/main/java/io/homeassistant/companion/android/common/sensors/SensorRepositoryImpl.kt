package io.homeassistant.companion.android.common.sensors

import io.homeassistant.companion.android.database.sensor.Attribute
import io.homeassistant.companion.android.database.sensor.Sensor
import io.homeassistant.companion.android.database.sensor.SensorSetting
import io.homeassistant.companion.android.database.sensor.SensorSettingType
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
                    stateClass = basicSensor.stateClass,
                    entityCategory = basicSensor.entityCategory,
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

    override fun getAllFlow() = sensorDao.getAllFlow()

    override fun getFullFlow(sensorId: String) = sensorDao.getFullFlow(sensorId)

    override fun getSettingsFlow(sensorId: String) = sensorDao.getSettingsFlow(sensorId)

    override suspend fun getSettings(sensorId: String) = sensorDao.getSettings(sensorId)

    override suspend fun updateSettingValue(sensorId: String, name: String, value: String) = sensorDao.updateSettingValue(sensorId, name, value)

    override suspend fun getSensors(serverId: Int): List<Sensor> = sensorDao.getAllServer(serverId)

    override suspend fun getAttributes(sensorId: String): List<Attribute> =
        sensorDao.getFull(sensorId).values.firstOrNull().orEmpty()

    override suspend fun markRegistered(sensor: Sensor, registered: Boolean, appVersion: String?, coreVersion: String?) =
        sensorDao.update(sensor.copy(registered = registered, appRegistration = appVersion, coreRegistration = coreVersion))

    override suspend fun updateLastSent(sensorId: String, serverId: Int, state: String?, icon: String?) =
        sensorDao.updateLastSentStateAndIcon(sensorId, serverId, state, icon)

    override suspend fun getSetting(sensorId: String, name: String, type: SensorSettingType, default: String, entries: List<String>): String =
        sensorDao.getSettings(sensorId).firstOrNull { it.name == name }?.value
            ?: default.also { sensorDao.add(SensorSetting(sensorId, name, default, type, true, entries)) }

    override suspend fun setSensorsEnabled(sensorIds: List<String>, serverId: Int, enabled: Boolean) =
        sensorDao.setSensorsEnabled(sensorIds, serverId, enabled)
}
