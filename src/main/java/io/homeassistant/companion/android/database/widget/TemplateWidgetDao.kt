/*
 * Maps each WidgetDao operation onto SQL for the template_widgets table, plus one update that
 * rewrites only the stored last update text of a widget.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.Dao
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TemplateWidgetDao : WidgetDao<TemplateWidgetEntity> {

    @Query("SELECT * FROM template_widgets WHERE id = :id")
    override suspend fun get(id: Int): TemplateWidgetEntity?

    @Query("SELECT COUNT(*) FROM template_widgets")
    override fun getWidgetCountFlow(): Flow<Int>

    @Query("SELECT * FROM template_widgets")
    override suspend fun getAll(): List<TemplateWidgetEntity>

    @Query("SELECT * FROM template_widgets")
    override fun getAllFlow(): Flow<List<TemplateWidgetEntity>>

    @Query("DELETE FROM template_widgets WHERE id = :id")
    override suspend fun delete(id: Int)

    @Query("DELETE FROM template_widgets WHERE id IN (:ids)")
    override suspend fun deleteAll(ids: IntArray)

    /**
     * Other columns are left as they are; a widgetId with no row updates nothing and raises no
     * error.
     */
    @Query("UPDATE template_widgets SET last_update = :lastUpdate WHERE id = :widgetId")
    suspend fun updateTemplateWidgetLastUpdate(widgetId: Int, lastUpdate: String)
}
