/*
 * Maps the repository calls to websocket commands and subscriptions on one WebSocketCore and
 * decodes the replies. Commands return a JSON result or null, and decode turns that into typed
 * responses. Subscriptions map each event body to a typed event. State objects become Entity
 * values whose attributes are converted to plain Kotlin values. The assist pipeline run pairs a
 * subscription with binary audio frames sent on the same core.
 */
package io.homeassistant.companion.android.common.data.websocket.impl

import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.util.VoiceAudioRecorder
import io.homeassistant.companion.android.common.data.websocket.WebSocketCore
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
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
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okio.ByteString
import okio.ByteString.Companion.toByteString

class WebSocketRepositoryImpl(private val core: WebSocketCore) : WebSocketRepository {

    /**
     * Unknown keys are skipped so extra fields from the server do not fail decoding into the
     * response classes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Each element of the result array must be an object holding entity_id and state, or the
     * conversion throws.
     */
    override suspend fun getStates(): List<Entity>? = command("get_states")?.jsonArray?.map { it.jsonObject.toEntity() }

    override suspend fun getConfig(): GetConfigResponse? = decode(command("get_config"))

    override suspend fun getCurrentUser(): CurrentUserResponse? = decode(command("auth/current_user"))

    override suspend fun getAreaRegistry(): List<AreaRegistryResponse>? = decode(command("config/area_registry/list"))

    override suspend fun getDeviceRegistry(): List<DeviceRegistryResponse>? = decode(command("config/device_registry/list"))

    override suspend fun getFloorRegistry(): List<FloorRegistryResponse>? = decode(command("config/floor_registry/list"))

    override suspend fun getEntityRegistry(): List<EntityRegistryResponse>? = decode(command("config/entity_registry/list"))

    /**
     * The data field carries entity_id, old_state and new_state; a missing or non-object state
     * becomes null.
     */
    override fun getStateChanges(): Flow<StateChangedEvent> = subscribeEvents("state_changed").map { event ->
        val data = event.getValue("data").jsonObject
        StateChangedEvent(
            data.getValue("entity_id").jsonPrimitive.content,
            data["old_state"].toEntityOrNull(),
            data["new_state"].toEntityOrNull(),
        )
    }

    /**
     * Subscribes a state trigger on the given ids; each firing holds from_state and to_state under
     * variables.trigger.
     */
    override fun getStateChanges(entityIds: List<String>): Flow<TriggerEvent> = core.subscribe(
        buildJsonObject {
            put("type", "subscribe_trigger")
            putJsonObject("trigger") {
                put("platform", "state")
                putJsonArray("entity_id") { entityIds.forEach { add(JsonPrimitive(it)) } }
            }
        },
    ).map { event ->
        val trigger = event.getValue("variables").jsonObject.getValue("trigger").jsonObject
        TriggerEvent(trigger["from_state"].toEntityOrNull(), trigger["to_state"].toEntityOrNull())
    }

    override fun getEntityRegistryUpdates(): Flow<EntityRegistryUpdatedEvent> =
        subscribeEvents("entity_registry_updated").map { json.decodeFromJsonElement(it.getValue("data")) }

    override fun shutdown() = core.shutdown()

    /**
     * Top-level fields come first, then the data fields over them, then the numbered action
     * fields; primitives become their content and other JSON becomes its text. For example,
     * {message: Hi, data: {tag: a, actions: [{action: OPEN, title: Open}]}} gives message=Hi,
     * tag=a, action_1_key=OPEN, action_1_title=Open. Non-object actions and non-primitive action
     * values are dropped.
     */
    override fun getNotifications(webhookId: String): Flow<Map<String, String>> = core.subscribe(
        buildJsonObject {
            put("type", "mobile_app/push_notification_channel")
            put("webhook_id", webhookId)
        },
    ).map { event ->
        val data = (event["data"] as? JsonObject).orEmpty()
        // Actions come as a list; the notification reads them as action_<n>_key, _title and _uri.
        val actions = (data["actions"] as? JsonArray).orEmpty().withIndex().flatMap { (index, action) ->
            (action as? JsonObject).orEmpty().mapNotNull { (name, value) ->
                val key = if (name == "action") "key" else name
                (value as? JsonPrimitive)?.let { "action_${index + 1}_$key" to it }
            }
        }
        (event - "data" + data - "actions" + actions).mapValues { (_, value) -> if (value is JsonPrimitive) value.content else value.toString() }
    }

    /**
     * True only when the reply was successful and had a result field; an unreachable server or an
     * error reply gives false.
     */
    override suspend fun commissionMatterDeviceOnNetwork(pin: Long): Boolean = core.sendMessage(
        buildJsonObject {
            put("type", "matter/commission_on_network")
            put("pin", pin)
        },
    ) != null

    /**
     * The message holds only its type; the core adds the id.
     */
    private suspend fun command(type: String): JsonElement? = core.sendMessage(buildJsonObject { put("type", type) })

    /**
     * Null in gives null out; a result that does not fit T makes decodeFromJsonElement throw.
     */
    private inline fun <reified T> decode(result: JsonElement?): T? = result?.let { json.decodeFromJsonElement<T>(it) }

    private fun subscribeEvents(eventType: String): Flow<JsonObject> = core.subscribe(
        buildJsonObject {
            put("type", "subscribe_events")
            put("event_type", eventType)
        },
    )

    /**
     * Anything that is not an object, JSON null included, gives null.
     */
    private fun JsonElement?.toEntityOrNull(): Entity? = (this as? JsonObject)?.toEntity()

    /**
     * entity_id and state must be present; missing or non-object attributes become an empty map.
     */
    private fun JsonObject.toEntity() = Entity(
        getValue("entity_id").jsonPrimitive.content,
        getValue("state").jsonPrimitive.content,
        (get("attributes") as? JsonObject)?.mapValues { it.value.toValue() }.orEmpty(),
    )

    /**
     * String primitives stay strings, so "true" stays text. Other primitives try boolean, then
     * long, then double: 3 becomes Long 3 and 21.5 becomes Double 21.5. Arrays and objects are
     * converted recursively.
     */
    private fun JsonElement.toValue(): Any? = when (this) {
        JsonNull -> null
        is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull
        is JsonArray -> map { it.toValue() }
        is JsonObject -> mapValues { it.value.toValue() }
    }

    override suspend fun getServices(): Map<String, Map<String, ActionInfo>>? = decode(command("get_services"))

    /**
     * Decodes the result's items field; a missing field or a failed command gives null.
     */
    override suspend fun getTodos(entityId: String): List<TodoItem>? = decode(
        core.sendMessage(
            buildJsonObject {
                put("type", "todo/item/list")
                put("entity_id", entityId)
            },
        )?.jsonObject?.get("items"),
    )

    override fun runAssistPipeline(
        text: String?,
        audio: Flow<ShortArray>?,
        conversationId: String?,
        pipelineId: String?,
    ): Flow<AssistPipelineEvent> = channelFlow {
        // Prefix byte for every audio frame; stays 0 until run-start provides it.
        var handler: Byte = 0
        // Streams audio alongside event collection; cancelled at the end of speech or when the run
        // finishes.
        var streaming: Job? = null
        core.subscribe(
            buildJsonObject {
                put("type", "assist_pipeline/run")
                // Audio starts at speech to text and text starts at intent; both end at tts.
                put("start_stage", if (audio == null) "intent" else "stt")
                put("end_stage", "tts")
                putJsonObject("input") {
                    // Audio runs send the recorder's sample rate instead of text.
                    if (audio == null) put("text", text) else put("sample_rate", VoiceAudioRecorder.SAMPLE_RATE)
                }
                conversationId?.let { put("conversation_id", it) }
                pipelineId?.let { put("pipeline", it) }
            },
        ).map { AssistPipelineEvent(it.getValue("type").jsonPrimitive.content, it["data"] as? JsonObject) }
            .transformWhile {
                emit(it)
                // The run-end or error event is emitted before collection stops; stopping ends the
                // subscription, which sends the unsubscribe.
                it.type != "run-end" && it.type != "error"
            }
            .collect { event ->
                // Audio goes as binary frames led by the run's handler id; the id alone ends it.
                if (event.type == "run-start" && audio != null) {
                    // A stt_binary_handler_id of 3 becomes byte 3, and a missing or non-numeric
                    // value becomes 0. Only the low byte is kept, so 259 also becomes 3.
                    handler = event.value("runner_data", "stt_binary_handler_id")?.toIntOrNull()?.toByte() ?: 0
                    // Once the audio flow ends, a frame holding only the handler byte marks the
                    // end of audio.
                    streaming = launch {
                        audio.collect { core.sendBytes(it.toFrame(handler)) }
                        core.sendBytes(ShortArray(0).toFrame(handler))
                    }
                } else if (event.type == "stt-vad-end" && streaming?.isActive == true) {
                    // When speech ends, streaming stops early and the end frame is sent here
                    // instead.
                    streaming?.cancel()
                    core.sendBytes(ShortArray(0).toFrame(handler))
                }
                send(event)
            }
        // Stops audio if the run ended before streaming finished.
        streaming?.cancel()
    }

    /**
     * Handler byte, then each sample as 2 little-endian bytes: handler 1 with samples [1, -1]
     * gives 01 01 00 FF FF, which is 1 + 2×2 = 5 bytes.
     */
    private fun ShortArray.toFrame(handler: Byte): ByteString {
        val buffer = ByteBuffer.allocate(1 + size * 2).order(ByteOrder.LITTLE_ENDIAN).put(handler)
        forEach { buffer.putShort(it) }
        return buffer.array().toByteString()
    }
}
