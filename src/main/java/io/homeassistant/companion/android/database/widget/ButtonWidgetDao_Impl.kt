/*
 * Implements ButtonWidgetDao over a Room database, storing button widget rows in the
 * button_widgets table. Writes go through one insert adapter whose bind step maps a
 * ButtonWidgetEntity onto ten positional parameters. Every read maps each column back through an
 * index looked up by name. The shared background-type converter is used in both directions, so
 * stored text and WidgetBackgroundType stay in step. One-shot operations run through
 * performSuspending, while the two Flow queries use createFlow keyed on button_widgets so they
 * re-query when that table changes, and each prepared statement is closed in a finally block once
 * its rows are consumed.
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

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ButtonWidgetDao_Impl(
  __db: RoomDatabase,
) : ButtonWidgetDao {
  /**
   * Database every operation runs against; it is assigned once in init from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Built in init and used only by add; its INSERT OR REPLACE overwrites any existing row that
   * conflicts with the new one, so add behaves as an upsert rather than failing on a duplicate
   * key.
   */
  private val __insertAdapterOfButtonWidgetEntity: EntityInsertAdapter<ButtonWidgetEntity>

  /**
   * One converter instance serves both writes and reads, so background_type text is produced and
   * parsed by the same pair of functions.
   */
  private val __widgetBackgroundColumnTypeConverter: WidgetBackgroundColumnTypeConverter =
      WidgetBackgroundColumnTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfButtonWidgetEntity = object : EntityInsertAdapter<ButtonWidgetEntity>() {
      // The column order here fixes the parameter positions 1 to 10 used by bind below; adding or
      // reordering a column means changing both together, or values land in the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `button_widgets` (`id`,`server_id`,`icon_name`,`domain`,`service`,`service_data`,`label`,`background_type`,`text_color`,`require_authentication`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // SQLite parameter indexes start at 1. Non-null fields are bound directly, while the
      // nullable label and textColor bind SQL NULL when absent instead of text.
      protected override fun bind(statement: SQLiteStatement, entity: ButtonWidgetEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.serverId.toLong())
        statement.bindText(3, entity.iconName)
        statement.bindText(4, entity.domain)
        statement.bindText(5, entity.service)
        statement.bindText(6, entity.serviceData)
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLabel)
        }
        // The background type is stored as the converter's text form, which the read paths turn
        // back with toWidgetBackgroundType.
        val _tmp: String = __widgetBackgroundColumnTypeConverter.fromWidgetBackgroundType(entity.backgroundType)
        statement.bindText(8, _tmp)
        val _tmpTextColor: String? = entity.textColor
        if (_tmpTextColor == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTextColor)
        }
        // The Boolean is stored as an integer, true as 1 and false as 0; the read paths treat any
        // non-zero value as true.
        val _tmp_1: Int = if (entity.requireAuthentication) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
      }
    }
  }

  /**
   * Passes false for read-only and true for running in a transaction, since this call writes.
   */
  public override suspend fun add(entity: ButtonWidgetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfButtonWidgetEntity.insert(_connection, entity)
  }

  /**
   * Returns the row with the given id, or null when none matches; it runs read-only and outside a
   * transaction.
   */
  public override suspend fun get(id: Int): ButtonWidgetEntity? {
    val _sql: String = "SELECT * FROM button_widgets WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Column positions are resolved by name after preparing, so SELECT * works whatever order
        // the table's columns have; a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "icon_name")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
        val _columnIndexOfServiceData: Int = getColumnIndexOrThrow(_stmt, "service_data")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfRequireAuthentication: Int = getColumnIndexOrThrow(_stmt, "require_authentication")
        val _result: ButtonWidgetEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits of an out-of-range value.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpIconName: String
          _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          val _tmpDomain: String
          _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          val _tmpService: String
          _tmpService = _stmt.getText(_columnIndexOfService)
          val _tmpServiceData: String
          _tmpServiceData = _stmt.getText(_columnIndexOfServiceData)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBackgroundType)
          val _tmpBackgroundType: WidgetBackgroundType
          // Stored text goes back through the same converter used when writing; what an unknown
          // value does depends on that converter.
          _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
          val _tmpTextColor: String?
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
          }
          val _tmpRequireAuthentication: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRequireAuthentication).toInt()
          // Any non-zero stored value maps to true; for example, 1 or 2 both give true and only 0
          // gives false.
          _tmpRequireAuthentication = _tmp_1 != 0
          _result =
              ButtonWidgetEntity(_tmpId,_tmpServerId,_tmpIconName,_tmpDomain,_tmpService,_tmpServiceData,_tmpLabel,_tmpBackgroundType,_tmpTextColor,_tmpRequireAuthentication)
        } else {
          // step returned false on its first call, meaning no row has this id.
          _result = null
        }
        _result
      } finally {
        // Runs on every path, including when a column lookup or the converter throws, so the
        // statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of rows in button_widgets, then emits again after writes to that table.
   */
  public override fun getWidgetCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM button_widgets"
    return createFlow(__db, false, arrayOf("button_widgets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields one row, so the 0 fallback only applies if step unexpectedly
        // finds none.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is read by position because the query returns a single unnamed count column.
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

  /**
   * Loads every row into a new list in the order SQLite returns them; an empty table gives an
   * empty list, not null.
   */
  public override suspend fun getAll(): List<ButtonWidgetEntity> {
    val _sql: String = "SELECT * FROM button_widgets"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "icon_name")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
        val _columnIndexOfServiceData: Int = getColumnIndexOrThrow(_stmt, "service_data")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfRequireAuthentication: Int = getColumnIndexOrThrow(_stmt, "require_authentication")
        val _result: MutableList<ButtonWidgetEntity> = mutableListOf()
        // Each step advances one row, and the loop ends when step returns false after the last
        // one.
        while (_stmt.step()) {
          val _item: ButtonWidgetEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpIconName: String
          _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          val _tmpDomain: String
          _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          val _tmpService: String
          _tmpService = _stmt.getText(_columnIndexOfService)
          val _tmpServiceData: String
          _tmpServiceData = _stmt.getText(_columnIndexOfServiceData)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBackgroundType)
          val _tmpBackgroundType: WidgetBackgroundType
          _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
          val _tmpTextColor: String?
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
          }
          val _tmpRequireAuthentication: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRequireAuthentication).toInt()
          _tmpRequireAuthentication = _tmp_1 != 0
          _item =
              ButtonWidgetEntity(_tmpId,_tmpServerId,_tmpIconName,_tmpDomain,_tmpService,_tmpServiceData,_tmpLabel,_tmpBackgroundType,_tmpTextColor,_tmpRequireAuthentication)
          // Rows are appended in step order, so the list keeps the query's row order.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAll, but as a Flow that re-runs the whole query and emits a
   * fresh list after writes to button_widgets; keep both mappings identical when changing columns.
   */
  public override fun getAllFlow(): Flow<List<ButtonWidgetEntity>> {
    val _sql: String = "SELECT * FROM button_widgets"
    return createFlow(__db, false, arrayOf("button_widgets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "icon_name")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
        val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
        val _columnIndexOfServiceData: Int = getColumnIndexOrThrow(_stmt, "service_data")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
        val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
        val _columnIndexOfRequireAuthentication: Int = getColumnIndexOrThrow(_stmt, "require_authentication")
        val _result: MutableList<ButtonWidgetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ButtonWidgetEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpIconName: String
          _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          val _tmpDomain: String
          _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          val _tmpService: String
          _tmpService = _stmt.getText(_columnIndexOfService)
          val _tmpServiceData: String
          _tmpServiceData = _stmt.getText(_columnIndexOfServiceData)
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBackgroundType)
          val _tmpBackgroundType: WidgetBackgroundType
          _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
          val _tmpTextColor: String?
          if (_stmt.isNull(_columnIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
          }
          val _tmpRequireAuthentication: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRequireAuthentication).toInt()
          _tmpRequireAuthentication = _tmp_1 != 0
          _item =
              ButtonWidgetEntity(_tmpId,_tmpServerId,_tmpIconName,_tmpDomain,_tmpService,_tmpServiceData,_tmpLabel,_tmpBackgroundType,_tmpTextColor,_tmpRequireAuthentication)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row with this id; a missing id is not an error, because the statement simply
   * removes nothing.
   */
  public override suspend fun delete(id: Int): Unit {
    val _sql: String = "DELETE FROM button_widgets WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // A single step executes the DELETE, since it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built per call because the IN list length follows ids.size; for ids = [4, 7, 9] it
   * becomes DELETE FROM button_widgets WHERE id IN (?,?,?).
   */
  public override suspend fun deleteAll(ids: IntArray): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM button_widgets WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds ids in array order to parameters 1 to n, one value per placeholder; in the example
        // above, 4, 7 and 9 go to positions 1, 2 and 3. A duplicate id only repeats a value in the
        // IN list.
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
   * Both lists are empty; the only converter this class uses is the one it creates itself.
   */
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
