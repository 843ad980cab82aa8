package io.homeassistant.companion.android.common.data.integration

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement

interface IntegrationRepository {

    /** Registers this device with the server and stores the webhook it gets back. */
    suspend fun registerDevice(deviceRegistration: DeviceRegistration)

    suspend fun updateRegistration(deviceRegistration: DeviceRegistration)

    suspend fun isRegistered(): Boolean

    /** True if the app lock is on and its timeout has passed since the app was last active. */
    suspend fun isAppLocked(): Boolean

    suspend fun setAppActive(active: Boolean)

    suspend fun setAppLock(enabled: Boolean)

    suspend fun isAppLockEnabled(): Boolean

    /** Seconds the app may stay in the background before it locks again. */
    suspend fun setAppLockTimeout(timeout: Int)

    suspend fun getAppLockTimeout(): Int?

    suspend fun getEntities(): List<Entity>?

    /** The new state of every entity that changes. */
    suspend fun getEntityUpdates(): Flow<Entity>

    suspend fun getEntityUpdates(entityIds: List<String>): Flow<Entity>

    /** Fires an event of this type on the server's event bus. */
    suspend fun fireEvent(eventType: String, eventData: Map<String, Any?>)

    /** Calls the action `domain.action` on the server through the webhook. */
    suspend fun callAction(domain: String, action: String, data: Map<String, JsonElement>)

    /** The template as the server renders it; null if the server can't render it. */
    suspend fun renderTemplate(template: String): String?

    /** Registers (or registers again) a sensor of this device with the server. */
    suspend fun registerSensor(sensorRegistration: SensorRegistration)

    /** Sends the states of these sensors in one call; returns the ids the server did not accept. */
    suspend fun updateSensors(sensors: List<SensorRegistration>): List<String>

    suspend fun updateLocation(updateLocation: UpdateLocation)

    /** The server's zones, as entities with latitude, longitude and radius attributes. */
    suspend fun getZones(): List<Entity>
}
