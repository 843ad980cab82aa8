/*
 * Room DAO for favorite_cache, with suspending calls to add, read or list cached favorites, delete
 * one by id, or clear them all.
 */
package io.homeassistant.companion.android.database.wear

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

@Dao
interface FavoriteCachesDao {

    /**
     * A row with an existing id is replaced, so add also updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(cache: FavoriteCaches)

    @Query("select * from favorite_cache where id = :id")
    suspend fun get(id: String): FavoriteCaches

    @Query("select * from favorite_cache")
    suspend fun getAll(): List<FavoriteCaches>

    @Query("delete from favorite_cache where id = :id")
    suspend fun delete(id: String)

    @Query("delete from favorite_cache")
    suspend fun deleteAll()
}
