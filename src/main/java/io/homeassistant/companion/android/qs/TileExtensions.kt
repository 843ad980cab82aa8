package io.homeassistant.companion.android.qs

import android.service.quicksettings.Tile
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.qs.TileDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

/** Base of the quick settings tiles: each tile shows the entity set up for its [tileId] and toggles it on a tap. */
@AndroidEntryPoint
abstract class TileExtensions : Hilt_TileExtensions() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TileExtensionsEntryPoint {
        fun serverManager(): ServerManager
        fun tileDao(): TileDao
    }

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var tileDao: TileDao

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    abstract val tileId: String

    override fun onStartListening() {
        super.onStartListening()
        scope.launch {
            val tile = qsTile ?: return@launch
            val entity = tileDao.get(tileId)
            tile.label = entity?.label ?: tileId
            tile.subtitle = entity?.subtitle
            tile.state = if (entity == null) Tile.STATE_UNAVAILABLE else Tile.STATE_INACTIVE
            tile.updateTile()
        }
    }

    override fun onClick() {
        super.onClick()
        scope.launch {
            val entity = tileDao.get(tileId) ?: return@launch
            runCatching {
                serverManager.integrationRepository(entity.serverId)
                    .callAction(entity.entityId.substringBefore('.'), "toggle", mapOf("entity_id" to JsonPrimitive(entity.entityId)))
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
