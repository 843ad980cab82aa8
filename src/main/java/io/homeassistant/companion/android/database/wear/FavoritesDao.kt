/*
 * Room DAO for the ordered favorites list. Each entity id holds a position, and both reads sort by
 * ascending position. replaceAll and addToEnd are @Transaction default methods, so their steps run
 * as one unit.
 */
package io.homeassistant.companion.android.database.wear

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoritesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(favorite: Favorites)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAll(favorites: List<Favorites>)

    @Transaction
    suspend fun replaceAll(favorites: List<Favorites>) {
        // Clearing first makes the table hold exactly the given list afterwards, with positions
        // taken as given; if addAll fails, the transaction undoes the delete.
        deleteAll()
        addAll(favorites)
    }

    /**
     * Adds the entity after the last favorite; an empty list starts at position 1.
     */
    @Transaction
    suspend fun addToEnd(favoriteEntityId: String) {
        add(Favorites(favoriteEntityId, (getLargestPosition() ?: 0) + 1))
    }

    @Query("SELECT * FROM favorites ORDER BY position ASC")
    fun getAllFavoritesFlow(): Flow<List<Favorites>>

    @Query("SELECT * FROM favorites ORDER BY position ASC")
    suspend fun getAllFavorites(): List<Favorites>

    @Query("SELECT position FROM favorites ORDER BY position DESC LIMIT 1")
    suspend fun getLargestPosition(): Int?

    @Query("DELETE FROM favorites where id = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM favorites")
    suspend fun deleteAll()
}
