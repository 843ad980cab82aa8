package io.homeassistant.companion.android.database.widget

import androidx.room3.Dao
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TodoWidgetDao : WidgetDao<TodoWidgetEntity> {

    @Query("SELECT * FROM todo_widget WHERE id = :id")
    override suspend fun get(id: Int): TodoWidgetEntity?

    @Query("SELECT COUNT(*) FROM todo_widget")
    override fun getWidgetCountFlow(): Flow<Int>

    @Query("SELECT * FROM todo_widget")
    override suspend fun getAll(): List<TodoWidgetEntity>

    @Query("SELECT * FROM todo_widget")
    override fun getAllFlow(): Flow<List<TodoWidgetEntity>>

    @Query("DELETE FROM todo_widget WHERE id = :id")
    override suspend fun delete(id: Int)

    @Query("DELETE FROM todo_widget WHERE id IN (:ids)")
    override suspend fun deleteAll(ids: IntArray)

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM todo_widget WHERE id = :id")
    fun getFlow(id: Int): Flow<TodoWidgetEntity?>

    /**
     * Leaves the other columns as they are; an unknown widgetId changes no row.
     */
    @Query("UPDATE todo_widget SET latest_update_data = :lastUpdateData WHERE id = :widgetId")
    suspend fun updateWidgetLastUpdate(widgetId: Int, lastUpdateData: TodoWidgetEntity.LastUpdateData)
}
