/*
 * Stores one Setting row per id. insert replaces an existing row, while update changes only a row
 * that exists.
 */
package io.homeassistant.companion.android.database.settings

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Update

@Dao
interface SettingsDao {

    @Query("SELECT * FROM settings WHERE id = :id")
    suspend fun get(id: Int): Setting?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(setting: Setting)

    /**
     * Matches on id; when no row has that id, nothing is written.
     */
    @Update
    suspend fun update(setting: Setting)

    @Query("DELETE FROM settings WHERE id = :id")
    suspend fun delete(id: Int)
}
