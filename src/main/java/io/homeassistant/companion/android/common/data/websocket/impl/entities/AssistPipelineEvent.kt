package io.homeassistant.companion.android.common.data.websocket.impl.entities

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** An event of an assist pipeline run (run-start, stt-end, intent-end, tts-end, error, run-end, ...) with its data. */
data class AssistPipelineEvent(val type: String, val data: JsonObject?) {
    /** The value at [path] in the data, e.g. value("intent_output", "conversation_id"). */
    fun value(vararg path: String): String? =
        (path.fold<String, JsonElement?>(data) { element, key -> (element as? JsonObject)?.get(key) } as? JsonPrimitive)?.contentOrNull
}
