/*
 * Exposes the repository's device registry request under a package-internal name, returning its
 * nullable list unchanged.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.impl.entities.DeviceRegistryResponse

internal suspend fun WebSocketRepository.fetchDeviceRegistry(): List<DeviceRegistryResponse>? =
    getDeviceRegistry()
