/*
 * Maps each WidgetDao operation onto SQL for the button_widgets table, keyed by app widget id. add
 * comes from WidgetDao as a replacing insert, and get returns null for an unknown id.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.Dao
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ButtonWidgetDao : WidgetDao<ButtonWidgetEntity> {

    @Query("SELECT * FROM button_widgets WHERE id = :id")
    override suspend fun get(id: Int): ButtonWidgetEntity?

    @Query("SELECT COUNT(*) FROM button_widgets")
    override fun getWidgetCountFlow(): Flow<Int>

    @Query("SELECT * FROM button_widgets")
    override suspend fun getAll(): List<ButtonWidgetEntity>

    @Query("SELECT * FROM button_widgets")
    override fun getAllFlow(): Flow<List<ButtonWidgetEntity>>

    @Query("DELETE FROM button_widgets WHERE id = :id")
    override suspend fun delete(id: Int)

    /**
     * Room expands :ids into one placeholder per array element.
     */
    @Query("DELETE FROM button_widgets WHERE id IN (:ids)")
    override suspend fun deleteAll(ids: IntArray)
}
