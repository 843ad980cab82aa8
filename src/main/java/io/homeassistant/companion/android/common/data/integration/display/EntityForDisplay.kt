/*
 * Pairs an entity with its device, area and floor from the server's registries; each is null when
 * the entity has none or the lookup found none.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.websocket.impl.entities.AreaRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.DeviceRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.FloorRegistryResponse

data class EntityForDisplay(
    val entity: Entity,
    val device: DeviceRegistryResponse?,
    val area: AreaRegistryResponse?,
    val floor: FloorRegistryResponse?,
)
