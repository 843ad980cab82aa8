/*
 * Writes entries to location_history and reads them back as PagingSource pages, newest id first,
 * either all entries or only those whose result is in a given list. deleteBefore and deleteAll
 * prune the table, and the converter named on the interface lets these queries return
 * PagingSource.
 */
package io.homeassistant.companion.android.database.location

import androidx.paging.PagingSource
import androidx.room3.Dao
import androidx.room3.DaoReturnTypeConverters
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.paging.PagingSourceDaoReturnTypeConverter

@Dao
@DaoReturnTypeConverters(PagingSourceDaoReturnTypeConverter::class)
interface LocationHistoryDao {

    /**
     * REPLACE works on id, so an item whose id is already stored overwrites that row; the returned
     * Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(item: LocationHistoryItem): Long

    @Query("SELECT * FROM location_history ORDER BY id DESC")
    fun getAll(): PagingSource<Int, LocationHistoryItem>

    /**
     * [results] are names of [LocationHistoryItemResult] constants.
     */
    @Query("SELECT * FROM location_history WHERE result IN (:results) ORDER BY id DESC")
    fun getAll(results: List<String>): PagingSource<Int, LocationHistoryItem>

    /**
     * The test is strictly less than, so an entry created exactly at the cutoff is kept.
     */
    @Query("DELETE FROM location_history WHERE created < :created")
    suspend fun deleteBefore(created: Long)

    @Query("DELETE FROM location_history")
    suspend fun deleteAll()
}
