/*
 * Exposes the repository's floor registry request under a package-internal name, returning its
 * nullable list unchanged.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.impl.entities.FloorRegistryResponse

internal suspend fun WebSocketRepository.fetchFloorRegistry(): List<FloorRegistryResponse>? =
    getFloorRegistry()
