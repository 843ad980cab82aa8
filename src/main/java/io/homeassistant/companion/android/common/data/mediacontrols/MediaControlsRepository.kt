package io.homeassistant.companion.android.common.data.mediacontrols

import kotlinx.coroutines.flow.Flow

interface MediaControlsRepository {

    /** The configured media player entities, emitted again on every change. */
    fun getEntityConfigs(): Flow<List<MediaControlsEntityConfig>>

    suspend fun addEntityConfig(config: MediaControlsEntityConfig)

    suspend fun removeEntityConfig(config: MediaControlsEntityConfig)
}
