/*
 * Produces a string-keyed map of floor registry responses by delegating to the fetchFloors member
 * extension of EntitiesForDisplayManager.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.impl.entities.FloorRegistryResponse

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchRegistryFloors(
    entitiesForDisplayManager: EntitiesForDisplayManager,
    webSocketRepository: WebSocketRepository,
): Map<String, FloorRegistryResponse> {
    // with makes the manager the dispatch receiver, which is needed to call its member extension
    // on the repository.
    return with(entitiesForDisplayManager) { webSocketRepository.fetchFloors() }
}
