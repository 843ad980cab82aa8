/*
 * Room access to the media_controls_entity_config rows: add or remove single rows, read the table
 * once or observe it as a Flow, or clear one server's rows.
 */
package io.homeassistant.companion.android.database.mediacontrol

import androidx.room3.Dao
import androidx.room3.Delete
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MediaControlsDao {

    /**
     * REPLACE makes reinserting an existing server_id and entity_id pair overwrite it instead of
     * failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: MediaControlsConfig)

    @Delete
    suspend fun delete(config: MediaControlsConfig)

    @Query("SELECT * FROM media_controls_entity_config")
    fun getAllFlow(): Flow<List<MediaControlsConfig>>

    @Query("SELECT * FROM media_controls_entity_config")
    suspend fun getAll(): List<MediaControlsConfig>

    @Query("DELETE FROM media_controls_entity_config WHERE server_id = :serverId")
    suspend fun deleteByServerId(serverId: Int)
}
