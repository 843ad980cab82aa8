package io.homeassistant.companion.android.database.widget

import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import kotlinx.coroutines.flow.Flow

/**
 * What every widget DAO offers for its table, keyed by the app widget id. Each DAO gives the
 * queries for its own table.
 */
interface WidgetDao<T : WidgetEntity<T>> {
    suspend fun get(id: Int): T?

    fun getWidgetCountFlow(): Flow<Int>

    suspend fun getAll(): List<T>

    fun getAllFlow(): Flow<List<T>>

    suspend fun delete(id: Int)

    suspend fun deleteAll(ids: IntArray)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: T)
}
