/*
 * Joins the server's entities with its entity, device, area and floor registries, so that each
 * entity can be shown with the device, area and floor it belongs to. The four registry requests
 * start in parallel through async within one coroutineScope, and each lookup awaits its registry
 * only when an entity reaches it. A separate method exposes the server's entity registry update
 * stream as EntityRegistryChanged events.
 */
package io.homeassistant.companion.android.common.data.integration.display

import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.impl.entities.AreaRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.DeviceRegistryResponse
import io.homeassistant.companion.android.common.data.websocket.impl.entities.FloorRegistryResponse
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

class EntitiesForDisplayManager @Inject constructor(private val serverManager: ServerManager) {

    /** The server's entities with their device, area and floor; null if the entities could not be fetched. */
    suspend fun getEntitiesForDisplay(serverId: Int): List<EntityForDisplay>? = coroutineScope {
        val webSocketRepository = serverManager.webSocketRepository(serverId)
        val areas = async { fetchRegistryAreas(this@EntitiesForDisplayManager, webSocketRepository) }
        val devices = async { fetchRegistryDevices(this@EntitiesForDisplayManager, webSocketRepository) }
        val floors = async { fetchRegistryFloors(this@EntitiesForDisplayManager, webSocketRepository) }
        // Indexes registry entries by entity id; a null registry gives an empty map, which leaves
        // every entity without a device, area or floor.
        val registry = async { webSocketRepository.getEntityRegistry().orEmpty().associateBy { it.entityId } }
        // Returns null when the entity list itself is null.
        serverManager.integrationRepository(serverId).fetchEntities()?.map { entity ->
            val entry = registry.await()[entity.entityId]
            val device = entry?.deviceId?.let { devices.await()[it] }
            // The entity's own area wins over its device's area: an entity set to "kitchen" on a
            // device in "garage" gets kitchen, and with no area of its own it inherits garage.
            val area = (entry?.areaId ?: device?.areaId)?.let { areas.await()[it] }
            // The floor comes only from the chosen area, so an entity without an area has no
            // floor.
            EntityForDisplay(entity, device, area, area?.floorId?.let { floors.await()[it] })
        }
    }

    /** Emits whenever an entity of the server is added, changed or removed in its registry. */
    suspend fun entityRegistryChanges(serverId: Int): Flow<ObserveEvent.EntityEvent.EntityRegistryChanged> =
        EntityRegistryChangesFlow(serverManager.webSocketRepository(serverId).fetchEntityRegistryUpdates())

    /**
     * Each registry is indexed by its id so that per-entity lookups are map gets; a null registry
     * becomes an empty map.
     */
    suspend fun WebSocketRepository.fetchAreas(): Map<String, AreaRegistryResponse> =
        fetchAreaRegistry().orEmpty().associateBy { it.areaId }

    suspend fun WebSocketRepository.fetchDevices(): Map<String, DeviceRegistryResponse> =
        fetchDeviceRegistry().orEmpty().associateBy { it.id }

    suspend fun WebSocketRepository.fetchFloors(): Map<String, FloorRegistryResponse> =
        fetchFloorRegistry().orEmpty().associateBy { it.floorId }
}
