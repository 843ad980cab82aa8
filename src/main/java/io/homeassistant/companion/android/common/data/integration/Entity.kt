/*
 * One entity's id, state text and attributes as read from the server.
 */
package io.homeassistant.companion.android.common.data.integration

data class Entity(
    val entityId: String,
    val state: String,
    val attributes: Map<String, Any?>,
)
