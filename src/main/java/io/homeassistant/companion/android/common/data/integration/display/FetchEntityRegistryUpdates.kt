/*
 * Forwards to the repository's entity registry update subscription, returning that flow as-is, so
 * collection behaviour is whatever the repository provides.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.impl.entities.EntityRegistryUpdatedEvent

import kotlinx.coroutines.flow.Flow

internal suspend fun WebSocketRepository.fetchEntityRegistryUpdates(): Flow<EntityRegistryUpdatedEvent> =
    getEntityRegistryUpdates()
