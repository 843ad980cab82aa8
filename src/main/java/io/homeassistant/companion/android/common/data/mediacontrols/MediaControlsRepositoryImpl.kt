/*
 * Stores the media player entities that get media sessions through MediaControlsDao. It converts
 * between DAO rows and MediaControlsEntityConfig in both directions.
 */
package io.homeassistant.companion.android.common.data.mediacontrols

import io.homeassistant.companion.android.database.mediacontrol.MediaControlsConfig
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MediaControlsRepositoryImpl @Inject constructor(private val dao: MediaControlsDao) : MediaControlsRepository {

    /**
     * Each DAO emission becomes a new list of configs, carrying only the server id and the entity
     * id.
     */
    override fun getEntityConfigs(): Flow<List<MediaControlsEntityConfig>> =
        dao.getAllFlow().map { configs -> configs.map { MediaControlsEntityConfig(it.serverId, it.entityId) } }

    /**
     * Both add and remove build a fresh row from the config's two fields.
     */
    override suspend fun addEntityConfig(config: MediaControlsEntityConfig) = dao.insert(MediaControlsConfig(config.serverId, config.entityId))

    override suspend fun removeEntityConfig(config: MediaControlsEntityConfig) = dao.delete(MediaControlsConfig(config.serverId, config.entityId))
}
