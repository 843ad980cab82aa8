/*
 * Maps each WidgetDao operation onto SQL for the media_player_controls_widgets table, keyed by app
 * widget id. get returns null for an unknown id, and add comes from WidgetDao.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.Dao
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MediaPlayerControlsWidgetDao : WidgetDao<MediaPlayerControlsWidgetEntity> {

    @Query("SELECT * FROM media_player_controls_widgets WHERE id = :id")
    override suspend fun get(id: Int): MediaPlayerControlsWidgetEntity?

    @Query("SELECT COUNT(*) FROM media_player_controls_widgets")
    override fun getWidgetCountFlow(): Flow<Int>

    @Query("SELECT * FROM media_player_controls_widgets")
    override suspend fun getAll(): List<MediaPlayerControlsWidgetEntity>

    @Query("SELECT * FROM media_player_controls_widgets")
    override fun getAllFlow(): Flow<List<MediaPlayerControlsWidgetEntity>>

    @Query("DELETE FROM media_player_controls_widgets WHERE id = :id")
    override suspend fun delete(id: Int)

    /**
     * Deletes every row whose id is in the array; ids with no row are ignored.
     */
    @Query("DELETE FROM media_player_controls_widgets WHERE id IN (:ids)")
    override suspend fun deleteAll(ids: IntArray)
}
