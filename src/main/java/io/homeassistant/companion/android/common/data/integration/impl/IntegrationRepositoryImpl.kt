package io.homeassistant.companion.android.common.data.integration.impl

import io.homeassistant.companion.android.common.data.LocalStorage
import io.homeassistant.companion.android.common.data.integration.DeviceRegistration
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository
import io.homeassistant.companion.android.common.data.integration.SensorRegistration
import io.homeassistant.companion.android.common.data.integration.UpdateLocation
import io.homeassistant.companion.android.common.data.integration.impl.entities.CallActionIntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.CallActionRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.FireEventData
import io.homeassistant.companion.android.common.data.integration.impl.entities.FireEventRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.GetZonesIntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RegisterSensorIntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.SensorRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.UpdateLocationIntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.UpdateLocationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.UpdateSensorStatesIntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RegisterDeviceIntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RegisterDeviceRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RenderTemplateIntegrationRequest
import io.homeassistant.companion.android.common.data.integration.impl.entities.RenderTemplateRequest
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class IntegrationRepositoryImpl @Inject constructor(
    private val integrationService: IntegrationService,
    private val serverManager: ServerManager,
    private val serverId: Int,
    private val localStorage: LocalStorage,
    private val manufacturer: String,
    private val model: String,
    private val osVersion: String,
    private val deviceId: String,
) : IntegrationRepository {

    override suspend fun registerDevice(deviceRegistration: DeviceRegistration) {
        val url = checkNotNull(serverManager.connectionStateProvider(serverId).getUrl()) { "No URL for server $serverId" }
        val response = integrationService.registerDevice(
            url.newBuilder().addPathSegments("api/mobile_app/registrations").build(),
            serverManager.authenticationRepository(serverId).buildBearerToken(),
            RegisterDeviceRequest(
                appId = APP_ID,
                appName = APP_NAME,
                appVersion = deviceRegistration.appVersion,
                deviceName = deviceRegistration.deviceName,
                manufacturer = manufacturer,
                model = model,
                osName = OS_NAME,
                osVersion = osVersion,
                supportsEncryption = false,
                deviceId = deviceId,
                appData = appData(deviceRegistration),
            ),
        )
        val server = checkNotNull(serverManager.getServer(serverId))
        serverManager.updateServer(
            server.copy(
                deviceName = deviceRegistration.deviceName ?: server.deviceName,
                connection = server.connection.copy(
                    webhookId = response.webhookId,
                    cloudhookUrl = response.cloudhookUrl,
                    secret = response.secret,
                ),
            ),
        )
    }

    override suspend fun updateRegistration(deviceRegistration: DeviceRegistration) {
        val request = RegisterDeviceIntegrationRequest(
            RegisterDeviceRequest(
                appVersion = deviceRegistration.appVersion,
                deviceName = deviceRegistration.deviceName,
                manufacturer = manufacturer,
                model = model,
                osVersion = osVersion,
                appData = appData(deviceRegistration),
            ),
        )
        val response = integrationService.callWebhook(webhookUrl(), request)
        check(response.isSuccessful) { "Registration update failed: ${response.code()}" }
    }

    override suspend fun fireEvent(eventType: String, eventData: Map<String, Any?>) {
        val response = integrationService.callWebhook(webhookUrl(), FireEventRequest(FireEventData(eventType, eventData.toJsonElement().jsonObject)))
        check(response.isSuccessful) { "Firing $eventType failed: ${response.code()}" }
    }

    private fun appData(deviceRegistration: DeviceRegistration) = buildJsonObject {
        put("push_websocket_channel", deviceRegistration.pushWebsocket)
        deviceRegistration.pushToken?.let { put("push_token", it) }
    }

    private fun Any?.toJsonElement(): JsonElement = when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Boolean -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJsonElement() })
        is Iterable<*> -> JsonArray(map { it.toJsonElement() })
        is Array<*> -> JsonArray(map { it.toJsonElement() })
        else -> JsonPrimitive(toString())
    }

    override suspend fun isRegistered(): Boolean = serverManager.getServer(serverId)?.connection?.webhookId != null

    override suspend fun isAppLocked(): Boolean {
        if (!localStorage.getBoolean("${serverId}_$PREF_APP_LOCK") || localStorage.getBoolean("${serverId}_$PREF_APP_ACTIVE")) {
            return false
        }
        return System.currentTimeMillis() >= (localStorage.getLong("${serverId}_$PREF_SESSION_EXPIRE") ?: 0)
    }

    override suspend fun setAppActive(active: Boolean) {
        if (!active && localStorage.getBoolean("${serverId}_$PREF_APP_ACTIVE")) {
            val timeout = localStorage.getInt("${serverId}_$PREF_APP_LOCK_TIMEOUT") ?: 0
            localStorage.putLong("${serverId}_$PREF_SESSION_EXPIRE", System.currentTimeMillis() + timeout * 1000L)
        }
        localStorage.putBoolean("${serverId}_$PREF_APP_ACTIVE", active)
    }

    override suspend fun setAppLock(enabled: Boolean) = localStorage.putBoolean("${serverId}_$PREF_APP_LOCK", enabled)

    override suspend fun isAppLockEnabled(): Boolean = localStorage.getBoolean("${serverId}_$PREF_APP_LOCK")

    override suspend fun setAppLockTimeout(timeout: Int) = localStorage.putInt("${serverId}_$PREF_APP_LOCK_TIMEOUT", timeout)

    override suspend fun getAppLockTimeout(): Int? = localStorage.getInt("${serverId}_$PREF_APP_LOCK_TIMEOUT")

    override suspend fun getEntities(): List<Entity>? = serverManager.webSocketRepository(serverId).getStates()

    override suspend fun getEntityUpdates(): Flow<Entity> =
        EntityUpdatesNewStateFlow(serverManager.webSocketRepository(serverId).getStateChanges())

    override suspend fun getEntityUpdates(entityIds: List<String>): Flow<Entity> =
        EntityUpdatesToStateFlow(serverManager.webSocketRepository(serverId).getStateChanges(entityIds))

    private suspend fun webhookUrl(): HttpUrl {
        val connection = checkNotNull(serverManager.getServer(serverId)).connection
        val webhookId = checkNotNull(connection.webhookId) { "Server $serverId is not registered" }
        val stateProvider = serverManager.connectionStateProvider(serverId)
        if (connection.cloudhookUrl != null && !stateProvider.isInternal()) return connection.cloudhookUrl.toHttpUrl()
        val url = checkNotNull(stateProvider.getUrl()) { "No URL for server $serverId" }
        return url.newBuilder().addPathSegments("api/webhook").addPathSegment(webhookId).build()
    }

    override suspend fun callAction(domain: String, action: String, data: Map<String, JsonElement>) {
        val response = integrationService.callWebhook(
            webhookUrl(),
            CallActionIntegrationRequest(CallActionRequest(domain, action, JsonObject(data))),
        )
        check(response.isSuccessful) { "Action $domain.$action failed: ${response.code()}" }
    }

    override suspend fun renderTemplate(template: String): String? {
        val response = integrationService.callWebhook(
            webhookUrl(),
            RenderTemplateIntegrationRequest(mapOf(TEMPLATE to RenderTemplateRequest(template))),
        )
        val body = response.body()?.string()?.takeIf { response.isSuccessful } ?: return null
        val rendered = Json.parseToJsonElement(body).jsonObject[TEMPLATE] ?: return null
        return (rendered as? JsonPrimitive)?.content ?: rendered.toString()
    }

    override suspend fun registerSensor(sensorRegistration: SensorRegistration) {
        val response = integrationService.callWebhook(webhookUrl(), RegisterSensorIntegrationRequest(sensorRegistration.toRequest(full = true)))
        check(response.isSuccessful) { "Registering sensor ${sensorRegistration.uniqueId} failed: ${response.code()}" }
    }

    override suspend fun updateSensors(sensors: List<SensorRegistration>): List<String> {
        val response = integrationService.callWebhook(webhookUrl(), UpdateSensorStatesIntegrationRequest(sensors.map { it.toRequest(full = false) }))
        val body = response.body()?.string()
        check(response.isSuccessful && body != null) { "Updating sensors failed: ${response.code()}" }
        // Each id maps to {"success": true} or {"success": false, "error": {...}}.
        val results = Json.parseToJsonElement(body).jsonObject
        return sensors.map { it.uniqueId }.filter { (results[it] as? JsonObject)?.get("success") != JsonPrimitive(true) }
    }

    private fun SensorRegistration.toRequest(full: Boolean) = SensorRequest(
        uniqueId = uniqueId,
        state = state.toJsonElement(),
        type = type,
        icon = icon,
        attributes = attributes.toJsonElement().jsonObject,
        name = name.takeIf { full },
        deviceClass = deviceClass.takeIf { full },
        unitOfMeasurement = unitOfMeasurement.takeIf { full },
        stateClass = stateClass.takeIf { full },
        entityCategory = entityCategory.takeIf { full },
        disabled = disabled.takeIf { full },
    )

    override suspend fun updateLocation(updateLocation: UpdateLocation) {
        val request = with(updateLocation) {
            UpdateLocationRequest(gps, gpsAccuracy, locationName, speed, altitude, course, verticalAccuracy)
        }
        val response = integrationService.callWebhook(webhookUrl(), UpdateLocationIntegrationRequest(request))
        check(response.isSuccessful) { "Updating location failed: ${response.code()}" }
    }

    override suspend fun getZones(): List<Entity> {
        val response = integrationService.callWebhook(webhookUrl(), GetZonesIntegrationRequest)
        val body = response.body()?.string()
        check(response.isSuccessful && body != null) { "Getting zones failed: ${response.code()}" }
        return Json.parseToJsonElement(body).jsonArray.map { element ->
            val zone = element.jsonObject
            Entity(
                (zone["entity_id"] as JsonPrimitive).content,
                (zone["state"] as? JsonPrimitive)?.content.orEmpty(),
                (zone["attributes"] as? JsonObject).orEmpty().mapValues { (_, value) ->
                    (value as? JsonPrimitive)?.let { it.content.toDoubleOrNull() ?: it.content.toBooleanStrictOrNull() ?: it.content } ?: value
                },
            )
        }
    }

    companion object {
        private const val TEMPLATE = "template"
        private const val APP_ID = "io.homeassistant.companion.android"
        private const val APP_NAME = "Companion"
        private const val OS_NAME = "Android"
        private const val PREF_APP_LOCK = "app_lock"
        private const val PREF_APP_LOCK_TIMEOUT = "app_lock_timeout"
        private const val PREF_APP_ACTIVE = "app_active"
        private const val PREF_SESSION_EXPIRE = "session_expire"
    }
}
