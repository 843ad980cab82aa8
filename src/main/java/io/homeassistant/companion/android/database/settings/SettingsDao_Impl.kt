/*
 * Implements SettingsDao with direct SQLite statements on the RoomDatabase passed in. Insert and
 * update go through two adapters built once in init, which bind a Setting's id and both enum names
 * in column order. get and delete prepare a statement on each call, bind the id, and close it in a
 * finally block. Each call runs inside performSuspending: get is read-only, and writes run in a
 * transaction.
 */
package io.homeassistant.companion.android.database.settings

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class SettingsDao_Impl(
  __db: RoomDatabase,
) : SettingsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSetting: EntityInsertAdapter<Setting>

  private val __updateAdapterOfSetting: EntityDeleteOrUpdateAdapter<Setting>
  init {
    this.__db = __db
    this.__insertAdapterOfSetting = object : EntityInsertAdapter<Setting>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `settings` (`id`,`websocket_setting`,`sensor_update_frequency`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Setting) {
        statement.bindLong(1, entity.id.toLong())
        // Enums are stored as their constant names, so get rebuilds them with valueOf.
        statement.bindText(2, entity.websocketSetting.name)
        statement.bindText(3, entity.sensorUpdateFrequency.name)
      }
    }
    this.__updateAdapterOfSetting = object : EntityDeleteOrUpdateAdapter<Setting>() {
      // id is bound twice: once as the new value in SET and once in WHERE to pick the row, which
      // is why bind fills four slots.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `settings` SET `id` = ?,`websocket_setting` = ?,`sensor_update_frequency` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Setting) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.websocketSetting.name)
        statement.bindText(3, entity.sensorUpdateFrequency.name)
        statement.bindLong(4, entity.id.toLong())
      }
    }
  }

  public override suspend fun get(id: Int): Setting? {
    val _sql: String = "SELECT * FROM settings WHERE id = ?"
    // The flags mark this as a read-only call outside a transaction; the write methods pass the
    // opposite pair.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        // Throws if the result lacks a column, for example when the table does not match this
        // class.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWebsocketSetting: Int = getColumnIndexOrThrow(_stmt, "websocket_setting")
        val _columnIndexOfSensorUpdateFrequency: Int = getColumnIndexOrThrow(_stmt, "sensor_update_frequency")
        val _result: Setting?
        if (_stmt.step()) {
          // valueOf throws on a stored name that is not a current constant, so renaming a
          // WebsocketSetting or SensorUpdateFrequencySetting constant breaks reading older rows.
          _result = Setting(
            _stmt.getLong(_columnIndexOfId).toInt(),
            WebsocketSetting.valueOf(_stmt.getText(_columnIndexOfWebsocketSetting)),
            SensorUpdateFrequencySetting.valueOf(_stmt.getText(_columnIndexOfSensorUpdateFrequency)),
          )
        } else {
          // step() finding no row means no settings exist for this id.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(setting: Setting): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSetting.insert(_connection, setting)
  }

  public override suspend fun update(setting: Setting): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSetting.handle(_connection, setting)
  }

  public override suspend fun delete(id: Int) {
    val _sql: String = "DELETE FROM settings WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        // A delete that matches no row still succeeds.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty because the enums are bound by name directly and no converters are
     * needed.
     */
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
