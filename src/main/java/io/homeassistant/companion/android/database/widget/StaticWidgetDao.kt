/*
 * Maps each WidgetDao operation onto SQL for the static_widget table; StaticWidgetDao_Impl holds
 * the code Room builds from these queries, including the upserting add.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.Dao
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StaticWidgetDao : WidgetDao<StaticWidgetEntity> {

    @Query("SELECT * FROM static_widget WHERE id = :id")
    override suspend fun get(id: Int): StaticWidgetEntity?

    @Query("SELECT COUNT(*) FROM static_widget")
    override fun getWidgetCountFlow(): Flow<Int>

    @Query("SELECT * FROM static_widget")
    override suspend fun getAll(): List<StaticWidgetEntity>

    @Query("SELECT * FROM static_widget")
    override fun getAllFlow(): Flow<List<StaticWidgetEntity>>

    @Query("DELETE FROM static_widget WHERE id = :id")
    override suspend fun delete(id: Int)

    /**
     * The placeholder count follows the array size, so the SQL is rebuilt for each call.
     */
    @Query("DELETE FROM static_widget WHERE id IN (:ids)")
    override suspend fun deleteAll(ids: IntArray)
}
