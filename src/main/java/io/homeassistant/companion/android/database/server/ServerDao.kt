/*
 * Reads and writes the servers table: add, update, lookups by id or webhook id, ordered lists and
 * deletes. getAll and getAllFlow both sort by list_order, and the Flow queries emit again when the
 * table changes.
 */
package io.homeassistant.companion.android.database.server

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ServerDao {

    /**
     * A server with id 0 gets a new id, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(server: Server): Long

    @Update
    suspend fun update(server: Server)

    /**
     * Each server is matched by id; servers without a stored row are skipped, not inserted.
     */
    @Update
    suspend fun update(servers: List<Server>)

    @Query("SELECT * FROM servers WHERE id = :id")
    suspend fun get(id: Int): Server?

    @Query("SELECT * FROM servers WHERE webhook_id = :webhookId")
    suspend fun get(webhookId: String): Server?

    @Query("SELECT * FROM servers WHERE id = :serverId")
    fun getFlow(serverId: Int): Flow<Server?>

    @Query("SELECT * FROM servers ORDER BY `list_order` ASC")
    suspend fun getAll(): List<Server>

    /**
     * Returns the highest id, not the last in list order: with ids 1 and 3 it gives 3, and with no
     * rows it gives null.
     */
    @Query("SELECT id FROM servers ORDER BY id DESC LIMIT 1")
    suspend fun getLastServerId(): Int?

    @Query("SELECT * FROM servers ORDER BY `list_order` ASC")
    fun getAllFlow(): Flow<List<Server>>

    @Query("DELETE FROM servers WHERE id = :id")
    suspend fun delete(id: Int)

    /**
     * Removes every row that carries that webhook id.
     */
    @Query("DELETE FROM servers WHERE webhook_id = :webhookId")
    suspend fun delete(webhookId: String)
}
