/*
 * Maps TileEntity objects to and from rows of the qs_tiles table through a Room database. Every
 * write goes through one insert adapter, built in the constructor, that binds ten fields to
 * positional parameters. Each read method (a lookup by tile_id, a full list, and an observed list)
 * prepares a statement, resolves column indexes by name, rebuilds a TileEntity from each row, and
 * closes the statement in a finally block. Booleans are stored as 0/1 integers and absent optional
 * text is stored as SQL NULL. The flow variant reruns its query whenever Room marks qs_tiles as
 * changed.
 */
package io.homeassistant.companion.android.database.qs

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class TileDao_Impl(__db: RoomDatabase) : TileDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every add call; it holds the SQL text and the binding
   * rules, never an entity.
   */
  private val __insertAdapterOfTileEntity: EntityInsertAdapter<TileEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTileEntity = object : EntityInsertAdapter<TileEntity>() {
      // nullif turns a bound id of 0 into NULL, while any other id, say 7, is kept as 7. Under OR
      // REPLACE, an insert that collides with an existing row's key deletes that row and writes
      // the new one instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `qs_tiles` (`id`,`tile_id`,`added`,`server_id`,`icon_name`,`entity_id`,`label`,`subtitle`,`should_vibrate`,`auth_required`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and must follow the column list in createQuery exactly,
      // because a mismatch stores values in the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: TileEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.tileId)
        // SQLite has no boolean type, so true is written as 1 and false as 0. The readers below
        // treat any non-zero value as true.
        val _tmp: Int = if (entity.added) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.serverId.toLong())
        // The nullable field is read once into a local so the null check and the bind see the same
        // value. A null icon name is stored as SQL NULL, not as text.
        val _tmpIconName: String? = entity.iconName
        if (_tmpIconName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIconName)
        }
        statement.bindText(6, entity.entityId)
        statement.bindText(7, entity.label)
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSubtitle)
        }
        val _tmp_1: Int = if (entity.shouldVibrate) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.authRequired) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
      }
    }
  }

  /**
   * Runs as a writable call inside a transaction and returns the row id that the insert reports.
   * For a replaced row, this is the id of the newly written row.
   */
  public override suspend fun add(tileEntity: TileEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTileEntity.insertAndReturnId(_connection, tileEntity)
  }

  /**
   * Read-only lookup that returns null when no row has this tile_id. Only the first row is read,
   * so if several rows share a tile_id, the one returned depends on SQLite's row order.
   */
  public override suspend fun get(tileId: String): TileEntity? {
    val _sql: String = "SELECT * FROM qs_tiles WHERE tile_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Index 1 binds the single placeholder in the WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tileId)
        // Indexes are looked up by name because SELECT * follows the table's column order. The
        // lookup throws if a column is missing, for example when the schema and this code
        // disagree.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTileId: Int = getColumnIndexOrThrow(_stmt, "tile_id")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "icon_name")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfShouldVibrate: Int = getColumnIndexOrThrow(_stmt, "should_vibrate")
        val _columnIndexOfAuthRequired: Int = getColumnIndexOrThrow(_stmt, "auth_required")
        val _result: TileEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns come back as Long and are narrowed to the Int fields that TileEntity
          // declares.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTileId: String
          _tmpTileId = _stmt.getText(_columnIndexOfTileId)
          val _tmpAdded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdded).toInt()
          // Any non-zero stored value counts as true: 1 reads as true, and so would 2. Only 0
          // gives false.
          _tmpAdded = _tmp != 0
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpShouldVibrate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShouldVibrate).toInt()
          _tmpShouldVibrate = _tmp_1 != 0
          val _tmpAuthRequired: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAuthRequired).toInt()
          _tmpAuthRequired = _tmp_2 != 0
          // The arguments must stay in the same order as TileEntity's constructor parameters,
          // because they are passed by position.
          _result = TileEntity(_tmpId,_tmpTileId,_tmpAdded,_tmpServerId,_tmpIconName,_tmpEntityId,_tmpLabel,_tmpSubtitle,_tmpShouldVibrate,_tmpAuthRequired)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only scan of the whole table. It returns an empty list, never null, when the table has no
   * rows.
   */
  public override suspend fun getAll(): List<TileEntity> {
    val _sql: String = "SELECT * FROM qs_tiles"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTileId: Int = getColumnIndexOrThrow(_stmt, "tile_id")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "icon_name")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfShouldVibrate: Int = getColumnIndexOrThrow(_stmt, "should_vibrate")
        val _columnIndexOfAuthRequired: Int = getColumnIndexOrThrow(_stmt, "auth_required")
        val _result: MutableList<TileEntity> = mutableListOf()
        // Builds one entity per row, in the order SQLite returns them. There is no ORDER BY, so
        // that order is not fixed.
        while (_stmt.step()) {
          val _item: TileEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTileId: String
          _tmpTileId = _stmt.getText(_columnIndexOfTileId)
          val _tmpAdded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdded).toInt()
          _tmpAdded = _tmp != 0
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpShouldVibrate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShouldVibrate).toInt()
          _tmpShouldVibrate = _tmp_1 != 0
          val _tmpAuthRequired: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAuthRequired).toInt()
          _tmpAuthRequired = _tmp_2 != 0
          _item = TileEntity(_tmpId,_tmpTileId,_tmpAdded,_tmpServerId,_tmpIconName,_tmpEntityId,_tmpLabel,_tmpSubtitle,_tmpShouldVibrate,_tmpAuthRequired)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query runs when the flow is collected and runs again each time qs_tiles is invalidated by
   * a write through this database, such as add. Each run emits a fresh full list.
   */
  public override fun getAllFlow(): Flow<List<TileEntity>> {
    val _sql: String = "SELECT * FROM qs_tiles"
    return createFlow(__db, false, arrayOf("qs_tiles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTileId: Int = getColumnIndexOrThrow(_stmt, "tile_id")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "icon_name")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfShouldVibrate: Int = getColumnIndexOrThrow(_stmt, "should_vibrate")
        val _columnIndexOfAuthRequired: Int = getColumnIndexOrThrow(_stmt, "auth_required")
        val _result: MutableList<TileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TileEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTileId: String
          _tmpTileId = _stmt.getText(_columnIndexOfTileId)
          val _tmpAdded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAdded).toInt()
          _tmpAdded = _tmp != 0
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpShouldVibrate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShouldVibrate).toInt()
          _tmpShouldVibrate = _tmp_1 != 0
          val _tmpAuthRequired: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAuthRequired).toInt()
          _tmpAuthRequired = _tmp_2 != 0
          _item = TileEntity(_tmpId,_tmpTileId,_tmpAdded,_tmpServerId,_tmpIconName,_tmpEntityId,_tmpLabel,_tmpSubtitle,_tmpShouldVibrate,_tmpAuthRequired)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because every field maps directly to an SQLite integer or text value, so
   * no converter classes are required.
   */
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
