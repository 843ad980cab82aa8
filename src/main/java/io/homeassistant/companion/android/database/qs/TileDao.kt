/*
 * Stores quick settings tile rows in qs_tiles. It reads them by tile_id, all at once, or as a Flow
 * that emits the full list again after each change.
 */
package io.homeassistant.companion.android.database.qs

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TileDao {

    /**
     * REPLACE works on the id key, so a tile with a stored id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(tileEntity: TileEntity): Long

    @Query("SELECT * FROM qs_tiles WHERE tile_id = :tileId")
    suspend fun get(tileId: String): TileEntity?

    @Query("SELECT * FROM qs_tiles")
    suspend fun getAll(): List<TileEntity>

    @Query("SELECT * FROM qs_tiles")
    fun getAllFlow(): Flow<List<TileEntity>>
}
