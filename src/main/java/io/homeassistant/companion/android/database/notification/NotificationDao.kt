/*
 * Declares the Room queries on the notification_history table: insert-or-replace, lookup by id,
 * newest-first listing with an optional row cap, and deletion of one row or all rows. Every call
 * suspends, so callers must invoke them from a coroutine.
 */
package io.homeassistant.companion.android.database.notification

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

@Dao
interface NotificationDao {

    /**
     * REPLACE means an insert whose id already exists overwrites that row. The returned Long is
     * the row id of the stored item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(notification: NotificationItem): Long

    @Query("SELECT * FROM notification_history WHERE id = :id")
    suspend fun get(id: Int): NotificationItem?

    @Query("SELECT * FROM notification_history ORDER BY received DESC")
    suspend fun getAll(): Array<NotificationItem>

    @Query("SELECT * FROM notification_history ORDER BY received DESC LIMIT (:amount)")
    suspend fun getLastItems(amount: Int): Array<NotificationItem>

    @Query("DELETE FROM notification_history WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM notification_history")
    suspend fun deleteAll()
}
