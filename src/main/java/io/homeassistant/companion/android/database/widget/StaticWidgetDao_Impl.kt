/*
 * Implements StaticWidgetDao against the static_widget table by preparing SQL on connections Room
 * hands out. Writes run through performSuspending in a transaction and one-shot reads on a
 * read-only connection. The two Flow queries go through createFlow, which re-runs their block
 * whenever static_widget changes. Rows are written by the insert adapter and read back by
 * __readStaticWidgetEntity. Both send the tap action and background type through the two converter
 * fields, which store each enum as its constant name. Each prepared statement is closed in a
 * finally block, even when binding or stepping throws.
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
public class StaticWidgetDao_Impl(
  private val __db: RoomDatabase,
) : StaticWidgetDao {
  /**
   * The tap action and background converters are shared by the insert adapter and the row reader.
   * Each writes the enum's constant name, and reading text that names no constant makes valueOf
   * throw, so renaming a constant breaks rows already stored.
   */
  private val __widgetTapActionColumnTypeConverter: WidgetTapActionColumnTypeConverter = WidgetTapActionColumnTypeConverter()

  private val __widgetBackgroundColumnTypeConverter: WidgetBackgroundColumnTypeConverter =
      WidgetBackgroundColumnTypeConverter()

  private val __insertAdapterOfStaticWidgetEntity: EntityInsertAdapter<StaticWidgetEntity> =
      object : EntityInsertAdapter<StaticWidgetEntity>() {
    // OR REPLACE makes add() an upsert: a row with the same id is replaced by the whole entity.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `static_widget` (`id`,`server_id`,`entity_id`,`attribute_ids`,`label`,`text_size`,`state_separator`,`attribute_separator`,`tap_action`,`last_update`,`background_type`,`text_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    // Bind positions 1 to 12 follow the column list in createQuery.
    protected override fun bind(statement: SQLiteStatement, entity: StaticWidgetEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.serverId.toLong())
      statement.bindText(3, entity.entityId)
      // Only the nullable fields attributeIds, label and textColor need an explicit NULL bind,
      // since bindText takes non-null text.
      val _tmpAttributeIds: String? = entity.attributeIds
      if (_tmpAttributeIds == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpAttributeIds)
      }
      val _tmpLabel: String? = entity.label
      if (_tmpLabel == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpLabel)
      }
      // text_size is bound as a double. Float to double and back is exact, so a size such as 14.5
      // reads back unchanged.
      statement.bindDouble(6, entity.textSize.toDouble())
      statement.bindText(7, entity.stateSeparator)
      statement.bindText(8, entity.attributeSeparator)
      // The enums bind as their names, so WidgetTapAction.TOGGLE is stored as the text TOGGLE.
      statement.bindText(9, __widgetTapActionColumnTypeConverter.fromWidgetTapAction(entity.tapAction))
      statement.bindText(10, entity.lastUpdate)
      statement.bindText(11, __widgetBackgroundColumnTypeConverter.fromWidgetBackgroundType(entity.backgroundType))
      val _tmpTextColor: String? = entity.textColor
      if (_tmpTextColor == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpTextColor)
      }
    }
  }

  /**
   * Runs in a write transaction. Through INSERT OR REPLACE, an existing widget id gets every
   * column overwritten.
   */
  public override suspend fun add(entity: StaticWidgetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStaticWidgetEntity.insert(_connection, entity)
  }

  public override suspend fun get(id: Int): StaticWidgetEntity? {
    val _sql: String = "SELECT * FROM static_widget WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _result: StaticWidgetEntity?
        if (_stmt.step()) {
          _result = __readStaticWidgetEntity(_stmt)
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
    val _sql: String = "SELECT COUNT(*) FROM static_widget"
    // createFlow watches static_widget and re-runs this block after writes to that table, emitting
    // the fresh count.
    return createFlow(__db, false, arrayOf("static_widget")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) without GROUP BY returns one row even for an empty table, so the 0 branch is
        // only a fallback.
        if (_stmt.step()) {
          // SQLite returns the count as a 64-bit integer, which is narrowed here to Int.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY, so the list follows whatever order SQLite returns.
   */
  public override suspend fun getAll(): List<StaticWidgetEntity> {
    val _sql: String = "SELECT * FROM static_widget"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<StaticWidgetEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readStaticWidgetEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllFlow(): Flow<List<StaticWidgetEntity>> {
    val _sql: String = "SELECT * FROM static_widget"
    // Same read as getAll, re-run and emitted again each time static_widget is written.
    return createFlow(__db, false, arrayOf("static_widget")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<StaticWidgetEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readStaticWidgetEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id with no row deletes nothing and raises no error.
   */
  public override suspend fun delete(id: Int): Unit {
    val _sql: String = "DELETE FROM static_widget WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built per call because its placeholder count is ids.size. For ids [3, 7, 9] it
   * reads DELETE FROM static_widget WHERE id IN (?,?,?), and the loop binds 3, 7 and 9 at
   * positions 1 to 3. An empty array gives IN (), which SQLite accepts and which matches no row.
   */
  public override suspend fun deleteAll(ids: IntArray): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM static_widget WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // One step runs the whole DELETE for all bound ids.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Reads the current row of a SELECT * on static_widget. Columns are found by name, so a missing
  // column throws instead of reading the wrong field.
  private fun __readStaticWidgetEntity(_stmt: SQLiteStatement): StaticWidgetEntity {
    // These three nullable columns keep their index in a local because each is used twice, for the
    // isNull check and for the read.
    val _columnIndexOfAttributeIds: Int = getColumnIndexOrThrow(_stmt, "attribute_ids")
    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
    val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
    // Arguments are positional and must follow the StaticWidgetEntity constructor order. INTEGER
    // columns come back as Long and are narrowed to Int, and text_size comes back as Double and is
    // narrowed to Float.
    return StaticWidgetEntity(
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "server_id")).toInt(),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "entity_id")),
      if (_stmt.isNull(_columnIndexOfAttributeIds)) null else _stmt.getText(_columnIndexOfAttributeIds),
      if (_stmt.isNull(_columnIndexOfLabel)) null else _stmt.getText(_columnIndexOfLabel),
      _stmt.getDouble(getColumnIndexOrThrow(_stmt, "text_size")).toFloat(),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "state_separator")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "attribute_separator")),
      __widgetTapActionColumnTypeConverter.toWidgetTapAction(_stmt.getText(getColumnIndexOrThrow(_stmt, "tap_action"))),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "last_update")),
      __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_stmt.getText(getColumnIndexOrThrow(_stmt, "background_type"))),
      if (_stmt.isNull(_columnIndexOfTextColor)) null else _stmt.getText(_columnIndexOfTextColor),
    )
  }

  /**
   * Both lists are empty because the two converters this class needs are created in its own
   * fields.
   */
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
