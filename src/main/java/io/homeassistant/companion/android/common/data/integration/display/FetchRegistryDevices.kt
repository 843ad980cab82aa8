/*
 * Produces a string-keyed map of device registry responses by delegating to the fetchDevices
 * member extension of EntitiesForDisplayManager.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.impl.entities.DeviceRegistryResponse

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchRegistryDevices(
    entitiesForDisplayManager: EntitiesForDisplayManager,
    webSocketRepository: WebSocketRepository,
): Map<String, DeviceRegistryResponse> {
    // with makes the manager the dispatch receiver, which is required to call its member extension
    // on the repository.
    return with(entitiesForDisplayManager) { webSocketRepository.fetchDevices() }
}
