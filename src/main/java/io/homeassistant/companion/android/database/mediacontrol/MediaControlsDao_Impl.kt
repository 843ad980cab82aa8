/*
 * Implements MediaControlsDao on Room's SQLite statement API. Two adapters are built once in init
 * and hold the INSERT OR REPLACE and DELETE statements, each binding server_id to slot 1 and
 * entity_id to slot 2. insert and delete hand a config to these adapters inside a suspending write
 * transaction. Both readers share one row-mapping loop; one returns a snapshot, the other a Flow
 * tied to the table. deleteByServerId prepares its own statement and binds only the server id.
 */
package io.homeassistant.companion.android.database.mediacontrol

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class MediaControlsDao_Impl(
  __db: RoomDatabase,
) : MediaControlsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMediaControlsConfig: EntityInsertAdapter<MediaControlsConfig>

  private val __deleteAdapterOfMediaControlsConfig: EntityDeleteOrUpdateAdapter<MediaControlsConfig>
  init {
    this.__db = __db
    this.__insertAdapterOfMediaControlsConfig = object : EntityInsertAdapter<MediaControlsConfig>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `media_controls_entity_config` (`server_id`,`entity_id`) VALUES (?,?)"

      // The slot order must match the column list in createQuery: server_id first, entity_id
      // second.
      protected override fun bind(statement: SQLiteStatement, entity: MediaControlsConfig) {
        statement.bindLong(1, entity.serverId.toLong())
        statement.bindText(2, entity.entityId)
      }
    }
    this.__deleteAdapterOfMediaControlsConfig = object :
        EntityDeleteOrUpdateAdapter<MediaControlsConfig>() {
      protected override fun createQuery(): String =
          "DELETE FROM `media_controls_entity_config` WHERE `server_id` = ? AND `entity_id` = ?"

      // The WHERE clause covers both key columns, so only the exact pair is removed; a config with
      // no matching row deletes nothing.
      protected override fun bind(statement: SQLiteStatement, entity: MediaControlsConfig) {
        statement.bindLong(1, entity.serverId.toLong())
        statement.bindText(2, entity.entityId)
      }
    }
  }

  /**
   * The flags mean not read-only and inside a transaction.
   */
  public override suspend fun insert(config: MediaControlsConfig): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfMediaControlsConfig.insert(_connection, config)
  }

  public override suspend fun delete(config: MediaControlsConfig): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfMediaControlsConfig.handle(_connection, config)
  }

  public override fun getAllFlow(): Flow<List<MediaControlsConfig>> {
    val _sql: String = "SELECT * FROM media_controls_entity_config"
    // Room watches the named table, and each write to it re-runs the block and emits a fresh list.
    return createFlow(__db, false, arrayOf("media_controls_entity_config")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once before the loop; a missing column throws rather than
        // reading the wrong field.
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _cursorIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _result: MutableList<MediaControlsConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: MediaControlsConfig
          val _tmpServerId: Int
          // The integer column is read as a Long and narrowed to Int to match the entity field.
          _tmpServerId = _stmt.getLong(_cursorIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_cursorIndexOfEntityId)
          _item = MediaControlsConfig(_tmpServerId,_tmpEntityId)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the statement even if a lookup or row read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<MediaControlsConfig> {
    val _sql: String = "SELECT * FROM media_controls_entity_config"
    // The read is read-only with no transaction, and an empty table gives an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _cursorIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _result: MutableList<MediaControlsConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: MediaControlsConfig
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_cursorIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_cursorIndexOfEntityId)
          _item = MediaControlsConfig(_tmpServerId,_tmpEntityId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByServerId(serverId: Int): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM media_controls_entity_config WHERE server_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // With serverId 3, every row whose server_id is 3 is deleted; no matching rows is not an
      // error.
      _stmt.bindLong(_argIndex, serverId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
