/*
 * Produces a string-keyed map of area registry responses by delegating to the fetchAreas member
 * extension of EntitiesForDisplayManager.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.impl.entities.AreaRegistryResponse

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchRegistryAreas(
    entitiesForDisplayManager: EntitiesForDisplayManager,
    webSocketRepository: WebSocketRepository,
): Map<String, AreaRegistryResponse> {
    // with makes the manager the dispatch receiver, which is needed to call its member extension
    // on the repository.
    return with(entitiesForDisplayManager) { webSocketRepository.fetchAreas() }
}
