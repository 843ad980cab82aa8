package io.homeassistant.companion.android.common.data.websocket.impl.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** An action the server offers: its name and the data fields it takes. */
@Serializable
data class ActionInfo(
    val name: String? = null,
    val fields: Map<String, JsonElement> = emptyMap(),
)
