package io.homeassistant.companion.android.frontend.externalbus

import io.homeassistant.companion.android.frontend.externalbus.incoming.IncomingExternalBusMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The external bus between the frontend in the WebView and the app: typed messages coming in,
 * JSON messages going out (the view model hands them to the page).
 */
class FrontendExternalBusRepository @Inject constructor() {
    private val incoming = MutableSharedFlow<IncomingExternalBusMessage>(extraBufferCapacity = 16)
    private val outgoing = MutableSharedFlow<JsonObject>(extraBufferCapacity = 16)

    fun incomingMessages(): Flow<IncomingExternalBusMessage> = incoming

    fun outgoingMessages(): Flow<JsonObject> = outgoing

    /** Decodes [json] by its "type"; throws a SerializationException for a type the app does not know. */
    fun decode(json: String): IncomingExternalBusMessage = busJson.decodeFromString(json)

    suspend fun receive(message: IncomingExternalBusMessage) = incoming.emit(message)

    suspend fun send(message: JsonObject) = outgoing.emit(message)

    suspend fun sendResult(id: Int?, result: JsonElement, success: Boolean = true) = send(
        buildJsonObject {
            put("id", id)
            put("type", "result")
            put("success", success)
            put("result", result)
        },
    )

    suspend fun sendCommand(command: String) = send(
        buildJsonObject {
            put("type", "command")
            put("command", command)
        },
    )

    companion object {
        val busJson = Json { ignoreUnknownKeys = true }
    }
}
