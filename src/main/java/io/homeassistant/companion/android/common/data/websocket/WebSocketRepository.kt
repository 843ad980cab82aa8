package io.homeassistant.companion.android.common.data.websocket

import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.websocket.impl.entities.ActionInfo
import io.homeassistant.companion.android.common.data.websocket.impl.entities.AreaRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.AssistPipelineEvent
import io.homeassistant.companion.android.common.data.websocket.impl.entities.CurrentUserResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.DeviceRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.EntityRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.EntityRegistryUpdatedEvent
import io.homeassistant.companion.android.common.data.websocket.impl.entities.FloorRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.GetConfigResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.StateChangedEvent
import io.homeassistant.companion.android.common.data.websocket.impl.entities.TodoItem
import io.homeassistant.companion.android.common.data.websocket.impl.entities.TriggerEvent
import kotlinx.coroutines.flow.Flow

/** Commands return null when the server cannot be reached or answers with an error. */
interface WebSocketRepository {

    suspend fun getStates(): List<Entity>?

    /** The server's name and version. */
    suspend fun getConfig(): GetConfigResponse?

    /** The user the app is logged in as. */
    suspend fun getCurrentUser(): CurrentUserResponse?

    suspend fun getAreaRegistry(): List<AreaRegistryResponse>?

    suspend fun getDeviceRegistry(): List<DeviceRegistryResponse>?

    suspend fun getFloorRegistry(): List<FloorRegistryResponse>?

    suspend fun getEntityRegistry(): List<EntityRegistryResponse>?

    /** Subscriptions connect when collected and end when the connection does. */
    fun getStateChanges(): Flow<StateChangedEvent>

    fun getStateChanges(entityIds: List<String>): Flow<TriggerEvent>

    fun getEntityRegistryUpdates(): Flow<EntityRegistryUpdatedEvent>

    fun shutdown()

    /** Asks the server to commission the Matter device already on the network with this setup PIN; true if it did. */
    suspend fun commissionMatterDeviceOnNetwork(pin: Long): Boolean

    /** The notifications the server pushes to this device (its webhook) over the websocket, flattened to strings. */
    fun getNotifications(webhookId: String): Flow<Map<String, String>>

    suspend fun getTodos(entityId: String): List<TodoItem>?

    /** The actions the server offers, by domain, then by action name. */
    suspend fun getServices(): Map<String, Map<String, ActionInfo>>?

    /**
     * Runs the assist pipeline [pipelineId] (the preferred one if null) on [text], or on [audio] (16 kHz PCM) from speech
     * to text, to a spoken answer; emits its events until the run ends.
     */
    fun runAssistPipeline(text: String?, audio: Flow<ShortArray>?, conversationId: String?, pipelineId: String? = null): Flow<AssistPipelineEvent>
}
