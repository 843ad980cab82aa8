/*
 * One to-do list entry, as WebSocketRepository.getTodos returns it.
 */
package io.homeassistant.companion.android.common.data.websocket.impl.entities

import kotlinx.serialization.Serializable

/**
 * Decoding fails without a summary; a missing status becomes null.
 */
@Serializable
data class TodoItem(
    val summary: String,
    val status: String? = null,
)
