/*
 * Implements CameraWidgetDao over the camera_widgets table of a Room database. Inserts go through
 * one reusable insert adapter, and every read prepares a statement, maps columns to
 * CameraWidgetEntity and closes the statement in a finally block. The tap_action column is stored
 * as text, and one shared converter turns it to and from WidgetTapAction in both directions.
 * Suspending methods run through performSuspending, which flags each call as read-only or as a
 * write inside a transaction. The Flow methods use createFlow, which watches camera_widgets and
 * runs the query again after the table changes.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class CameraWidgetDao_Impl(
  private val __db: RoomDatabase,
) : CameraWidgetDao {
  /**
   * The converter is created here, so the same instance serves the insert binding and every row
   * mapping in the read methods.
   */
  private val __widgetTapActionColumnTypeConverter: WidgetTapActionColumnTypeConverter = WidgetTapActionColumnTypeConverter()

  private val insertAdapterOfCameraWidgetEntity: EntityInsertAdapter<CameraWidgetEntity>
  init {
    // INSERT OR REPLACE means that adding an entity whose id already exists overwrites that row
    // instead of failing. The bind indexes start at 1 and follow the column list in the SQL.
    this.insertAdapterOfCameraWidgetEntity = object : EntityInsertAdapter<CameraWidgetEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `camera_widgets` (`id`,`server_id`,`entity_id`,`tap_action`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CameraWidgetEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.serverId.toLong())
        statement.bindText(3, entity.entityId)
        // This stores the converter's text form of the tap action, and the read methods reverse it
        // with toWidgetTapAction.
        statement.bindText(4, __widgetTapActionColumnTypeConverter.fromWidgetTapAction(entity.tapAction))
      }
    }
  }

  /**
   * The flags mark this call as a write (not read-only) that runs inside a transaction.
   */
  public override suspend fun add(entity: CameraWidgetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    this@CameraWidgetDao_Impl.insertAdapterOfCameraWidgetEntity.insert(_connection, entity)
  }

  /**
   * This reads at most one row, because it steps only once and returns null when no row has the
   * id.
   */
  public override suspend fun get(id: Int): CameraWidgetEntity? {
    val _sql: String = "SELECT * FROM camera_widgets WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Columns are looked up by name because the order of SELECT * comes from the table
        // definition. The lookup throws if any expected column is missing.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfTapAction: Int = getColumnIndexOrThrow(_stmt, "tap_action")
        val _result: CameraWidgetEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns are read as Long and narrowed with toInt to match the entity's Int
          // fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpTapAction: WidgetTapAction
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTapAction)
          _tmpTapAction = __widgetTapActionColumnTypeConverter.toWidgetTapAction(_tmp)
          _result = CameraWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpTapAction)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getWidgetCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM camera_widgets"
    // The false argument means the query runs outside a transaction. The table list makes the flow
    // emit again after writes such as add or delete invalidate camera_widgets.
    return createFlow(__db, false, arrayOf("camera_widgets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) returns exactly one row, so column 0 holds the count. The else branch giving
          // 0 applies only if no row comes back.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<CameraWidgetEntity> {
    val _sql: String = "SELECT * FROM camera_widgets"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfTapAction: Int = getColumnIndexOrThrow(_stmt, "tap_action")
        // An empty table gives an empty list, never null.
        val _result: MutableList<CameraWidgetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CameraWidgetEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpTapAction: WidgetTapAction
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTapAction)
          _tmpTapAction = __widgetTapActionColumnTypeConverter.toWidgetTapAction(_tmp)
          _item = CameraWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpTapAction)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllFlow(): Flow<List<CameraWidgetEntity>> {
    val _sql: String = "SELECT * FROM camera_widgets"
    // The row mapping is the same as in getAll, but this block runs again on every invalidation of
    // camera_widgets and emits a new list each time.
    return createFlow(__db, false, arrayOf("camera_widgets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfTapAction: Int = getColumnIndexOrThrow(_stmt, "tap_action")
        val _result: MutableList<CameraWidgetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CameraWidgetEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpTapAction: WidgetTapAction
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTapAction)
          _tmpTapAction = __widgetTapActionColumnTypeConverter.toWidgetTapAction(_tmp)
          _item = CameraWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpTapAction)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: Int): Unit {
    val _sql: String = "DELETE FROM camera_widgets WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // One step runs the delete. An id with no matching row changes nothing and does not throw.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(ids: IntArray): Unit {
    // The SQL is built on each call because the number of placeholders must equal ids.size. For
    // example, ids [3, 7] give IN (?,?), with 3 bound at index 1 and 7 at index 2.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM camera_widgets WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The index moves forward once per id, so each value lines up with its placeholder in
        // array order.
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because the only converter this class uses is created directly in it, so
   * the database does not need to supply one.
   */
  public companion object {
    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()

    public val requiredColumnConverters: List<KClass<*>> = emptyList()
  }
}
