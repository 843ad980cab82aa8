package io.homeassistant.companion.android.database.widget

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.homeassistant.companion.android.database.widget.converters.TodoLastUpdateDataConverter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class TodoWidgetDao_Impl(
  private val __db: RoomDatabase,
) : TodoWidgetDao {
  /**
   * Converts `WidgetBackgroundType` to the text in `background_type` when writing, and back again
   * when reading. All reads and the insert share this one instance.
   */
  private val __widgetBackgroundColumnTypeConverter: WidgetBackgroundColumnTypeConverter =
      WidgetBackgroundColumnTypeConverter()

  /**
   * Turns `LastUpdateData` into the JSON text stored in `latest_update_data`. The insert and
   * `updateWidgetLastUpdate` write with `toJson`, and every read goes back through `fromJson`, so
   * all of them use the same format.
   */
  private val __todoLastUpdateDataConverter: TodoLastUpdateDataConverter = TodoLastUpdateDataConverter()

  /**
   * Builds the insert statement and binds it for `add`. The bind order in `bind` must match the
   * column list in `createQuery` position by position.
   */
  private val __insertAdapterOfTodoWidgetEntity: EntityInsertAdapter<TodoWidgetEntity> =
      object : EntityInsertAdapter<TodoWidgetEntity>() {
    // `OR REPLACE` means that when the new row clashes with an existing row on a primary or unique
    // key, SQLite deletes the old row and inserts this one. Calling `add` with an id already in
    // the table therefore overwrites that widget instead of failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `todo_widget` (`id`,`server_id`,`entity_id`,`background_type`,`text_color`,`show_completed`,`latest_update_data`) VALUES (?,?,?,?,?,?,?)"

    // Placeholders are 1-based. For example, position 4 is `background_type` and position 7 is
    // `latest_update_data`.
    protected override fun bind(statement: SQLiteStatement, entity: TodoWidgetEntity) {
      // The Int fields are widened to Long because SQLite binds integers only as 64-bit values.
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.serverId.toLong())
      statement.bindText(3, entity.entityId)
      val _tmp: String =
          __widgetBackgroundColumnTypeConverter.fromWidgetBackgroundType(entity.backgroundType)
      statement.bindText(4, _tmp)
      val _tmpTextColor: String? = entity.textColor
      // A null `textColor` is stored as SQL NULL rather than as text, and the readers turn it back
      // into null with `isNull`.
      if (_tmpTextColor == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpTextColor)
      }
      // SQLite has no boolean type, so `true` is stored as 1 and `false` as 0.
      val _tmp_1: Int = if (entity.showCompleted) 1 else 0
      statement.bindLong(6, _tmp_1.toLong())
      val _tmpLatestUpdateData: TodoWidgetEntity.LastUpdateData = entity.latestUpdateData
      val _tmp_2: String? = __todoLastUpdateDataConverter.toJson(_tmpLatestUpdateData)
      // `toJson` is declared to return a nullable String. When it returns null the column gets SQL
      // NULL.
      if (_tmp_2 == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmp_2)
      }
    }
  }

  /**
   * The two flags make this a write (not read-only) that runs inside a transaction.
   */
  public override suspend fun add(entity: TodoWidgetEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfTodoWidgetEntity.insert(_connection, entity)
  }

  /**
   * Runs a read-only query with no transaction and returns the matching widget, or null when no
   * row has this id.
   */
  public override suspend fun `get`(id: Int): TodoWidgetEntity? {
    val _sql: String = "SELECT * FROM todo_widget WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Each column index is looked up by name once, before any row is read. If the table lacks
        // one of the columns, this throws instead of reading the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfShowCompleted: Int = getColumnIndexOrThrow(_stmt, "show_completed")
        val _columnIndexOfLatestUpdateData: Int = getColumnIndexOrThrow(_stmt, "latest_update_data")
        val _result: TodoWidgetEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // The stored Long is narrowed to Int. A value outside the Int range would wrap around
          // rather than raise an error.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpBackgroundType: WidgetBackgroundType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBackgroundType)
          _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
          val _tmpTextColor: String?
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
          }
          val _tmpShowCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowCompleted).toInt()
          // Any nonzero value reads as `true`. A stored 2 gives `true`, and only 0 gives `false`.
          _tmpShowCompleted = _tmp_1 != 0
          val _tmpLatestUpdateData: TodoWidgetEntity.LastUpdateData
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLatestUpdateData)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLatestUpdateData)
          }
          _tmpLatestUpdateData = __todoLastUpdateDataConverter.fromJson(_tmp_2)
          _result = TodoWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpBackgroundType,_tmpTextColor,_tmpShowCompleted,_tmpLatestUpdateData)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when a column lookup or a converter throws. The exception
        // still reaches the caller.
        _stmt.close()
      }
    }
  }

  public override fun getWidgetCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM todo_widget"
    return createFlow(__db, false, arrayOf("todo_widget")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // `COUNT(*)` always returns one row, so this branch is only a fallback that gives 0.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFlow(id: Int): Flow<TodoWidgetEntity?> {
    val _sql: String = "SELECT * FROM todo_widget WHERE id = ?"
    return createFlow(__db, false, arrayOf("todo_widget")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfShowCompleted: Int = getColumnIndexOrThrow(_stmt, "show_completed")
        val _columnIndexOfLatestUpdateData: Int = getColumnIndexOrThrow(_stmt, "latest_update_data")
        val _result: TodoWidgetEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpBackgroundType: WidgetBackgroundType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBackgroundType)
          _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
          val _tmpTextColor: String?
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
          }
          val _tmpShowCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowCompleted).toInt()
          _tmpShowCompleted = _tmp_1 != 0
          val _tmpLatestUpdateData: TodoWidgetEntity.LastUpdateData
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLatestUpdateData)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLatestUpdateData)
          }
          _tmpLatestUpdateData = __todoLastUpdateDataConverter.fromJson(_tmp_2)
          _result = TodoWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpBackgroundType,_tmpTextColor,_tmpShowCompleted,_tmpLatestUpdateData)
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
   * Reads every widget in one read-only pass, with no transaction.
   */
  public override suspend fun getAll(): List<TodoWidgetEntity> {
    val _sql: String = "SELECT * FROM todo_widget"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfShowCompleted: Int = getColumnIndexOrThrow(_stmt, "show_completed")
        val _columnIndexOfLatestUpdateData: Int = getColumnIndexOrThrow(_stmt, "latest_update_data")
        val _result: MutableList<TodoWidgetEntity> = mutableListOf()
        // Steps until the cursor is exhausted. An empty table returns an empty list, not null.
        while (_stmt.step()) {
          val _item: TodoWidgetEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpBackgroundType: WidgetBackgroundType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBackgroundType)
          _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
          val _tmpTextColor: String?
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
          }
          val _tmpShowCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowCompleted).toInt()
          _tmpShowCompleted = _tmp_1 != 0
          val _tmpLatestUpdateData: TodoWidgetEntity.LastUpdateData
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLatestUpdateData)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLatestUpdateData)
          }
          _tmpLatestUpdateData = __todoLastUpdateDataConverter.fromJson(_tmp_2)
          _item = TodoWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpBackgroundType,_tmpTextColor,_tmpShowCompleted,_tmpLatestUpdateData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllFlow(): Flow<List<TodoWidgetEntity>> {
    val _sql: String = "SELECT * FROM todo_widget"
    return createFlow(__db, false, arrayOf("todo_widget")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfShowCompleted: Int = getColumnIndexOrThrow(_stmt, "show_completed")
        val _columnIndexOfLatestUpdateData: Int = getColumnIndexOrThrow(_stmt, "latest_update_data")
        val _result: MutableList<TodoWidgetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TodoWidgetEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpBackgroundType: WidgetBackgroundType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBackgroundType)
          _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
          val _tmpTextColor: String?
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
          }
          val _tmpShowCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowCompleted).toInt()
          _tmpShowCompleted = _tmp_1 != 0
          val _tmpLatestUpdateData: TodoWidgetEntity.LastUpdateData
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLatestUpdateData)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLatestUpdateData)
          }
          _tmpLatestUpdateData = __todoLastUpdateDataConverter.fromJson(_tmp_2)
          _item = TodoWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpBackgroundType,_tmpTextColor,_tmpShowCompleted,_tmpLatestUpdateData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write in a transaction. If no row has this id, nothing is deleted and no error is
   * raised.
   */
  public override suspend fun delete(id: Int): Unit {
    val _sql: String = "DELETE FROM todo_widget WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // For a statement that returns no rows, a single `step` is enough to execute it.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL has one placeholder per id, so it is built before the connection is taken. That means
   * the statement text differs with the size of the array.
   */
  public override suspend fun deleteAll(ids: IntArray): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM todo_widget WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in array order to positions 1, 2, 3 and so on, matching the placeholders
        // added above.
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
   * Replaces only the `latest_update_data` column of one widget inside a write transaction. If the
   * id matches no row, nothing changes.
   */
  public override suspend fun updateWidgetLastUpdate(widgetId: Int,
      lastUpdateData: TodoWidgetEntity.LastUpdateData): Unit {
    val _sql: String = "UPDATE todo_widget SET latest_update_data = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Uses the same converter as the insert adapter, so the stored text can be read back by
        // `fromJson`.
        val _tmp: String? = __todoLastUpdateDataConverter.toJson(lastUpdateData)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Position 2 is the `id` in the WHERE clause. Position 1 was the new column value.
        _argIndex = 2
        _stmt.bindLong(_argIndex, widgetId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty, which tells Room this DAO needs no converters to be supplied from
   * outside.
   */
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>>
      get() = emptyList()
  }
}
