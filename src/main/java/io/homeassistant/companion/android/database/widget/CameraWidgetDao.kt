/*
 * Maps each WidgetDao operation onto SQL for the camera_widgets table, keyed by app widget id. add
 * comes from WidgetDao as a replacing insert, and get returns null for an unknown id.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.Dao
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CameraWidgetDao : WidgetDao<CameraWidgetEntity> {

    @Query("SELECT * FROM camera_widgets WHERE id = :id")
    override suspend fun get(id: Int): CameraWidgetEntity?

    @Query("SELECT COUNT(*) FROM camera_widgets")
    override fun getWidgetCountFlow(): Flow<Int>

    @Query("SELECT * FROM camera_widgets")
    override suspend fun getAll(): List<CameraWidgetEntity>

    @Query("SELECT * FROM camera_widgets")
    override fun getAllFlow(): Flow<List<CameraWidgetEntity>>

    @Query("DELETE FROM camera_widgets WHERE id = :id")
    override suspend fun delete(id: Int)

    /**
     * For ids [2, 5] the list becomes two placeholders, bound to 2 and 5.
     */
    @Query("DELETE FROM camera_widgets WHERE id IN (:ids)")
    override suspend fun deleteAll(ids: IntArray)
}
